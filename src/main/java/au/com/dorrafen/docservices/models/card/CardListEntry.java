/*
 * Holds one card as a row in an indexed, searchable list: ids, names, a type string, a delete code
 * and lists of phone numbers, persons, addresses and web addresses. Through IndexedItemBase it
 * supplies sort order, query matching, a one-letter index key and identity by card id. fromCard2
 * builds an entry from a Card2. The fields are package-private so the Parcelable helper in this
 * package reads and writes them directly.
 */
package au.com.dorrafen.docservices.models.card;

import au.com.dorrafen.services.util.StringUtil;

import app.indexing.IndexedItemBase;

import app.support.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CardListEntry extends IndexedItemBase<CardListEntry, String, String> {
    private static final String DEFAULT_INDEX_TITLE = "#";

    List<Address> addressList;
    String cardId;
    int deleteCode;
    String fullName;
    List<String> persons;

    List<PhoneNumber> phoneNumberList;
    String shortName;
    String type;
    List<WebAddress> webAddressList;

    /**
     * The Parcelable helper neither writes nor reads this field, so a rebuilt entry gets true from
     * this initializer.
     */
    transient boolean usable = true;

    @Override
    public int compareTo(CardListEntry another) {
        // A null argument makes this entry sort first.
        if (another == null) {
            return -1;
        }

        String uName = StringUtil.nonNullString(getShortName());
        String oName = StringUtil.nonNullString(another.getShortName());
        // Entries with an empty short name sort after named ones; e.g. "" against "Bob" returns 1.
        // Two names are compared ignoring case, so "alice" comes before "Bob".
        if (uName.length() == 0) {
            if (oName.length() == 0) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (oName.length() == 0) {
                return -1;
            } else {
                return uName.compareToIgnoreCase(oName);
            }
        }
    }

    @Override
    public boolean contains(String queryText) {
        // A null query matches nothing.
        if (queryText == null) {
            return false;
        }

        // Matches against the full name (getDesc returns fullName) and the short name, with nulls
        // turned into strings by nonNullString.
        return StringUtil.containsQueryText(
                new String[] { StringUtil.nonNullString(getDesc()),
                        StringUtil.nonNullString(getShortName()) },
                queryText);
    }

    @Override
    public String getDefaultIndexKey() {
        return DEFAULT_INDEX_TITLE;
    }

    @Override
    public String getIndexKey() {
        // E.g. " smith" trims to "smith" and gives "S"; a null or blank short name falls back to
        // "#".
        String key = StringUtil.nonNullString(getShortName()).trim();
        if (key.length() == 0) {
            key = getDefaultIndexKey();
        }

        // key is never empty here, because a blank name was replaced by "#", so substring(0, 1)
        // has a character to take.
        return key.substring(0, 1).toUpperCase();
    }

    @Override
    public boolean isSameItem(CardListEntry another) {
        // Identity is by cardId alone; an entry with a null id is not the same item as any entry,
        // itself included.
        if (another != null && getId() != null) {
            return getId().equals(another.getId());
        } else {
            return false;
        }
    }

    /**
     * card must be non-null. Its web address, address and phone lists are copied into new lists,
     * so a null list becomes empty; personList is assigned as is and may stay null.
     */
    public static CardListEntry fromCard2(Card2 card) {
        CardListEntry cardListEntry = new CardListEntry();

        cardListEntry.cardId = card.cardId;
        cardListEntry.fullName = card.fullName;
        cardListEntry.shortName = card.shortName;
        cardListEntry.type = card.cardType;

        cardListEntry.webAddressList = new ArrayList<>();
        if (card.webAddressList != null) {
            cardListEntry.webAddressList.addAll(card.webAddressList);
        }

        cardListEntry.addressList = new ArrayList<>();
        if (card.addressList != null) {
            cardListEntry.addressList.addAll(card.addressList);
        }

        cardListEntry.phoneNumberList = new ArrayList<>();
        if (card.phoneNumberList != null) {
            cardListEntry.phoneNumberList.addAll(card.phoneNumberList);
        }

        cardListEntry.persons = card.personList;

        return cardListEntry;
    }

    public String cardTypeDisplayName() {
        // A null persons list gives "". An empty list gives the type alone. Otherwise, e.g. a
        // People card with 1 entry gives "<type> card with 1 person", and any other type with 3
        // gives "<type> card with 3 staff".
        if (getPersons() != null) {
            String entityType;
            if (getPersons().size() > 0) {
                String entityName = isType(Card.Type.People) ? (getPersons().size() == 1 ? "person"
                        : "people")
                        : "staff";
                entityType = getType() + " card with " + getPersons().size() + " " + entityName;
            } else {
                entityType = getType();
            }

            return entityType;
        } else {
            return "";
        }
    }

    public List<Address> getAddressList() {
        return addressList;
    }

    public String getCardId() {
        return cardId;
    }

    public String getDesc() {
        return fullName;
    }

    /**
     * Get the first email address for this card
     */
    public String getEmailAddress() {
        // Returns the address of the first entry that is an email and not empty; null if the list
        // is null or empty or has no such entry.
        if (CollectionUtil.isEmpty(webAddressList)) {
            return null;
        } else {
            for (WebAddress webAddress : webAddressList) {
                if (webAddress.isEmail() && !webAddress.isEmpty()) {
                    return webAddress.getAddress();
                }
            }

            return null;
        }
    }

    public WebAddress getFirstWebAddress() {
        List<WebAddress> addressList = getWebAddressList();
        if (addressList != null) {
            for (WebAddress webAddress : addressList) {
                // Both the Web and Web2 types count; null if the list is null or has neither.
                if (webAddress.getWebAddressType() == WebAddress.WebAddressType.Web
                        || webAddress.getWebAddressType() == WebAddress.WebAddressType.Web2) {
                    return webAddress;
                }
            }
        }

        return null;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return cardId;
    }

    public List<String> getPersons() {
        return persons;
    }

    public List<PhoneNumber> getPhoneNumberList() {
        return phoneNumberList;
    }

    public String getShortName() {
        return shortName;
    }

    public String getType() {
        return type;
    }

    public List<WebAddress> getWebAddressList() {
        return webAddressList;
    }

    public boolean isDeleted() {
        // Only a code of 1 means deleted; 0, the int default, and any other value count as not
        // deleted.
        return deleteCode == 1;
    }

    public boolean isType(Card.Type t) {
        // A null type on either side never matches. Otherwise the stored string must equal the
        // enum's toString exactly.
        if (type == null || t == null) {
            return false;
        } else {
            return type.equals(t.toString());
        }
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isUsable() {
        return usable;
    }

    public boolean isValid() {
        // Validity depends only on the delete code; the usable flag is kept separately.
        return !isDeleted();
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }
}
