/*
 * A row in an indexed list, made of a title, an optional subtitle, index text shown only on the
 * first row of a section, and a bottom divider shown only on the last. bind and bindDetails take
 * these section flags from the caller, while bindItem works them out from the item's Section. All
 * child views are looked up in onFinishInflate, so a row must come from the inflate helper or from
 * XML before any bind call.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.services.models.IndexableItem;

import de.hdodenhof.circleimageview.CircleImageView;

import app.list.section.Section;
import app.list.section.SectionItem;

public class IndexedListItemView extends RelativeLayout {
    private TextView indexView;
    private TextView titleView;
    private TextView subtitleView;
    private View dividerView;
    private CircleImageView photoView;

    public IndexedListItemView(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
    }

    public static IndexedListItemView inflate(ViewGroup parent) {
        return (IndexedListItemView) LayoutInflater.from(parent.getContext())
          .inflate(R.layout.view_indexed_list_item, parent, false);
    }

    public void bind(String indexValue,
                     CharSequence title,
                     CharSequence subtitle,
                     boolean isFirstItemInSection,
                     boolean isLastItemInSection) {
        // Always uses the primary title colour and then hides the photo, for rows that have no
        // picture.
        bindDetails(indexValue, title, subtitle, isFirstItemInSection, isLastItemInSection, true);

        photoView.setVisibility(View.GONE);
    }

    public void bindDetails(String indexValue,
                            CharSequence title,
                            CharSequence subtitle,
                            boolean isFirstItemInSection,
                            boolean isLastItemInSection,
                            boolean isPrimary) {
        titleView.setText(title);
        subtitleView.setText(subtitle);

        int resColor = isPrimary ? R.color.primary : R.color.text_accent;
        titleView.setTextColor(getResources().getColor(resColor));

        // TextUtils.isEmpty treats null and zero-length the same way. An absent subtitle therefore
        // collapses with GONE and the title takes its space.
        if (TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.GONE);

        } else {
            subtitleView.setVisibility(View.VISIBLE);
        }

        indexView.setText(indexValue);
        // INVISIBLE rather than GONE keeps the index column's width on rows that are not first in
        // their section, so titles line up across the section.
        indexView.setVisibility(isFirstItemInSection ? View.VISIBLE : View.INVISIBLE);
        // The divider shows only under the last row of a section, marking where the next section
        // begins.
        dividerView.setVisibility(isLastItemInSection ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Works out the first and last flags from the item's own Section and uses the section key's
     * toString as the index text. Unlike bindDetails, it leaves the title colour and the photo's
     * visibility as an earlier call set them.
     */
    public <T extends IndexableItem<T, I, F>, I extends Comparable<I>, F> void bindItem(SectionItem<T, I, F> sectionItem,
                                                                                       CharSequence title,
                                                                                       CharSequence subtitle) {
        T item = sectionItem.getItem();
        Section<T, I, F> section = sectionItem.getSection();
        titleView.setText(title);
        subtitleView.setText(subtitle);

        // The same empty test as TextUtils.isEmpty, written out inline.
        if (subtitle == null || subtitle.length() == 0) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
        }

        indexView.setText(section.getKey().toString());
        indexView.setVisibility(section.isFirst(item) ? View.VISIBLE : View.INVISIBLE);
        dividerView.setVisibility(section.isLast(item) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Exposes the photo view so callers can fill it and make it visible; bind hides it.
     */
    public CircleImageView getPhotoImageView() {
        return photoView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        indexView = (TextView) findViewById(R.id.tv_indexed_item_index);
        titleView = (TextView) findViewById(R.id.tv_indexed_item_title);
        subtitleView = (TextView) findViewById(R.id.tv_indexed_item_subtitle);
        dividerView = findViewById(R.id.v_indexed_item_bottom_divider);
        photoView = (CircleImageView) findViewById(R.id.photo);
    }
}
