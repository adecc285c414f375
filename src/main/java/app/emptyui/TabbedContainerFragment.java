/*
 * Builds a tab host with one tab per entry in the parcelled tab list from the arguments, each tab
 * showing a child fragment. onCreate reads the tab list and a matter entry from the arguments.
 * onCreateView unwraps each TabbedFragmentData, adds a tab for the named fragment class with the
 * matter entry placed in its arguments, then selects the first tab and colours the tabs. Each tab
 * change recolours the tabs, and getCurrentFragment finds the selected tab's child fragment by its
 * tag.
 */
package app.emptyui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.matter.MatterEntry$$Parcelable;
import au.com.dorrafen.leapdoc.model.TabbedFragmentData;
import au.com.dorrafen.leapmobile.view.TabIndicatorView;

import org.parceler.Parcels;

import java.util.ArrayList;

public class TabbedContainerFragment extends Fragment {

	private FragmentTabHost tabHost;

	private ArrayList<Parcelable> tabs;

	private MatterEntry$$Parcelable matterEntry;

	private void onTabChanged(String tabId) {
		updateTabBackgrounds();
	}

	/**
	 * Returns null before onCreateView has run. The tag is the tab's title string, as set when the
	 * tab was added.
	 */
	public Fragment getCurrentFragment() {
		if (tabHost == null) {
			return null;
		} else {
			String currentTag = tabHost.getCurrentTabTag();

			return getChildFragmentManager().findFragmentByTag(currentTag);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments must be non-null; a missing key leaves tabs or matterEntry null.
		tabs = getArguments().getParcelableArrayList("tabbedFragmentData");
		matterEntry = (MatterEntry$$Parcelable) getArguments().getParcelable("matterEntry");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		tabHost = new FragmentTabHost(getActivity());

		tabHost.setOnTabChangedListener(tabId -> onTabChanged(tabId));

		tabHost.setup(getActivity(), getChildFragmentManager(), R.layout.fragment_calendar_task);

		// With no tab list, an empty tab host is returned, and no tab is selected or coloured.
		if (tabs == null) {
			return tabHost;
		}

		for (Parcelable dataItem : tabs) {
			TabbedFragmentData fragmentData = (TabbedFragmentData) Parcels.unwrap(dataItem);
			TabIndicatorView tabIndicator = TabIndicatorView.inflate(inflater, tabHost.getTabWidget());
			tabIndicator.setTabContent(fragmentData.mIconResId, fragmentData.mTitleStringId);

			// The same matter entry is put into every tab's own arguments bundle, the one held by
			// fragmentData.
			fragmentData.mArguments.putParcelable("matterEntry", matterEntry);

			try {
				// Each tab's tag is its localized title, which getCurrentFragment uses to find the
				// child fragment.
				tabHost.addTab(
						tabHost.newTabSpec(getString(fragmentData.mTitleStringId)).setIndicator(tabIndicator),
						Class.forName(fragmentData.mFragmentClassName),
						fragmentData.mArguments
				);
			} catch (ClassNotFoundException e) {
				// An unknown class name ends view creation with a RuntimeException that carries
				// only the original message.
				throw new RuntimeException(e.getMessage());
			}
		}

		// With three tabs, tab 0 is selected, so child 0 gets bg_accent_38 and children 1 and 2
		// get bg_accent.
		tabHost.setCurrentTab(0);

		updateTabBackgrounds();

		return tabHost;
	}

	/**
	 * Highlights the selected tab and resets the background of the others.
	 */
	protected void updateTabBackgrounds() {
		// tabHost must already be built, so this runs only from onCreateView or after it.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			if (tabHost.getTabWidget().getChildAt(i).isSelected()) {
				tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.color.bg_accent_38);
			} else {
				tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.color.bg_accent);
			}
		}
	}
}
