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
}
