/*
 * Declares how a person detail screen shows a person and the contact details beside a display
 * wrapper, either as a first show or as an update, plus empty and no-result states.
 */
package app.docs.view;

import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.leapdoc.model.PersonDisplayWrapper;
import mvp.BaseView;
import app.account.ContactDetail;

import java.util.List;

public interface PersonDetailsView extends BaseView {
    void showMatterItems(PersonDisplayWrapper person, List<ContactDetail> details);

    void showEmptyState();

    void showPersonInfo(Person person);

    void updateMatterItems(PersonDisplayWrapper member, List<ContactDetail> details);

    void showNoResults();
}
