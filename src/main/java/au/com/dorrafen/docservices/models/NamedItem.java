package au.com.dorrafen.docservices.models;

/**
 * One entry of a lookup list, shown by its text. Stored as NamedItemRm.
 */
public class NamedItem {
    int order;
    String text;

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text == null ? "" : text;
    }
}
