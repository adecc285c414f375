package au.com.dorrafen.docservices.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The firm's lookup lists. Stored as NamedItemListsRm.
 */
public class NamedItemLists {
    List<NamedItemList> lists = new ArrayList<>();

    public List<NamedItemList> getLists() {
        return lists;
    }
}
