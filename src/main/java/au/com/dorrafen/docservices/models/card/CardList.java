package au.com.dorrafen.docservices.models.card;

import java.util.List;

/**
 * A page of card list entries as the card list call returns it. The list may be null.
 */
public class CardList {
    private List<CardListEntry> data;

    public List<CardListEntry> getData() {
        return data;
    }

    public void setData(List<CardListEntry> data) {
        this.data = data;
    }

    /** The entry of the card with the given id, or null when the page has none. */
    public CardListEntry getCardListEntry(String cardId) {
        if (data != null) {
            for (CardListEntry entry : data) {
                if (cardId.equals(entry.getCardId())) {
                    return entry;
                }
            }
        }
        return null;
    }
}
