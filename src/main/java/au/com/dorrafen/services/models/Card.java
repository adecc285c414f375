package au.com.dorrafen.services.models;

/**
 * Plain contact card, copied field by field to and from realm.Card by Converter, so the field
 * names match that model.
 */
public class Card {
    private String cardId;
    private long cardRowVersion;
    private int deleteCode;
    private String desc;
    private String email;
    private String mobile;
    private String phone;
    private String fullName;
    private String shortName;
    private String suburb;
    private String type;

    public String getCardId() {
        return cardId;
    }

    /**
     * Only deleteCode 1 means deleted, as for Matter.
     */
    public boolean isDeleted() {
        return deleteCode == 1;
    }
}
