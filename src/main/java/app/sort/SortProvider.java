package app.sort;

import android.content.Context;

/**
 * One sort choice of the matter list: the field MatterEntryComparator orders by. Two providers
 * for the same field are equal, so a restored choice finds its place in the sort menu.
 */
public class SortProvider {
  private final MatterEntryComparator.SortField sortField;
  private final String title;

  public SortProvider(Context context, MatterEntryComparator.SortField sortField) {
    this.sortField = sortField;
    // "MatterNumber" is shown as "Matter Number".
    this.title = sortField.name().replaceAll("([a-z])([A-Z])", "$1 $2");
  }

  public MatterEntryComparator.SortField getSortField() {
    return sortField;
  }

  /**
   * The sort field's name, as logged with the matter_order_by event.
   */
  public String getOrderBy() {
    return sortField.toString();
  }

  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SortProvider && ((SortProvider) other).sortField == sortField;
  }

  @Override
  public int hashCode() {
    return sortField.hashCode();
  }

  @Override
  public String toString() {
    return title;
  }
}
