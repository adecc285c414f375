package app.ui.contract;

import au.com.dorrafen.leapdoc.model.TableField2;

import java.util.List;

import mvp.BaseView;

public interface LinkedItemsView extends BaseView {
  /**
   * Takes only a matter id, not a TableField2.
   */
  void showLinkedItem(String matterId);

  void showLinkedItems(List<TableField2> linkedItems);
}
