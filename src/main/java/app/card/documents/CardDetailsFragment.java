/*
 * Shows one card's contact details and the people on it in a list, and lets the user edit or
 * delete the card from a bottom-sheet menu. newInstance packs the arguments, and onCreate reads
 * them; a card ID is required. CardPresenter loads the card and calls back into this view:
 * showSearchResults fills the adapter and builds the menu that the FAB and the toolbar action
 * open, and showPeople loads each person's photo into the adapter. Deletion is confirmed through a
 * dialog, and the outcome is posted as a "delete" fragment result. Contact taps and permission
 * results are routed to ContactActions.
 */
package app.card.documents;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity;
import au.com.dorrafen.leapdoc.view.activity.card.EditCardActivity;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.account.ContactDetail;
import app.adapter.ContactListAdapter;
import app.card.editor.CardPresenter;
import app.card.editor.PhotoUploadPresenter;
import app.config.SecurePreferences;
import app.contactaction.ContactActions;
import app.docs.view.CardDocumentView;
import app.format.Checks;
import app.navigation.IntentNavigator;

import bottomsheet.menu.BottomSheetActionsMenu;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Unit;

import org.parceler.Parcels;

import mvp.Presenter;

import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;

import java.util.LinkedList;
import java.util.List;

public class CardDetailsFragment extends CardDetailsBaseFragment implements CardDocumentView, ContactActions.PermissionRequestListener, ContactListAdapter.OnContactClickListener, DialogResultListener, BottomSheetActionsMenu.MenuItemClickListener {


	/**
	 * Bundle keys shared by newInstance and onCreate; the force-refresh flag uses the literal key
	 * "force_refresh" in both places.
	 */
	private static final String ARG_MATTER_ENTRY = "matterEntry";
	private static final String ARG_CARD_ID      = "cardId";
	private static final String ARG_MATTER_RECORDED = "matter_time_recorded";
	/**
	 * These four fields are package-private so CardDetailsMembersInjector can write them; the base
	 * class injects on attach, before onCreate reads detailsController and sessionData.
	 */
	CardPresenter       cardPresenter;
	SessionData sessionData;
	PhotoUploadPresenter               cardRouter;
	ContactActions detailsController;
	IntentNavigator cardIntents = new IntentNavigator();
	private       ContactListAdapter personAdapter;
	private       String             cardId;
	private       MatterEntry        matterEntry;
	private FloatingActionButton editFab;
	private boolean              forceRefresh;
	private boolean              matterTimeRecorded;
	private        SecurePreferences recentCardsStore;
	private BottomSheetActionsMenu.MenuItem[] menuItems;

	/**
	 * matterEntry may be null, in which case no parcel is stored; buildEditMenuItems offers the
	 * delete entry only when matterEntry is null.
	 */
	public static CardDetailsFragment newInstance(String cardId, MatterEntry matterEntry, boolean forceRefresh, boolean matterTimeRecorded) {
		CardDetailsFragment fragment = new CardDetailsFragment();
		Bundle              args     = new Bundle();
		args.putString(ARG_CARD_ID, cardId);
		args.putBoolean("force_refresh", forceRefresh);
		args.putBoolean(ARG_MATTER_RECORDED, matterTimeRecorded);
		if (matterEntry != null) {
			args.putParcelable(ARG_MATTER_ENTRY, Parcels.wrap(matterEntry));
		}
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getHelper().inject(this);

		cardId = getArguments().getString(ARG_CARD_ID);
		// Fails fast on a null or empty ID, since loadData passes cardId to the presenter.
		Checks.checkArgument(!TextUtils.isEmpty(cardId), "Card ID is not set");
		matterEntry = Parcels.unwrap(getArguments().getParcelable(ARG_MATTER_ENTRY));
		matterTimeRecorded = getArguments().getBoolean(ARG_MATTER_RECORDED);
		personAdapter = new ContactListAdapter();
		personAdapter.setListener(this);
		// Must come after injection and after the matter fields above are read, because it uses
		// both.
		detailsController.setMatter(matterEntry, this, matterTimeRecorded);
		forceRefresh = getArguments().getBoolean("force_refresh");
		// Opened with the signed-in user's ID, so sessionData must already be injected at this
		// point.
		recentCardsStore = new SecurePreferences(getHostContext(), sessionData.getUserId(), "prefs_recent_cards");
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Required for onOptionsItemSelected to receive the edit action.
		setHasOptionsMenu(true);
		return inflater.inflate(R.layout.fragment_card_details_list, container, false);
	}

