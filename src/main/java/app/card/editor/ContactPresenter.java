/*
 * Shows one person's contacts and can request a VOI mapping for them. loadPerson starts a fetch
 * whose result comes back as a PERSON DataEvent. The handler stores the person, builds phone and
 * web contact rows, and requests person labels when any custom field is filled. The later
 * PERSON_LABEL event merges those rows with labelled custom fields and shows the combined list.
 * The person and matter fields are shared by the handlers and by requestVoiMapping, so a person
 * must be loaded before labels arrive or a mapping is requested.
 */
package app.card.editor;

import android.text.TextUtils;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.card.PhoneNumber;
import au.com.dorrafen.docservices.models.card.WebAddress;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.PersonParams;
import au.com.dorrafen.docservices.models.firm.PersonLabel;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.services.models.InfoTrack.VoiApplicant;
import au.com.dorrafen.services.models.InfoTrack.VoiMappingRequest;
import au.com.dorrafen.services.util.EnvironmentManager;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.leapdoc.model.PersonDisplayWrapper;

import app.events.DataEvent;

import app.account.ContactDetail;
import org.greenrobot.eventbus.Subscribe;
import app.docs.view.ContactView;
import app.repository.InfoTrackRepository;
import app.repository.PersonLabelRepository;
import app.repository.PersonLoader;
import app.repository.StaffLoader;

