/*
 * Declares a person list display that is either replaced whole or changed position by position
 * (insert, set, update, remove), shows loading, and opens a matter from search criteria.
 */
package app.docs.view;

import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.leapdoc.model.SearchCriteria;
import mvp.BaseView;

import java.util.List;

public interface PersonListView extends BaseView {
    void showLoading();

    void hideLoading();

    void showPersons(List<Person> persons);

    void addPerson(Person person);

    void insertPersonAt(int index);

    void setPersonAt(int index, Person person);

    void updatePersonAt(int index);

    void removePersonAt(int index);

    void openMatter(SearchCriteria matterCriteria);
}
