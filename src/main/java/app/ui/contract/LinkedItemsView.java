package app.ui.contract;

import au.com.dorrafen.leapdoc.model.LinkedItem;

import java.util.List;

import mvp.BaseView;

public interface LinkedItemsView extends BaseView {
  /**
   * Takes only a matter id, not a LinkedItem.
   */
  void showLinkedItem(String matterId);

  void showLinkedItems(List<LinkedItem> linkedItems);
}
