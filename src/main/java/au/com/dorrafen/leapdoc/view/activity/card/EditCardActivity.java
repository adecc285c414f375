/*
 * Edits one section of a card. onCreate unwraps the card from the intent, gives it to the injected
 * CardEditor, and picks a fragment and title from the edit type extra. All fragments share one
 * argument bundle holding the card, its address lists and its alternate address settings, and some
 * types add entries of their own. Back and up first ask the current fragment, found by its
 * class-name tag, whether it may leave. On the card details form, up also asks the user to confirm
 * discarding changes. A positive answer comes back through onDialogResult and finishes the
 * activity with RESULT_CANCELED.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Card;

import app.address.AddressCardFragment;
import app.address.LetterCardFragment;
import app.address.NewPersonCardFragment;
import app.address.OrganisationCardFragment;
import app.address.PersonListFragment;
import app.card.CardEditor;

import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;

import org.parceler.Parcels;

public class EditCardActivity extends EditCardActivityBase implements DialogResultListener {
    private static final String LOG_TAG = EditCardActivity.class.getName();

    /**
     * Assigned by EditCardActivityMembersInjector. onCreate calls setCard on it, so it must be
     * injected by then.
     */
    CardEditor cardPresenter;

    /**
     * Read from the edit_card_type extra. It selects the fragment and title that onCreate uses.
     */
    public enum EditCardType {
        ORGANISATION, CARD_DETAILS, PEOPLE, ADDRESS, LETTER_AND_OTHERS
    }

    private Card card;
    /**
     * Both fields start null and are set in onCreate. fragmentTag is the class name used to find
     * the fragment again.
     */
    private String fragmentTag = null;
    private Fragment fragment = null;
    /**
     * Defaults to -1 when the intent has no people_on_card_index extra. Only the PEOPLE fragment
     * receives it.
     */
    private int peopleOnCardIndex; // passed on to the people fragment

    /**
     * Only PersonListFragment, AddressCardFragment and LetterCardFragment can block leaving. Any
     * other fragment, or none at all, allows it.
     */
    private boolean canNavigateBack() {
        final Fragment currentFragment = findCurrentFragment();
        if (currentFragment == null) {
            Log.e(LOG_TAG, "the fragment is lost when the action bar back button is pressed");
        }
        if (currentFragment instanceof PersonListFragment) {
            return ((PersonListFragment) currentFragment).canLeave();
        }
        if (currentFragment instanceof AddressCardFragment) {
            return ((AddressCardFragment) currentFragment).canLeave();
        }
        if (currentFragment instanceof LetterCardFragment) {
            return ((LetterCardFragment) currentFragment).canClose();
        }
        return true;
    }

    private Fragment findCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    /**
     * Uses the focused view's window token. With no focused view there is nothing to hide.
     */
    private void hideKeyboard() {
        final View view = getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public Card getCard() {
        return card;
    }

    @Override
    public void onDialogResult(final String requestName, final int resultCode, final Bundle arguments) {
        // Only the discardChanges dialog is handled, and only its positive button closes the
        // activity. Any other answer keeps the user on the form.
        if ("discardChanges".equals(requestName)) {
            // positive button clicked
            if (resultCode == DialogInterface.BUTTON_POSITIVE) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back never shows the discard dialog, even on the card details form. It finishes directly
        // whenever the fragment allows.
        if (canNavigateBack()) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_card);
        // card must not be null, because setCard and several getters below use it.
        card = Parcels.unwrap(getIntent().getParcelableExtra("card_item"));
        peopleOnCardIndex = getIntent().getIntExtra("people_on_card_index", -1);
        cardPresenter.setCard(card);

        final CardActivity.CardMode cardViewType = (CardActivity.CardMode) getIntent().getSerializableExtra("card_view_type");

        final Bundle args = new Bundle();
        // Shared arguments that every fragment receives. card_item_new is always false here.
        args.putParcelable("card_item", Parcels.wrap(card)); // card details
        args.putBoolean("card_item_new", false);
        args.putParcelable("alternate_address_settings", Parcels.wrap(card.getAlternativeAddressSettings()));
        args.putParcelable("original_address_list", Parcels.wrap(card.getOriginalAddressList()));
        args.putParcelable("alternate_address_list", Parcels.wrap(card.getAlternativeAddressList()));
        args.putBoolean("people_add_new_person", getIntent().getBooleanExtra("people_add_new_person", false));
        final EditCardType editCardType = (EditCardType) getIntent().getSerializableExtra("edit_card_type");

        final String title;
        // A null edit type throws NullPointerException at the switch. A value with no case throws
        // IllegalArgumentException.
        switch (editCardType) {
            case CARD_DETAILS:
                title = getString(R.string.edit_card_details);
                fragmentTag = NewPersonCardFragment.class.getName();
                fragment = new NewPersonCardFragment();
                args.putParcelable("card_item", Parcels.wrap(card));
                break;
            case ORGANISATION:
                title = getString(R.string.edit_card_organisation);
                fragmentTag = OrganisationCardFragment.class.getName();
                fragment = new OrganisationCardFragment();
                args.putParcelable("card_item", Parcels.wrap(card));
                break;
            case PEOPLE:
                title = getString(R.string.edit_card_people);
                fragmentTag = PersonListFragment.class.getName();
                fragment = new PersonListFragment();
                // Only the PEOPLE case passes the card view mode, the person list and
                // peopleOnCardIndex.
                args.putSerializable("card_view_type", cardViewType);
                args.putParcelable("card_person_list", Parcels.wrap(card.getPersonList()));
                args.putInt("people_on_card_index", peopleOnCardIndex);
                break;
            case ADDRESS:
                title = getString(R.string.edit_card_address);
                fragmentTag = AddressCardFragment.class.getName();
                fragment = new AddressCardFragment();
                args.putParcelable("original_address_list", Parcels.wrap(card.getOriginalAddressList()));
                args.putParcelable("alternate_address_list", Parcels.wrap(card.getAlternativeAddressList()));
                break;
            case LETTER_AND_OTHERS:
                title = getString(R.string.edit_card_letter_and_other);
                fragmentTag = LetterCardFragment.class.getName();
                fragment = new LetterCardFragment();
                args.putParcelable("card_item", Parcels.wrap(card));
                break;
            default:
                throw new IllegalArgumentException("Unsupported edit type!");
        }

        fragment.setArguments(args);
        // The action bar is used without a null check, so the layout or theme must provide one.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.ic_cross_dark);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);
        // On recreation the restored fragment is kept; otherwise a new one built from the intent
        // is added.
        final Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (existingFragment != null) {
            // The field is pointed at the restored fragment, so onSupportNavigateUp tests the
            // fragment actually on screen.
            fragment = existingFragment;
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_edit_card, fragment, fragmentTag).commit();
        }
        trackScreen("Edit Card");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The soft keyboard is hidden every time the screen resumes.
        hideKeyboard();

    }

    @Override
    public boolean onSupportNavigateUp() {
        if (canNavigateBack()) {

            // Exact class match: only the card details form gets the confirmation dialog, and
            // every other fragment finishes at once.
            if (fragment.getClass() == NewPersonCardFragment.class) {
                final AlertDialogFragment dialogFragment = AlertDialogFragment.newTwoButton(getString(R.string.discard_changes),
                        getString(R.string.confirm_discard_message), R.string.alert_dialog_yes, R.string.alert_dialog_no, null);
                // The form is set as the dialog's target. The tag discardChanges is the same
                // request name that onDialogResult handles.
                dialogFragment.setTargetFragment(fragment, 0);
                dialogFragment.show(getSupportFragmentManager(), "discardChanges");
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
            // true is returned once leaving is allowed, whether the activity finished or only the
            // dialog was shown.
            return true;
        }
        // false reports the up action as not handled when the fragment blocks leaving.
        return false;
    }

}