	@Override
	public void onMenuItemClicked(BottomSheetActionsMenu.MenuItem menuItem) {
		// The view mode depends only on the card type: a People card opens in person view, and
		// every other type opens in organisation view.
		CardActivity.CardMode cardMode;
		if (Card.cardType(cardPresenter.getCard().getType()) == Card.Type.People) {
			cardMode = CardActivity.CardMode.VIEW_PERSON_CARD;
		} else {
			cardMode = CardActivity.CardMode.VIEW_ORGANIZATION_CARD;
		}
		switch (menuItem.getId()) {
			case R.id.menu_edit_person_card_details:
				IntentNavigator.openEditCard(getActivity(), cardPresenter.getCard(), EditCardActivity.EditCardType.CARD_DETAILS, cardMode);
				break;
			case R.id.menu_edit_card_address:
				IntentNavigator.openEditCard(getActivity(), cardPresenter.getCard(), EditCardActivity.EditCardType.ADDRESS, cardMode);
				break;
			case R.id.menu_edit_card_letter_and_others:
				IntentNavigator.openEditCard(getActivity(), cardPresenter.getCard(), EditCardActivity.EditCardType.LETTER_AND_OTHERS, cardMode);
				break;
			case R.id.menu_edit_card_organisation:
				IntentNavigator.openEditCard(getActivity(), cardPresenter.getCard(), EditCardActivity.EditCardType.ORGANISATION, cardMode);
				break;
			case R.id.menu_edit_card_person:
				IntentNavigator.openEditCard(getActivity(), cardPresenter.getCard(), EditCardActivity.EditCardType.PEOPLE, cardMode);
				break;
			case R.id.menu_delete_card:
				AlertDialogFragment dlg = AlertDialogFragment.newTwoButton(getString(R.string.delete_card), getString(R.string.delete_card_warning), R.string.delete, R.string.cancel, null);
				// Targeting this fragment routes the dialog's answer to onDialogResult, which
				// matches the "delete_card_warning" tag used here.
				dlg.setTargetFragment(this, 0);
				dlg.show(getFragmentManager(), "delete_card_warning");
			default:

				break;
		}
	}

	private static void openEditMenuFromFab(CardDetailsFragment cardDetailsFragment) {
		cardDetailsFragment.showEditMenu();
	}

	/**
	 * Builds the bottom-sheet entries for the loaded card. For example, a People card with no
	 * matter gets details, people, address, letter and delete, which is 5 items. An organisation
	 * card opened from a matter gets organisation, staff, address and letter, which is 4 items.
	 */
	private BottomSheetActionsMenu.MenuItem[] buildEditMenuItems(List<Person> people) {
		Card.Type cardType = Card.cardType(cardPresenter.getCard().getType());
		if (people != null) {
			people.size();
		}
		// The shared person entry is labelled as people on People cards and as staff on every
		// other type.
		int       personRole = cardType == Card.Type.People ? R.string.edit_card_people : R.string.edit_card_staffs;
		List<BottomSheetActionsMenu.MenuItem> menuItems = new LinkedList<>();
		if (cardType == Card.Type.People) {
			menuItems.add(new BottomSheetActionsMenu.MenuItem(R.id.menu_edit_person_card_details, R.drawable.ic_card, R.string.edit_card_details, null));
		}
		if (cardType != Card.Type.People) {
			menuItems.add(new BottomSheetActionsMenu.MenuItem(R.id.menu_edit_card_organisation, R.drawable.ic_company, R.string.edit_card_organisation, null));
		}
		menuItems.add(new BottomSheetActionsMenu.MenuItem(R.id.menu_edit_card_person, R.drawable.ic_staff, personRole, null));
		menuItems.add(new BottomSheetActionsMenu.MenuItem(R.id.menu_edit_card_address, R.drawable.ic_location, R.string.edit_card_address, null));
		menuItems.add(new BottomSheetActionsMenu.MenuItem(R.id.menu_edit_card_letter_and_others, R.drawable.ic_letter, R.string.edit_card_letter_and_other, null));
		if (matterEntry == null) {
			menuItems.add(new BottomSheetActionsMenu.MenuItem(R.id.menu_delete_card, R.drawable.ic_delete_bin, R.string.delete_card, null));
		}
		// Result goes into this fragment's menuItems field, which showEditMenu reads. It stays
		// null until search results have arrived once.
		this.menuItems = new BottomSheetActionsMenu.MenuItem[menuItems.size()];
		menuItems.toArray(this.menuItems);
		return this.menuItems;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_edit_card:
				showEditMenu();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		detailsController.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		super.onResume();
		detailsController.startCallTimeEntry();
	}

