/*
 * Presents contact sources as tabs in a ViewPager and returns RESULT_CANCELED when the user backs
 * out or navigates up. onCreate reads the matter entry and two boolean flags from the intent. It
 * sets contactType to EmailScope.EMAIL only for the pick-document action, then attaches
 * PagerAdapter to the ViewPager and the TabLayout. The adapter reads the activity's fields each
 * time it is asked, so the tab count and order depend on whether a matter entry was passed and
 * whether staff selection is on.
 */
package au.com.dorrafen.leapdoc.view.activity.email;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.dorrafen.R;
import au.com.dorrafen.compose.ui.card.CardListFragment;
import au.com.dorrafen.compose.ui.settings.stafflist.StaffListFragment;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.model.EmailScope;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import app.contacts2.PhoneContactsFragment;
import app.account2.MatterCardListFragment;
import app.account2.MatterEmailsFragment;

/**
 * Lets the user pick an email contact from the matter, cards, phone contacts or staff.
 */
public class EmailContactsActivity extends BaseActivity {
  private MatterEntry matterEntry;
  /**
   * Chooses the fragment for the matter tab: matter emails when true, matter cards otherwise.
   */
  private boolean showMatterEmails = false;
  /**
   * Stays null unless the intent action is the pick-document action; it is passed unchanged to the
   * cards tab.
   */
  private EmailScope contactType = null;
  /**
   * When true, staff becomes the last tab.
   */
  private boolean selectFromStaff = false;
  private ViewPager viewPager;
  private PagerAdapter pagerAdapter;

  @Override
  public void onBackPressed() {
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_email_contacts);
    getComponent().inject(this);

    String action = getIntent().getAction();
    if ("au.com.dorrafen.leapmobile.action.PICK_DOCUMENT".equals(action)) {
      this.contactType = EmailScope.EMAIL;
    }

    Bundle extras = getIntent().getExtras();
    // hasMatterEntry tests this field, so whether it is null decides if the matter tab exists and
    // how every later position is shifted.
    matterEntry = org.parceler.Parcels.unwrap(extras.getParcelable("matterEntry"));
    showMatterEmails = getIntent().getBooleanExtra("show_matter_emails", false);
    selectFromStaff = getIntent().getBooleanExtra("select_from_staff", false);

    Toolbar toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }

    // The adapter must be created after matterEntry and the flags are read, because its count and
    // items depend on them.
    pagerAdapter = new PagerAdapter(getSupportFragmentManager());

    viewPager = findViewById(R.id.container);
    viewPager.setAdapter(pagerAdapter);

    TabLayout tabLayout = findViewById(R.id.tabs);
    tabLayout.setupWithViewPager(viewPager);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setUserId("Mail Contacts");
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.activity_email_contacts, menu);
    return true;
  }

  @Override
  public boolean onSupportNavigateUp() {
    setResult(RESULT_CANCELED);
    finish();
    return false;
  }

  public class PagerAdapter extends FragmentPagerAdapter {

    public PagerAdapter(FragmentManager fm) {
      super(fm);
    }

    private boolean hasMatterEntry() {
      return matterEntry != null;
    }


    @Override
    public Fragment getItem(int position) {
      // With no matter entry, the matter page is dropped and positions shift up by one: position 0
      // becomes the cards case (1) and position 1 the phone case (2).
      if (!hasMatterEntry()) {
        position ++;
      }
      switch (position) {
        case 0:
          return showMatterEmails ? MatterEmailsFragment.Companion.newInstance(matterEntry) : MatterCardListFragment.newInstance(matterEntry);

        case 1:
          // contactType is EmailScope.EMAIL or null, depending on the launching action.
          return CardListFragment.Companion.newInstance(contactType, null);

        case 2:
          return new PhoneContactsFragment();

        case 3:
          return StaffListFragment.create(true, false);
      }

      // Reached only for a shifted position above 3, which getCount never produces.
      return MatterCardListFragment.newInstance(matterEntry);
    }

    /**
     * Example: a matter entry with staff selection gives 4 pages, positions 0 to 3; no matter
     * entry with staff selection gives 3, which the shift maps to cards, phone and staff.
     */
    @Override
    public int getCount() {
      // Cards and phone always give 2 pages. A matter entry adds one page, and staff selection
      // adds one more.
      return 2 + (hasMatterEntry() ? 1 : 0) + (selectFromStaff ? 1 : 0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Must shift exactly as getItem does, so each tab title matches its fragment.
      if (!hasMatterEntry()) {
        position++;
      }

      switch (position) {
        case 0:
          return getString(R.string.this_matter);

        case 1:
          return getString(R.string.cards);

        case 2:
          return getString(R.string.phone);

        case 3:
          return getString(R.string.staff);

        // Not reached for any position within getCount.
        default:
          return null;
      }
    }
  }
}
