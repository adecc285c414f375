/*
 * Matter type screen contract: shows the selected type, the type list, type details with a field
 * map keyed by string, and a type dialog, and can refresh the types.
 */
package app.ui.contract;

import au.com.dorrafen.docservices.models.matter.MatterType;
import au.com.dorrafen.docservices.models.matter.MatterTypeDetails;
import au.com.dorrafen.docservices.models.matter.MatterTypeList;
import au.com.dorrafen.docservices.models.schema.TableField;

import java.util.Map;

import mvp.BaseView;

public interface LansaNixTypeView extends BaseView {
  void showSelectedMatterType(MatterType type, MatterTypeList matterTypeList);

  void showMatterTypeList(MatterTypeList matterTypeList);

  void showMatterTypeDetails(MatterTypeDetails details, Map<String, TableField> fieldMap);

  void showMatterTypeDialog(boolean b, MatterTypeList matterTypeList, String title);

  void refreshMatterTypes();
}
