/*
 * Holds one contact entry as an immutable value, label, type and id, and builds it from card
 * Address, PhoneNumber and WebAddress models. Each factory picks a ContactType and copies the
 * model's display text into value and label. Phone and web types come from matching the model's
 * type string in phoneTypeOf and webTypeOf.
 */
package app.account;

import android.content.Context;

import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.docservices.models.card.PhoneNumber;
import au.com.dorrafen.docservices.models.card.WebAddress;

public class ContactDetail {
    public enum ContactType {Email, URL, StreetAddress, DxAddress, PoBoxAddress, Phone, Mobile, Fax, Custom};

    private final String value;
    private final String label;
    private final ContactType type;
    private final String id;

    public ContactDetail(String value, String label, ContactType contactType, String id) {
        this.value = value;
        this.label = label;
        this.type = contactType;
        this.id = id;
    }

    public static ContactDetail fromAddress(Context context, Address address, String id){
        ContactType type = ContactType.StreetAddress;
        // Only POBox and DX change the type; every other address type stays StreetAddress.
        switch (address.addressType()){
            case POBox:
                type = ContactType.PoBoxAddress;
                break;
            case DX:
                type = ContactType.DxAddress;
                break;
            default:
        }
        return new ContactDetail(address.getDisplayAddress(), address.getDisplayTitle(),type, id);
    }

    public static ContactDetail fromPhoneNumber(Context context, PhoneNumber number, String id){
        ContactType type = phoneTypeOf(number.getNumberType());
        // The raw number type string is used both as the label and as the input to phoneTypeOf.
        return new ContactDetail(number.getNumber(), number.getNumberType(),type, id);
    }

    public static ContactDetail fromWebAddress(Context context, WebAddress address, String id){
        ContactType type = webTypeOf(address.getType());
        return new ContactDetail(address.getAddress(), address.getType(),type, id);
    }


    /**
     * Matches the start of the string, ignoring case: "Mobile Work" or "cell" give Mobile. Only
     * exactly "fax" gives Fax, so "Home Fax" falls through to Phone. A null type throws
     * NullPointerException.
     */
    public static ContactType phoneTypeOf(String type){
        String t = type.toLowerCase();
        if (t.startsWith("mobile") || t.startsWith("cell")){
            return ContactType.Mobile;
        } else if (t.equals("fax")){
            return ContactType.Fax;
        }
        return ContactType.Phone;
    }

    public static ContactType webTypeOf(String webtype){
        // Substring match, so "Work Email" gives Email; anything without "email" becomes URL, and
        // null throws NullPointerException.
        String t = webtype.toLowerCase();
        if (t.contains("email")){
            return ContactType.Email;
        }
        return ContactType.URL;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public String getValue(){
        return value;
    }

    public ContactType getType(){
        return type;
    }
}
