package au.com.dorrafen.leapmobile.view.matter.correspondence;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;

import app.contactaction.CardTypeResolver;

import bottomsheet.menu.MenuClickListener;

/**
 * One document row of a correspondence list: type icon, name, creation time and a menu button;
 * in a picker also a check box.
 */
public class CorrespondenceView extends RelativeLayout {

    /**
     * Told when the check box of a selectable row changes.
     */
    public interface SelectionListener {
        void onSelectionChanged(MatterDocument document, boolean selected);
    }

    private CheckBox selectBox;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView detailView;
    private ImageButton actionButton;

    public CorrespondenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * attachToRoot is false, so the caller adds the returned view itself.
     */
    public static CorrespondenceView inflate(ViewGroup parent) {
        return (CorrespondenceView) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_correspondence, parent, false);
    }

    public void bind(BaseDocument document) {
        selectBox.setOnCheckedChangeListener(null);
        selectBox.setVisibility(GONE);
        iconView.setImageResource(document.isShortcut()
            ? CardTypeResolver.shortcutIconResId()
            : CardTypeResolver.iconFor(document.getDocumentType(), document.getFileExtension()));
        titleView.setText(document.getDisplayName());
        subtitleView.setText(document.getCreateTime());
        detailView.setVisibility(GONE);
    }

    /**
     * Binds the row with a check box showing the document's picker selection.
     */
    public void bindSelectable(MatterDocument document, SelectionListener listener) {
        bind(document);
        selectBox.setVisibility(VISIBLE);
        selectBox.setChecked(document.isPickerSelected());
        selectBox.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.onSelectionChanged(document, checked);
            }
        });
    }

    /**
     * Binds a row that shows a person rather than a document: name, email and one detail line.
     */
    public void bindPerson(String title, String email, String detail, Drawable icon) {
        selectBox.setOnCheckedChangeListener(null);
        selectBox.setVisibility(GONE);
        iconView.setImageDrawable(icon);
        titleView.setText(title);
        subtitleView.setText(email);
        detailView.setText(detail);
        detailView.setVisibility(VISIBLE);
    }

    /**
     * The menu button is handed to the listener, which anchors the row's menu on it.
     */
    public void setOnActionButtonClick(MenuClickListener listener) {
        actionButton.setOnClickListener(listener == null ? null : listener::onItemMenuClicked);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        selectBox = findViewById(R.id.cb_correspondence_select);
        iconView = findViewById(R.id.iv_correspondence_icon);
        titleView = findViewById(R.id.tv_correspondence_title);
        subtitleView = findViewById(R.id.tv_correspondence_subtitle);
        detailView = findViewById(R.id.tv_correspondence_detail);
        actionButton = findViewById(R.id.btn_correspondence_action);
    }
}
