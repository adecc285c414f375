/*
 * Inflates the others panel layout into this view and exposes its supplier switch and notes field
 * as plain values. The inner ExpandableLayout reaches ExpandablePanel through getExpandableLayout,
 * and clearForm resets both inputs for a new entry.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Switch;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import ui.views.ExpandablePanel;

/**
 * Expandable "Others" panel of the letter form: whether the card is a supplier, and free notes.
 */
public class FormOthers extends ExpandablePanel {
  private Switch supplierSwitch;
  private LabeledEditText notesInput;
  private ExpandableLayout expandableLayout;

  public FormOthers(Context context, AttributeSet attrs) {
    super(context, attrs);
    // attachToRoot is true, so the layout's views sit inside this panel and the findViewById calls
    // below can find them.
    LayoutInflater.from(context).inflate(R.layout.view_new_person_form_others, this, true);
    supplierSwitch = (Switch) findViewById(R.id.sw_others_supplier);
    notesInput = (LabeledEditText) findViewById(R.id.let_others_notes);
    expandableLayout = (ExpandableLayout) findViewById(R.id.el_container);
    notesInput.setLabel("Notes");
    // Multi-line text that starts each sentence with a capital, for free-form notes.
    notesInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
        | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
  }

  @Override
  public ExpandableLayout getExpandableLayout() {
    return expandableLayout;
  }

  public boolean isSupplier() {
    return supplierSwitch.isChecked();
  }

  public void setSupplier(boolean supplier) {
    supplierSwitch.setChecked(supplier);
  }

  public String getNotes() {
    // Returns the text as entered, without trimming.
    return notesInput.getText().toString();
  }

  public void setNotes(String notes) {
    notesInput.setText(notes);
  }

  public void clearForm() {
    supplierSwitch.setChecked(false);
    notesInput.setText("");
  }
}
