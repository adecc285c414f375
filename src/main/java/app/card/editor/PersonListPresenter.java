/*
 * Keeps an editable list of persons attached to a card, backs the view's list with it, and saves
 * the card with that list. Persons come from three places: addPerson, which appends a blank person
 * only when the last one has a name; addPersons; and fillPerson, which replaces a slot with
 * details read from a device contact. Validation helpers report unnamed persons and web addresses
 * that are not valid emails. loadLookups fetches named lists for the view. save strips empty phone
 * numbers and empty emails, refreshes each person's addresses and sends the card to the card
 * service.
 */
package app.card.editor;

import android.text.TextUtils;
import android.util.Patterns;

import au.com.dorrafen.docservices.models.NamedItem;
import au.com.dorrafen.docservices.models.NamedItemList;
import au.com.dorrafen.docservices.models.NamedItemLists;
import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.card.PhoneNumber;
import au.com.dorrafen.docservices.models.card.WebAddress;
import au.com.dorrafen.docservices.models.common.CardParams;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.leapdoc.model.PhoneType;
import au.com.dorrafen.leapdoc.model.SearchCriteria;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.network.ServiceCallback;
import app.config.ContactMapper;
import app.contactaction.FeatureFlags;
import app.docs.view.PersonListView;
import app.repository.CardLoader;
import app.repository.TableInfoLoader;
import app.presenter.BasePresenter;
import mvp.Presenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PersonListPresenter extends BasePresenter<PersonListView> implements Presenter {

    /**
     * Package-private so the injector in this package can set it. These fields stay null until
     * injection.
     */
    SessionData session;

    CardLoader cardService;

    TableInfoLoader lookupService;

    // -1 means no pending selection
    private int selectedIndex = -1;
    /**
     * Synchronized list handed to the view through showPersons and returned by getPersons. Indexes
     * passed in by the view are positions in this list.
     */
    private List<Person> persons;

    public PersonListPresenter() {
        persons = Collections.synchronizedList(new LinkedList<>());
    }

    /**
     * Random UUID text, used as both the id and the personId of a new person.
     */
    private String generateId() {
        return UUID.randomUUID().toString();
    }

    /**
     * True for an empty list, or when the last person has a first or last name. addPerson uses
     * this to avoid stacking blank entries.
     */
    private boolean isLastPersonComplete() {
        Person person = getLastPerson();
        return (person == null
            || !TextUtils.isEmpty(person.getFirstNames())
            || !TextUtils.isEmpty(person.getLastName()));
    }

    /**
     * Null or empty input is invalid. Otherwise the whole string must match Android's email
     * address pattern.
     */
    public static final boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    private static boolean hasPhoneNumber(PhoneNumber phoneNumber) {
        String number = phoneNumber.getNumber();
        return number != null && !number.isEmpty();
    }

    /**
     * Only addresses flagged as email count. An empty web address of any other kind is not treated
     * as empty here.
     */
    private static boolean isEmptyEmail(WebAddress webAddress) {
        String address = webAddress.getAddress();
        return webAddress.isEmail() && (address == null || address.isEmpty());
    }

    /**
     * Appends each person's single web address to their list when the address is non-empty and the
     * list exists and holds no equal entry. Repeated saves therefore do not add it twice.
     */
    private void addPersonWebAddresses(List<Person> persons) {
        for (Person person : persons) {
            WebAddress webAddress = person.getWebAddress();
            if (webAddress != null && !webAddress.isEmpty()) {
                List<WebAddress> webAddresses = person.getWebAddressList();
                if (webAddresses != null && !webAddresses.contains(webAddress)) {
                    webAddresses.add(webAddress);
                }
            }
        }
    }

    /**
     * Checks every entry in the person's web address list, whatever its kind. Blank addresses are
     * skipped, and the first non-blank one that fails isValidEmail makes the result false. A
     * missing list counts as valid.
     */
    private boolean hasOnlyEmailAddresses(int position) {
        boolean valid = true;
        Person person = persons.get(position);
        List<WebAddress> webAddresses = person.getWebAddressList();
        if (webAddresses != null) {
            for (WebAddress webAddress : webAddresses) {
                if (!TextUtils.isEmpty(webAddress.getAddress()) && !isValidEmail(webAddress.getAddress())) {
                    valid = false;
                    break;
                }
            }
        }
        return valid;
    }

    /**
     * Same lookup as in CardEditPresenter: a leading blank entry, then the items of the first
     * matching list with non-null items, matched ignoring case. A size below 2 therefore means
     * nothing was found.
     */
    private List<String> findListValues(NamedItemLists lists, String itemListName) {
        List<String> items = new LinkedList<>();
        items.add("");
        if (lists == null || lists.getLists().isEmpty()) {
            return items;
        }
        for (NamedItemList itemList : lists.getLists()) {
            if (itemListName.equalsIgnoreCase(itemList.getName()) && itemList.getItems() != null) {
                for (NamedItem item : itemList.getItems()) {
                    items.add(item.getText());
                }
                break;
            }
        }
        return items;
    }

    private Person getLastPerson() {
        if (persons.size() == 0) {
            return null;
        }
        return persons.get(persons.size() - 1);
    }

    /**
     * Resolves four lookup lists and opens the view with them in the names, ids, paths and notes
     * fields of a SearchCriteria. A list holding only the blank entry falls back to defaults, and
     * Nationality uses the same defaults as Salutation. On failure, or with stub lookups, the view
     * gets null.
     */
    public void loadLookups() {
        if (!FeatureFlags.useStubLookups) {
            // get lookup content
            DataParams params = new DataParams(DataType.CONTENT, false);
            lookupService.fetchList(params, new ServiceCallback<NamedItemLists>() {
                @Override
                public void onSuccess(NamedItemLists namedItemLists) {
                    SearchCriteria criteria = new SearchCriteria();

                    List<String> names = findListValues(namedItemLists, "Salutation");
                    criteria.setNames(names.size() < 2 ? Arrays.asList(FeatureFlags.defaultPersonalValues) : names);

                    List<String> nationalities = findListValues(namedItemLists, "Nationality");
                    criteria.setIds(nationalities.size() < 2 ? Arrays.asList(FeatureFlags.defaultPersonalValues) : nationalities);

                    List<String> countries = findListValues(namedItemLists, "Country");
                    criteria.setPaths(countries.size() < 2 ? Arrays.asList(FeatureFlags.defaultCountries) : countries);

                    List<String> landLineTypes = findListValues(namedItemLists, "Number_Type_Personal_Card");
                    criteria.setNotes(landLineTypes.size() < 2 ? PhoneType.names() : landLineTypes);

                    view.openMatter(criteria);
                }

                @Override
                public void onException(Exception e) {
                    e.printStackTrace();
                    view.openMatter(null);
                }
            });
        } else {
            view.openMatter(null);
        }
    }

    /**
     * Returns the live list, not a copy, after asking each person to refresh its email addresses
     * and web address list. Every call repeats that refresh.
     */
    public List<Person> getPersons() {
        // force update of email addresses from web address list
        if (persons != null) {
            for (Person person : persons) {
                person.copyEmailAddresses();
                person.recopyWebAddressToList();
            }
        }
        return persons;
    }

    /**
     * An index past the end counts as not empty. Because && binds tighter than ||, a person is
     * reported empty when both names are blank, or when any address is not a valid email. For
     * example, a named person with the address abc returns true.
     */
    public boolean isPersonEmpty(int position) {
        if (position >= persons.size()) {
            return false;
        }
        Person person = persons.get(position);
        return (TextUtils.isEmpty(person.getFirstNames())
            && TextUtils.isEmpty(person.getLastName())
            || !hasOnlyEmailAddresses(position));
    }

    /**
     * An empty list counts as all named. A single person with neither a first nor a last name
     * makes the result false.
     */
    public boolean allPersonsNamed() {
        for (Person person : persons) {
            if (TextUtils.isEmpty(person.getFirstNames()) && TextUtils.isEmpty(person.getLastName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a new person with a fresh id and the session's user and firm, and reads web
     * addresses, phone numbers and name parts for the contact URI through ContactMapper. The new
     * person replaces the entry at index, which must already exist, since List.set throws
     * otherwise.
     */
    public void fillPerson(String uriContact, int index) {
        Person person = new Person();
        String id = generateId();
        person.setPersonId(id);
        person.setId(id);
        person.setUserId(session.getUserId());
        person.setFirmId(session.getOauthData().getFirmId());

        ContactMapper contactMapper = ContactMapper.INSTANCE;
        List<WebAddress> webAddresses = contactMapper.mapWebAddresses(view.getHostContext(), uriContact);
        List<PhoneNumber> phoneNumbers = contactMapper.mapPhoneNumbers(view.getHostContext(), uriContact);
        ContactMapper.NameParts nameParts = contactMapper.mapNameParts(view.getHostContext(), uriContact);

        person.setWebAddressList(webAddresses);
        person.setPhoneNumberList(phoneNumbers);
        person.setFirstNames(nameParts.firstNames);
        person.setLastName(nameParts.lastName);

        persons.set(index, person);
        view.setPersonAt(index, person);
    }

    /**
     * With -1 and a pending selection, the view drops the pending row and the selection is
     * cleared. Otherwise the view drops the given position. This method does not touch the persons
     * list itself.
     */
    public void selectPerson(int position) {
        if (position == -1 && selectedIndex != -1) {
            view.removePersonAt(selectedIndex);
            selectedIndex = -1;
            return;
        }
        view.removePersonAt(position);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Removes the person from the model first, then tells the view which position changed. The
     * index must be in range.
     */
    public void removePerson(int position) {
        persons.remove(position);
        view.updatePersonAt(position);
    }

    public void addPersons(List<Person> persons) {
        this.persons.addAll(persons);
        view.showPersons(this.persons);
    }

    /**
     * When the last person is still unnamed, no person is added and the view is pointed at that
     * last index instead. For example, with three persons and the third unnamed, the view gets
     * insertPersonAt(2).
     */
    public void addPerson() {
        if (isLastPersonComplete()) {
            Person person = new Person();
            String id = generateId();
            person.setId(id);
            person.setPersonId(id);
            person.setUserId(session.getUserId());
            person.setFirmId(session.getOauthData().getFirmId());
            persons.add(person);
            view.addPerson(person);
        } else {
            view.insertPersonAt(persons.size() - 1);
        }
    }

    /**
     * Cleans the card before saving: phone numbers without a number are dropped into a new list,
     * empty email entries are removed from the existing web address list, persons are attached
     * when any exist, and the firm ID is stamped. The card's phone number list must be non-null.
     */
    public void save(Card card) {
        view.showProgress();

        // remove any empty phone numbers
        List<PhoneNumber> phoneNumbers = card.getPhoneNumberList();
        Stream<PhoneNumber> phoneNumberStream = phoneNumbers.stream();
        phoneNumberStream = phoneNumberStream.filter(phoneNumber -> hasPhoneNumber(phoneNumber));
        List<PhoneNumber> nonEmptyPhoneNumbers = phoneNumberStream.collect(Collectors.toList());
        card.setPhoneNumberList(nonEmptyPhoneNumbers);

        // remove any empty email addresses
        if (card.getWebAddressList() != null) {
            Stream<WebAddress> emptyEmailAddresses = card.getWebAddressList().stream()
                .filter(webAddress -> isEmptyEmail(webAddress));
            List<WebAddress> removable = emptyEmailAddresses.collect(Collectors.toList());
            card.getWebAddressList().removeAll(removable);
        }

        // add any persons
        List<Person> persons = getPersons();
        if (persons != null && !persons.isEmpty()) {
            card.setPersonList(getPersons());
        }
        card.setFirmId(session.getOauthData().getFirmId());

        // add web addresses to person
        addPersonWebAddresses(persons);

        // A null original address list and a null web address are replaced with empty values, as
        // in CardEditPresenter.submit.
        if (card.getOriginalAddressList() == null) {
            card.setOriginalAddressList(new LinkedList<>());
        }
        if (card.getWebAddress() == null) {
            card.setWebAddress(new WebAddress());
        }

        CardParams params = new CardParams(DataType.CARD, true);
        cardService.saveItem(params, card, new ServiceCallback<Card>() {
            @Override
            public void onSuccess(Card card) {
                view.hideProgress();
                view.showLoading();
            }

            @Override
            public void onException(Exception e) {
                view.hideLoading();
                view.hideProgress();
                view.showMessage(e.getMessage());
            }
        });
    }

    /**
     * Joins first names and last name with a space. Ann and Lee give Ann Lee, first names alone
     * leave a trailing space after them, and neither gives an empty result.
     */
    public String getPersonName(int position) {
        Person person = persons.get(position);
        String firstNames = person.getFirstNames();
        String lastName = person.getLastName();
        String fullName = "";

        if (!TextUtils.isEmpty(firstNames)) {
            fullName = firstNames + " ";
        }
        if (!TextUtils.isEmpty(lastName)) {
            fullName += lastName;
        }
        return fullName;
    }
}
