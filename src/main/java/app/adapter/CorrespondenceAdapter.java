/*
 * Turns a list of CardDocument items into CorrespondenceView rows, reusing a recycled view when
 * one is given. Each row is tagged with its position and given the shared menu action listener
 * from setActionListener, which stays null until it is set.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.list.adapter.BaseListAdapter;
import bottomsheet.menu.MenuClickListener;
import au.com.dorrafen.docservices.models.card.CardDocument;
import au.com.dorrafen.leapmobile.view.matter.correspondence.CorrespondenceView;

import java.util.List;

public class CorrespondenceAdapter extends BaseListAdapter<CardDocument> {
    private MenuClickListener actionListener;

    public CorrespondenceAdapter() {
        // Passes null data to BaseListAdapter.
        this(null);
    }

    public CorrespondenceAdapter(List<CardDocument> data) {
        super(data);
    }

    public void setActionListener(MenuClickListener listener) {
        actionListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CorrespondenceView view = (CorrespondenceView) convertView;

        if (convertView == null) {
            view = CorrespondenceView.inflate(parent);
        }

        CardDocument portfolio = getItem(position);

        // The position tag is set on every bind, so a recycled view carries its current position.
        view.setTag(position);
        view.setOnActionButtonClick(actionListener);
        view.bind(portfolio);

        return view;
    }

}
