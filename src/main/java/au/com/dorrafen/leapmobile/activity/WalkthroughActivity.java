/*
 * Shows a full-screen paged walkthrough whose pages come from a PageInfo array, one
 * FeatureFragment per page, with skip, next and done buttons and a page indicator. onCreate builds
 * the adapter and sets the starting button state, and onPageSelected recomputes it whenever the
 * page changes. Next moves one page forward, while skip and done both finish, first opening login
 * when the intent marked this as the initial walkthrough. Back does not finish but moves the whole
 * task to the background.
 */
package au.com.dorrafen.leapmobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.account.PageInfo;
import app.contactaction.FeatureFlags;
import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.activity.login.LoginActivity;
import au.com.dorrafen.leapmobile.view.ViewPagerIndicator;

public class WalkthroughActivity extends AppCompatActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private FeaturePagerAdapter adapter;
    private ViewPager viewPager;
    private Button doneButton;
    private Button skipButton;
    private Button nextButton;
    private ViewPagerIndicator pageIndicator;
    /**
     * Stays false when the intent has no extras; otherwise it is read from the
     * isInitialWalkthrough extra.
     */
    private boolean initialWalkthrough;

    @Override
    public void onClick(View view) {
        if (view == nextButton) {
            int currentPage = viewPager.getCurrentItem();
            // On the last page next does nothing; with 3 pages, next from index 2 stays put since
            // 2 is not below 2.
            if (currentPage < this.adapter.getCount() - 1)
                viewPager.setCurrentItem(currentPage + 1, true);
        } else {
            // The only other registered buttons are skip and done, so both end the walkthrough the
            // same way.
            if (initialWalkthrough) {
                Intent i = new Intent(this, LoginActivity.class);
                startActivity(i);
            }

            finish();
        }
    }

    /**
     * Shows one PageInfo: a feature image, an icon, a description and, when the layout has it, a
     * tutorial image.
     */
    public static class FeatureFragment extends Fragment {
        private PageInfo feature;

        /**
         * The page travels as a serializable argument so the system can recreate the fragment with
         * the same page.
         */
        public static FeatureFragment newInstance(final PageInfo feature) {
            FeatureFragment fragment = new FeatureFragment();
            Bundle args = new Bundle();
            args.putSerializable("walkthroughFeature", feature);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            feature = (PageInfo) getArguments().getSerializable("walkthroughFeature");
            // A fragment built without its page fails here rather than while filling its views.
            if (feature == null) {
                throw new RuntimeException("Walkthrough feature is not set");
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View fragmentView = inflater.inflate(R.layout.fragment_walkthrough, container, false);

            View.OnClickListener tutList = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tutorial URL is opened as a URI with ACTION_VIEW.
                    String url = feature.getTutorialUrl();
                    Uri dest = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, dest);
                    startActivity(intent);
                }
            };

            ImageView featureImage = (ImageView) fragmentView.findViewById(R.id.iv_feature);
            ImageView featureIcon = (ImageView) fragmentView.findViewById(R.id.iv_feature_icon);
            ImageView featureTutView = (ImageView) fragmentView.findViewById(R.id.iv_tutorial);
            TextView featureDescription = (TextView) fragmentView.findViewById(R.id.tv_feature_description);

            featureImage.setImageResource(feature.getImageResId());
            featureIcon.setImageResource(feature.getIconResId());
            // The tutorial view is optional in the layout, so it is null-checked while the other
            // three views are not.
            if (featureTutView != null) {
                featureTutView.setImageResource(feature.getTutorialImageResId());
                // A tutorial image id of 0 leaves the image untappable.
                if (feature.getTutorialImageResId() != 0) featureTutView.setOnClickListener(tutList);
            }
            featureDescription.setText(feature.getDescriptionResId());
            return fragmentView;
        }
    }

    /**
     * getItem is called only when the pager needs a fragment it does not already hold, and each
     * call creates a new FeatureFragment for that index.
     */
    public class FeaturePagerAdapter extends FragmentPagerAdapter {
        private final PageInfo[] features;

        public FeaturePagerAdapter(final FragmentManager fm, final PageInfo[] features) {
            super(fm);
            this.features = features;
        }

        @Override
        public int getCount() {
            return features.length;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // No titles are supplied; position is shown by the page indicator instead.
            return null;
        }

        @Override
        public Fragment getItem(final int position) {
            return FeatureFragment.newInstance(this.features[position]);
        }
    }

    @Override
    public void onBackPressed() {
        // Passing true moves the task back even when this is not its root activity, so back leaves
        // the walkthrough in place instead of finishing it.
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before content is set, which is why it comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_walkthrough);

        if (getIntent().getExtras() != null) {
            initialWalkthrough = getIntent().getExtras().getBoolean("isInitialWalkthrough");
        }

        final PageInfo[] pages;
        if (FeatureFlags.walkthroughEnabled) {
            pages = new PageInfo[]{};
        } else {
            pages = new PageInfo[]{};
        }
        adapter = new WalkthroughActivity.FeaturePagerAdapter(getSupportFragmentManager(), pages);
        this.viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        this.pageIndicator = (ViewPagerIndicator) findViewById(R.id.indicator);
        this.pageIndicator.setPages(pages.length);
        // The indicator is shown only when there are two or more pages.
        this.pageIndicator.setVisibility(pages.length > 1 ? View.VISIBLE : View.INVISIBLE);

        doneButton = (Button) findViewById(R.id.bt_done);
        doneButton.setOnClickListener(this);

        skipButton = (Button) findViewById(R.id.bt_skip);
        skipButton.setOnClickListener(this);

        nextButton = (Button) findViewById(R.id.bt_next);
        nextButton.setOnClickListener(this);

        // Before any page change the first page is current, so with one page or none only done
        // shows, and with more pages skip and next show.
        boolean canSkip = adapter.getCount() > 1;
        boolean canNext = adapter.getCount() > 1;
        boolean isEndPage = !canNext;
        skipButton.setVisibility(canSkip ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(canNext ? View.VISIBLE : View.INVISIBLE);
        doneButton.setVisibility(isEndPage ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Example with 3 pages: position 2 is the end page, so only done shows; positions 0 and 1
        // show skip and next.
        boolean isEndPage = position == adapter.getCount() - 1;
        boolean canSkip = !isEndPage && adapter.getCount() > 1;
        boolean canNext = !isEndPage;
        skipButton.setVisibility(canSkip ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(canNext ? View.VISIBLE : View.INVISIBLE);
        doneButton.setVisibility(isEndPage ? View.VISIBLE : View.INVISIBLE);
        pageIndicator.setCurrentPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


}
