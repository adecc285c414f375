package app.matter;

/**
 * A single entry of a correspondence folder, the item type of the folder's data sources.
 */
public class DocumentItem {
}
