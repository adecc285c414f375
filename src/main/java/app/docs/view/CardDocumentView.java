/*
 * Declares the display contract for a card screen that lists contact and person search results,
 * shows a card, its people or one contact entry, presents a person with a role, and reports
 * errors, titled messages or an empty state.
 */
package app.docs.view;

import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.Person;
import mvp.BaseView;
import app.account.ContactDetail;

import java.util.List;

public interface CardDocumentView extends BaseView {
    void showSearchResults(List<ContactDetail> contactList, List<Person> personList, boolean isRefresh);

    void showPersonRole(Person job, String roleSink);

    void showError(String message);

    void showTitledMessage(String title, String message);

    void showCard(Card card);

    void showPeople(List<Person> people);

    void showEntry(ContactDetail detail);

    void showEmpty();
}