	@Override
	public void onStart() {
		super.onStart();
		trackEvent("Staff Details");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// 108 dp converted to pixels for the current display; at density 2.0 that is 216 px of
		// bottom padding.
		int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108, getResources().getDisplayMetrics());
		mListView.setPadding(0, 0, 0, bottomPadding);
		mListView.setDivider(null);
		mListView.setNestedScrollingEnabled(true);
		mListView.setAdapter(personAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Object entry = personAdapter.getItem(position);
				// Null adapter items are skipped instead of being passed to the presenter.
				if (entry != null) {
					cardPresenter.onItemSelected(entry);
				}
			}
		});
		// The FAB opens the same menu as the toolbar action, through the static helper.
		editFab = (FloatingActionButton) view.findViewById(R.id.fab);
		editFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openEditMenuFromFab(CardDetailsFragment.this);
			}
		});
	}

	@Override
	public void showCard(Card card) {
	}

	@Override
	public void showPeople(List<Person> peoples) {
		for (final Person person : peoples) {
			// Photos arrive asynchronously; each callback caches the bitmap under the person's ID
			// and redraws the list. requireContext throws if the fragment is no longer attached.
			cardRouter.showPersonPhoto(requireContext(), person, R.drawable.ic_person, bitmap -> updatePersonPhoto(person, bitmap));
		}
	}

	private Unit updatePersonPhoto(Person person, Bitmap bitmap) {
		personAdapter.cachePhoto(person.getId(), bitmap);
		personAdapter.notifyDataSetChanged();
		// Null fills the Unit return type; callers get no value.
		return null;
	}

	private void sendDeleteResult(boolean flag) {
		Bundle data = new Bundle();
		// The flag travels as the string "true" or "false" under "delete_result", posted with
		// request key "delete" on the parent fragment manager.
		data.putString("delete_result", flag + "");
		getParentFragmentManager().setFragmentResult("delete", data);
	}

	@Override
	public void showSearchResults(List<ContactDetail> list, List<Person> peoples, boolean isPerson) {
		personAdapter.setData(list, peoples, isPerson);
		personAdapter.notifyDataSetChanged();
		// Rebuilt on every result set, so the menu reflects the card type and matter state at the
		// time of the latest results.
		buildEditMenuItems(peoples);
	}

	@Override
	protected Presenter createPresenter() {
		return cardPresenter;
	}

	@Override
	protected void loadData(boolean reload) {
		cardPresenter.loadCard(reload, cardId);
	}

	@Override
	protected boolean isCacheAllowed() {
		return false;
	}

	public ContactActions getDetailsController() {
		return detailsController;
	}

	@Override
	public void showPersonRole(Person person, String role) {
		// The person screen gets the same matter entry and recorded flag this fragment received.
		IntentNavigator.openPerson(getContext(), person, role, matterEntry, matterTimeRecorded);
	}

	@Override
	public void showError(String message) {
		// Any error is reported as a failed delete before the alert appears, whatever caused it.
		sendDeleteResult(false);
		showAlertDialog("Error", message);
	}

	@Override
	public void onContactClick(ContactDetail detail) {
		// A tapped contact's value is handed to the controller's sendSms.
		detailsController.sendSms(detail.getValue());
	}

	@Override
	public void showTitledMessage(String title, String message) {

		// Hosts that do not implement MessageListener never see the message.
		if (getActivity() instanceof MessageListener) {
			((MessageListener) getActivity()).showMessage(title, message);
		}
	}

	@Override
	public void onDialogResult(String tag, int result, Bundle data) {

		// Only the positive button on the delete warning deletes, using the ID of the currently
		// loaded card; Cancel and other dialog tags are ignored.
		if ("delete_card_warning".equals(tag) && result == DialogInterface.BUTTON_POSITIVE) {
			cardPresenter.deleteCard(cardPresenter.getCard().getId());
		}
	}

	@Override
	public void askForPermissions(String[] permissions, int requestCode) {
		requestPermissions(permissions, requestCode);
	}

	@Override
	public void showEntry(ContactDetail entry) {

		detailsController.handleContact(entry);
	}

	@Override
	public void showEmpty() {
		// Reports success to the parent before closing the activity.
		sendDeleteResult(true);
		finishActivity();
	}

	private void showEditMenu() {
		// No menu exists until showSearchResults has run, so taps before then do nothing.
		if (menuItems == null) {
			return;
		}
		BottomSheetActionsMenu.newInstance(getString(R.string.action)).setMenuItems(menuItems).setListener(this).show(getFragmentManager(), null);
	}

	/**
	 * Optional callback for the host activity, used by showTitledMessage.
	 */
	public interface MessageListener {
		void showMessage(String title, String message);
	}
}
