/*
 * Stores one user's persons in Realm, loading all of them or one by personId and saving either one
 * person or a whole list. Reads run as executeAsync tasks and convert each PersonRm with
 * Converter.fromRealm. Writes run in executeTransaction blocks and call back from inside them.
 */
package app.data.realm;

import android.content.Context;

import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.card.PersonListData;
import au.com.dorrafen.docservices.models.realm.PersonRm;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class PersonRepository extends RealmRepository {

    public PersonRepository(Context context, String subjectId) {
        super(context, subjectId);
    }

    public void loadPersonList(ServiceCallback<PersonListData> callback) {
        executeAsync(new RealmTask<PersonListData>() {
            @Override
            public PersonListData execute(Realm realm) {
                // An empty table gives an empty list, delivered as success.
                RealmResults<PersonRm> result = realm.where(PersonRm.class).findAll();
                List<Person> persons = new ArrayList<>();
                for (PersonRm personRm : result) {
                    persons.add(Converter.fromRealm(personRm, Person.class));
                }
                PersonListData personListData = new PersonListData();
                personListData.setData(persons);
                return personListData;
            }
        }, callback);
    }

    public void loadPerson(final String personId, ServiceCallback<Person> callback) {
        executeAsync(new RealmTask<Person>() {
            @Override
            public Person execute(Realm realm) {
                // No matching personId yields null, which reaches the callback as onException.
                PersonRm personRm = realm.where(PersonRm.class).equalTo("personId", personId).findFirst();
                return personRm == null ? null : Converter.fromRealm(personRm, Person.class);
            }
        }, callback);
    }

    public void savePerson(final Person person, final ServiceCallback<Person> callback) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Nothing is deleted first, so whether an existing record is replaced rests on
                // insertOrUpdate alone, unlike the matter entry save, which removes by matterId.
                realm.insertOrUpdate(Converter.toRealm(PersonRm.class, person));
                if (callback != null) {
                    callback.onSuccess(person);
                }
            }
        });
    }

    /**
     * A null list leaves the stored persons untouched. Overwrite clears every person first.
     */
    public void savePersonList(final PersonListData personListData, final boolean overwrite,
                               final ServiceCallback<PersonListData> callback) {
        // With no data the method returns before any transaction, and the callback is not called.
        if (personListData == null || personListData.getData() == null) {
            return;
        }
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Without overwrite the list is merged into what is stored. Example: with P1 and
                // P2 stored and the list [P2, P3], overwrite false keeps P1 beside the saved P2
                // and P3, while overwrite true leaves only P2 and P3.
                if (overwrite) {
                    realm.delete(PersonRm.class);
                }
                // Unlike saveEvsaFen there is no per-item delete or deleted flag, so a person can
                // leave the store only through overwrite.
                for (Person person : personListData.getData()) {
                    realm.insertOrUpdate(Converter.toRealm(PersonRm.class, person));
                }
                if (callback != null) {
                    callback.onSuccess(personListData);
                }
            }
        });
    }
}
