/*
 * Describes one person a document is shared with: name, email, role, a viewed flag and an access
 * level stored as an int code. from builds a recipient from an email contact only when the
 * contact's address is valid. getAccessTypeDescription and getFullName turn the stored values into
 * display text.
 */
package au.com.dorrafen.docservices.models.matter;

import android.util.Patterns;

import app.text.StringUtils;

import au.com.dorrafen.services.models.email.EmailContact;
import au.com.dorrafen.services.util.StringUtil;

public class LawConnectShareRecipient {
    public String userId;
    public String firstName;
    public String lastName;
    public String email;
    public String role;
    public boolean viewed;

    /**
     * Defaults to SIGN_IN's value 2. Because the field is a public int, codes with no AccessType
     * constant, such as 6, can also be stored, and getAccessTypeDescription still describes them.
     */
    public int accessType = AccessType.SIGN_IN.getValue();

    public enum AccessType {
        SIGN_IN(2),
        ANYONE(7);

        private final int value;
        AccessType(int value) {
            this.value = value;
        }
        public int getValue() { return value; }
    }

    public LawConnectShareRecipient(String firstName, String lastName, String email, AccessType accessType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;

        // userId, role and viewed keep their defaults; a null accessType throws
        // NullPointerException.
        this.accessType = accessType.getValue();
    }

    public static LawConnectShareRecipient from(EmailContact contact) {
        String email = contact.getEmail();
        // An empty address, or one that Patterns.EMAIL_ADDRESS rejects, makes from return null, so
        // callers must check for null.
        if(!StringUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            String firstName = contact.getFirstName();
            String lastName = contact.getLastName();

            if(StringUtils.isEmpty(firstName) && StringUtils.isEmpty(lastName))
                firstName = contact.getDisplayName(); // some contacts may only have displayName
            return new LawConnectShareRecipient(firstName, lastName, email, AccessType.SIGN_IN);
        }
        return null;
    }

    public String getAccessTypeDescription() {
        // 6 maps to "Owner", 7 to "Anyone with link" and 2 to "Sign in to View"; any other code
        // yields an empty string.
        switch (accessType) {
            case 6:
                return "Owner";
            case 7:
                return "Anyone with link";
            case 2:
                return "Sign in to View";
        }
        return "";
    }

    public String getFullName() {
        // trim drops the joining space when one part contributes nothing; for example, first name
        // "Ann" with an empty last name gives "Ann" rather than "Ann ".
        return (StringUtil.nonNullString(firstName) + " " + StringUtil.nonNullString(lastName)).trim();
    }
}
