package au.com.dorrafen.docservices.models.card;

import java.util.List;

/**
 * The short form of a card that comes with a matter: its names, type and contact details, and the
 * ids of its people. Stored as CardRm2.
 */
public class Card2 {
    String cardId;
    String cardType;
    String fullName;
    String shortName;
    String userTitle;
    long version;
    List<Address> addressList;
    List<PhoneNumber> phoneNumberList;
    List<WebAddress> webAddressList;
    List<String> personList;

    public String getCardId() {
        return cardId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public List<PhoneNumber> getPhoneNumberList() {
        return phoneNumberList;
    }

    /**
     * True when one of the card's web addresses is a non-empty email address.
     */
    public boolean hasEmailAddress() {
        if (webAddressList != null) {
            for (WebAddress webAddress : webAddressList) {
                if (webAddress.isEmail() && !webAddress.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }
}
