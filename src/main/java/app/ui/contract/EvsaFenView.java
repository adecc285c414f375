package app.ui.contract;

import au.com.dorrafen.docservices.models.matter.MatterEntry;

import java.util.List;

import mvp.BaseView;

public interface EvsaFenView extends BaseView {
  /**
   * Takes a single entry, despite the parameter name evsaFen.
   */
  void showMatter(MatterEntry evsaFen);

  void showMatters(List<MatterEntry> list);

  void appendMatters(List<MatterEntry> list);

  void showEmptyMessage();

  void updateMatter(MatterEntry matterEntry);
}
