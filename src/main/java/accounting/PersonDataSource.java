/*
 * Reads persons and uploads a person's image through a doc API client created in the constructor,
 * handing each asynchronous result to the caller's ServiceCallback via enqueueCall. fetchList
 * ignores its params and asks for all persons, while fetchItem and uploadFile take the person from
 * params.personId. fetchRaw and saveItem throw NotImplementedException.
 */
package accounting;

import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.card.PersonListData;
import au.com.dorrafen.docservices.models.common.PersonParams;
import au.com.dorrafen.services.network.ServiceCallback;

import app.api.PersonApi;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.repository.DataSource;
import app.support.AppInjection;
import errors.NotImplementedException;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class PersonDataSource extends BaseNetworkService implements DataSource<PersonListData, Person, PersonParams> {

    private final PersonApi personApi;

    public PersonDataSource(AppInjection injection) {
        personApi = ServiceFactory.createDocApiService(injection.getEnvironmentManager(), injection.getOauthData(), PersonApi.class);
    }

    @Override
    public void fetchList(PersonParams params, ServiceCallback<PersonListData> callback) {
        enqueueCall(personApi.getPersons(), callback);
    }

    @Override
    public void fetchRaw(PersonParams params, ServiceCallback<String> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void fetchItem(PersonParams params, ServiceCallback<Person> callback) {
        // params must be non-null; otherwise reading personId throws NullPointerException before
        // any call is queued.
        enqueueCall(personApi.getPerson(params.personId), callback);
    }

    @Override
    public void saveItem(PersonParams params, Person data, ServiceCallback<Person> callback) {
        throw new NotImplementedException();
    }


    /**
     * Sends fileBytes as one multipart form part named "file" carrying fileName, and queues the
     * upload for params.personId.
     */
    public void uploadFile(PersonParams params, String fileName, String mimeNotation, byte[] fileBytes, ServiceCallback<String> serviceCallback) {
        // MediaType.parse returns null for a string it cannot parse, and the part then carries no
        // content type instead of failing.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData(
                "file",
                fileName,
                RequestBody.create(MediaType.parse(mimeNotation), fileBytes));
        enqueueCall(personApi.uploadPersonImage(params.personId, imagePart), serviceCallback);
    }
}