import app.presenter.BasePresenter;
import mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenter extends BasePresenter<ContactView> implements Presenter {

	/**
	 * Its label list comes back as a PERSON_LABEL DataEvent, not through a callback.
	 */
	PersonLabelRepository dataLoader;

	private EnvironmentManager.Country country;
	private PersonLoader personRepository;
	private InfoTrackRepository voiRepository;
	private StaffLoader staffRepository;
	/**
	 * Changed only through setMatter. A null value alters the VOI references and makes
	 * isAustralianMatter false.
	 */
	private MatterEntry matter;
	private OauthAuthenticationData authData;
	private Person person;
	/**
	 * Phone and web rows for the current person; the PERSON_LABEL handler copies them into a new
	 * list before appending custom fields.
	 */
	private List<ContactDetail> contactItems;

	public ContactPresenter(PersonLabelRepository dataLoader, PersonLoader personRepository,
			InfoTrackRepository voiRepository, StaffLoader staffRepository,
			OauthAuthenticationData authData, EnvironmentManager.Country country) {
		this.dataLoader = dataLoader;
		this.personRepository = personRepository;
		this.voiRepository = voiRepository;
		this.staffRepository = staffRepository;
		this.authData = authData;
		this.country = country;
	}

	/**
	 * Returns the first web address's text, or null when the list is empty. The person must be set
	 * and its list must be non-null.
	 */
	private String firstWebAddress() {
		List<WebAddress> webAddresses = person.getWebAddressList();
		if (webAddresses.size() > 0) {
			return webAddresses.get(0).getAddress();
		}

		return null;
	}

	/**
	 * Returns the first phone number's text, or null when the list is empty. The person must be
	 * set and its list must be non-null.
	 */
	private String firstPhoneNumber() {
		List<PhoneNumber> phoneNumbers = person.getPhoneNumberList();
		if (phoneNumbers.size() > 0) {
			return phoneNumbers.get(0).getNumber();
		}

		return null;
	}

	/**
	 * Compares what is left after dropping the first six characters of id and the first five of
	 * each label id. Example: "custom12" leaves "12" and matches a label whose id has "12" after
	 * its first five characters. An id shorter than seven characters returns null, and each label
	 * id needs at least five characters.
	 */
	private PersonLabel findLabel(List<PersonLabel> labels, String id) {
		int len = id.length();
		if (len < 7) {
			return null;
		}

		String nid = id.substring(6);

		for (PersonLabel label : labels) {
			String lid = label.getId().substring(5);
			if (nid.equals(lid)) {
				return label;
			}
		}

		return null;
	}

	/**
	 * Maps the auth data's region and environment to a short code. Any unmatched pair, such as
	 * "uk" with "liveb" or a region other than "au" and "uk", gives an empty string. Both values
	 * must be non-null, because switching on a null String throws.
	 */
	private String resolveEnvironmentCode(){

		String region = authData.getRegion();
		String env = authData.getEnvironment();
		String envCode = "";

		switch (region){
			case "au":
				switch (env){
					case "test":
						envCode = "AWST";
						break;
					case "liveb":
						envCode = "AWSLB";
						break;
					case "live":
						envCode = "AWSL";
						break;
					default:
						break;
				}
				break;
			case "uk":
				switch (env){
					case "test":
						envCode = "AWSUKT";
						break;
					case "live":
						envCode = "AWSUKL";
						break;
					default:break;
				}
				break;
			default:break;
		}
		return envCode;
	}

	/**
	 * True when any of custom1 to custom13 is non-empty; onPersonDataAvailable uses it to decide
	 * whether to request labels.
	 */
	private boolean hasCustomFields(Person person) {
		return !TextUtils.isEmpty(person.getCustom1()) ||
				!TextUtils.isEmpty(person.getCustom2()) ||
				!TextUtils.isEmpty(person.getCustom3()) ||
				!TextUtils.isEmpty(person.getCustom4()) ||
				!TextUtils.isEmpty(person.getCustom5()) ||
				!TextUtils.isEmpty(person.getCustom6()) ||
				!TextUtils.isEmpty(person.getCustom7()) ||
				!TextUtils.isEmpty(person.getCustom8()) ||
				!TextUtils.isEmpty(person.getCustom9()) ||
				!TextUtils.isEmpty(person.getCustom10()) ||
				!TextUtils.isEmpty(person.getCustom11()) ||
				!TextUtils.isEmpty(person.getCustom12()) ||
				!TextUtils.isEmpty(person.getCustom13());
	}

	/**
	 * Adds one Custom row for each non-empty custom field whose label is found, in order 1 to 13,
	 * using the field value and the label's value. A filled field with no matching label is
	 * dropped.
	 */
	private List<ContactDetail> buildCustomFields(Person person, List<PersonLabel> labels) {

		List<ContactDetail> result = new ArrayList<ContactDetail>();

		if (!TextUtils.isEmpty(person.getCustom1())) {
			PersonLabel label = findLabel(labels, "custom1");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom1(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}

		if (!TextUtils.isEmpty(person.getCustom2())) {
			PersonLabel label = findLabel(labels, "custom2");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom2(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}

		if (!TextUtils.isEmpty(person.getCustom3())) {
			PersonLabel label = findLabel(labels, "custom3");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom3(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}

		if (!TextUtils.isEmpty(person.getCustom4())) {
			PersonLabel label = findLabel(labels, "custom4");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom4(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}

		if (!TextUtils.isEmpty(person.getCustom5())) {
			PersonLabel label = findLabel(labels, "custom5");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom5(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}
		
		if (!TextUtils.isEmpty(person.getCustom6())) {
			PersonLabel label = findLabel(labels, "custom6");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom6(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}

		if (!TextUtils.isEmpty(person.getCustom7())) {
			PersonLabel label = findLabel(labels, "custom7");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom7(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}
		
		if (!TextUtils.isEmpty(person.getCustom8())) {
			PersonLabel label = findLabel(labels, "custom8");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom8(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}
		
		if (!TextUtils.isEmpty(person.getCustom9())) {
			PersonLabel label = findLabel(labels, "custom9");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom9(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}
		
		if (!TextUtils.isEmpty(person.getCustom10())) {
			PersonLabel label = findLabel(labels, "custom10");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom10(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}
		
		if (!TextUtils.isEmpty(person.getCustom11())) {
			PersonLabel label = findLabel(labels, "custom11");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom11(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}
		
		if (!TextUtils.isEmpty(person.getCustom12())) {
			PersonLabel label = findLabel(labels, "custom12");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom12(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}
		
		if (!TextUtils.isEmpty(person.getCustom13())) {
			PersonLabel label = findLabel(labels, "custom13");
			if (label != null) {
				result.add(new ContactDetail(person.getCustom13(), label.getValue(), ContactDetail.ContactType.Custom, ""));
			}
		}
		
		return result;
	}

	/**
	 * Rebuilds contactItems from non-empty phones and then non-empty web addresses, and shows
	 * them. With no view attached it returns before the reset, so contactItems keeps its previous
	 * value.
	 */
	private void loadPersonContacts(Person person) {

		if (view == null)
			return;

		contactItems = new ArrayList<>();

		List<PhoneNumber> phoneNumbers = person.getPhoneNumberList();
		if (phoneNumbers != null) {
			for (PhoneNumber item : phoneNumbers) {
				if (TextUtils.isEmpty(item.getNumber()))
					continue;
				ContactDetail detail = ContactDetail.fromPhoneNumber(view.getContext(), item, person.getFullName());
				contactItems.add(detail);
			}
		}

		List<WebAddress> webAddresses = person.getWebAddressList();
		if (webAddresses != null) {
			for (WebAddress item : webAddresses) {
				if (TextUtils.isEmpty(item.getAddress()))
					continue;
				ContactDetail detail = ContactDetail.fromWebAddress(view.getContext(), item, person.getFullName());
				contactItems.add(detail);
			}
		}

		showPersonItems(person, contactItems);

	}

	/**
	 * Used once labels have merged in: shows the rows and the content, or the no-results state
	 * when the merged list is empty.
	 */
	private void showPersonContacts(Person person, List<ContactDetail> contactItems) {
		if (view != null) {
			view.hideLoading();

			if (contactItems.size() > 0) {
				view.showMatterItems(new PersonDisplayWrapper(person), contactItems);
				view.showContent();
			} else {
				view.showNoResults();
			}
		}
	}

	/**
	 * Used before labels arrive: updates the rows in place, or shows the empty state when there
	 * are none.
	 */
	private void showPersonItems(Person person, List<ContactDetail> contactItems) {

		if (view != null) {
			view.hideLoading();

			if (contactItems.size() > 0) {
				view.updateMatterItems(new PersonDisplayWrapper(person), contactItems);
			} else {
				view.showEmptyState();
			}
		}
	}

	public void onContactClicked(ContactDetail detail) {
	}

	
	/**
	 * True only when the country is Australia and a matter has been set.
	 */
	public boolean isAustralianMatter() {

		if (country == EnvironmentManager.Country.Australia && matter != null) {
			return true;
		}

		return false;
	}

	/**
	 * Sends a one-applicant mapping request for the current person to the repository, along with
	 * the caller's callback. With a matter, the retailer reference joins "OFX", the firm id,
	 * matter GUID, staff id, staff full name and environment code with underscores, and the client
	 * reference is the matter number. Without a matter, the retailer reference stays empty and the
	 * client reference is "Unknown". The staff lookup must succeed when a matter is set, because
	 * its names are read.
	 */
	public void requestVoiMapping(final ServiceCallback<String> callback) {
		VoiMappingRequest mappingRequest = new VoiMappingRequest();

		String retailerRef = "";
		String clientRef="";

		String staffId = authData.getStaffId();
		Staff staff = staffRepository.findStaff(staffId);

		if (matter!=null){
			retailerRef = "OFX_" +
					authData.getFirmId() + "_" +
					matter.getMatterGUID() + "_" +
					authData.getStaffId() + "_" +
					staff.getFirstName() + " " + staff.getLastName() + "_" +
					resolveEnvironmentCode();

			clientRef =matter.getMatterNumber();

		}else{
			clientRef = "Unknown";
		}

		mappingRequest.ClientReference = clientRef;
		mappingRequest.PmsCardId = person.getId();
		mappingRequest.EntryPoint = "voi/integration";
		mappingRequest.RetailerReference =retailerRef;

		VoiApplicant applicant = new VoiApplicant();
		applicant.Title = person.getSalutation();
		applicant.Email = firstWebAddress();
		applicant.Gender = person.getGender();
		applicant.GivenName = person.getFirstNames();
		applicant.Surname= person.getLastName();
		applicant.Phone = firstPhoneNumber();
		// Capacity and Reason are set to 1 on every request.
		applicant.Capacity = 1;
		applicant.Reason = 1;
		VoiApplicant[] applicants = new VoiApplicant[1];
		applicants[0] = applicant;

		mappingRequest.VoiApplicants = applicants;

		voiRepository.createMapping(mappingRequest, callback);
	}

	public void setMatter(MatterEntry matter) {
		this.matter = matter;
	}

	/**
	 * A view must be attached. The callback is null, so the person arrives only through
	 * onPersonDataAvailable.
	 */
	public void loadPerson(String personId) {

		view.showLoading();

		PersonParams params = new PersonParams(DataType.PERSON, true);
		params.personId = personId;

		personRepository.fetchItem(params, null);
	}

	
	/**
	 * Takes a raw DataEvent and casts its data by type: a PERSON event must carry a Person, and a
	 * PERSON_LABEL event must carry a List of PersonLabel. The PERSON branch also calls the view
	 * without a null check, so a view must be attached.
	 */
	@Subscribe
	public void onPersonDataAvailable(DataEvent dataEvent) {
		
		if (dataEvent.type == DataType.PERSON) {
			if (dataEvent.data != null) {
				person = (Person) dataEvent.data;

				// Load contacts
				loadPersonContacts((Person) dataEvent.data);

				// Without custom fields no label request is made, so the no-results state is shown
				// here when there are no contacts either.
				if (hasCustomFields(person)) {
					dataLoader.listPersonLabels(new DataParams(DataType.PERSON_LABEL, true), null);
				}
				else if (contactItems == null || contactItems.isEmpty()) {
					view.showNoResults();
				}
				
				view.showPersonInfo(person);
			} else {
				handleError(dataEvent.error);
			}
		}
		else if (dataEvent.type == DataType.PERSON_LABEL) {
			if (dataEvent.data != null) {
				// Uses the person stored by the earlier PERSON event. items is a new list, so
				// contactItems itself is not extended and a repeated label event does not
				// duplicate custom rows.
				List<PersonLabel> labels = (List<PersonLabel>)dataEvent.data;
				List<ContactDetail> items = new ArrayList<>();
				if (contactItems != null) {
					items.addAll(contactItems);
				}
				items.addAll(buildCustomFields(person, labels));
				showPersonContacts(person, items);
			}
		}
	}
}
