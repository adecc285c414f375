/*
 * Shows a bottom sheet listing actions, each with a title and an icon, and reports the tapped
 * action's id to a listener before dismissing. The adapter and listener are set from outside. The
 * adapter may arrive before or after the view exists: setActionAdapter attaches it at once if the
 * list is already bound, and onViewCreated attaches it otherwise. Each action's id travels through
 * the adapter's getItemId into the click callback, together with the payload field.
 */
package au.com.dorrafen.leapmobile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.SimpleListItemView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.list.section.ListDataAdapter;

/**
 * A simple {@link Fragment} subclass.
 */
public class ListActionsFragment extends BottomSheetDialogFragment implements AdapterView.OnItemClickListener {

    public static ListActionsFragment newInstance() {
        return new ListActionsFragment();
    }

    private ActionAdapter adapter;
    private ActionListener listener;
    /**
     * Used as the sheet title only when not null; otherwise the layout's own text stays.
     */
    private String title;
    private Object payload;

    @BindView(R.id.lv_action_list)
    ListView mActionListView;
    @BindView(R.id.tv_actions_title)
    TextView mActionTitle;

    /**
     * Returns early until ButterKnife has bound the list. It also registers this fragment as the
     * click handler.
     */
    private void bindAdapter() {
        if (mActionListView == null) return;

        mActionListView.setAdapter(adapter);
        mActionListView.setOnItemClickListener(this);
    }

    /**
     * Before the view exists this only stores the adapter, and onViewCreated attaches it later.
     */
    public void setActionAdapter(ActionAdapter adapter) {
        this.adapter = adapter;

        if (mActionListView != null) {
            bindAdapter();
        }
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_list_actions, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The id comes from ActionAdapter.getItemId, which is the ActionItem's id and not the row
        // position. The sheet dismisses whether or not a listener is set.
        if (listener != null) listener.onActionSelected((int)id, payload);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Runs after onCreateView has bound the views, so mActionListView is set here.
        bindAdapter();
        if (title != null) {
            mActionTitle.setText(title);
        }
    }

    public interface ActionListener {

        void onActionSelected(int action, Object payload);

    }

    public static class ActionAdapter extends ListDataAdapter<ActionItem> {

        public ActionAdapter(List<ActionItem> items)
        {
            super(items);
        }

        @Override
        public long getItemId(int position)
        {
            ActionItem action = getItem(position);
            // Gives the item's own id so clicks report the action id. For example, an item built
            // with id 7 in row 2 reports 7; a missing item gives 0.
            return action == null ? 0 : action.id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            Context context = parent.getContext();

            ActionItem action = getItem(position);
            // Reuses the recycled row when one is passed; otherwise a new SimpleListItemView is
            // inflated.
            SimpleListItemView view = (SimpleListItemView) convertView;

            if (view == null)
                view = SimpleListItemView.inflate(context, parent);

            // iconRes must be a valid drawable resource id, since it is resolved here on every
            // bind.
            view.bind(action.title, context.getResources().getDrawable(action.iconRes));

            return view;
        }

    }

    public static class ActionItem {

        public String title;
        public int iconRes;
        public int id;

        public ActionItem(String title, int iconRes, int id) {
            this.title = title;
            this.iconRes = iconRes;
            this.id = id;
        }
    }
}
