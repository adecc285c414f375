package au.com.dorrafen.docservices.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A named lookup list, such as the states or the work types. Stored as NamedItemListRm.
 */
public class NamedItemList {
    String id;
    String name;
    String desc;
    String baseId;
    List<NamedItem> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<NamedItem> getItems() {
        return items;
    }
}
