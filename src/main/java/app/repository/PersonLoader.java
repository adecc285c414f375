/*
 * Caches people through CachingDataSource with a PersonDataSource as remote and a PersonStore as
 * the store. It adds a file upload that goes straight to remote.
 */
package app.repository;

import accounting.PersonDataSource;
import app.data.matter.PersonStore;
import app.support.CollectionUtil;

import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.card.PersonListData;
import au.com.dorrafen.docservices.models.common.PersonParams;
import au.com.dorrafen.services.network.ServiceCallback;

public class PersonLoader extends CachingDataSource<PersonListData, Person, PersonParams> {

   public PersonLoader(PersonDataSource remote, PersonStore versions) {
      super(remote, versions);
   }
   @Override
   protected boolean isEmptyItem(Person item) {
      // A person with no id counts as empty, as does a null person.
      return item == null || item.getId() == null;
   }

   @Override
   protected boolean isEmptyList(PersonListData personListData) {
      // Null list data, or data with a null or empty collection, counts as empty.
      return personListData == null || CollectionUtil.isEmpty(personListData.getData());
   }

   /**
    * The caller's callback is passed directly, so the String result is not posted to DataEvents.
    */
   public void uploadPersonDocument(PersonParams params, String path, String description, byte[] content, ServiceCallback<String> callback) {
      ((PersonDataSource) remote).uploadFile(params, path, description, content, callback);
   }


}
