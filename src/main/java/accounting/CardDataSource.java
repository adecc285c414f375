/*
 * Talks to the document API's card endpoints through one CardApi, which the constructor builds and
 * refresh rebuilds. Each request method turns its arguments into a CardApi call and passes it,
 * with the caller's callback, to enqueueCall. The card id comes from params.cardId, except in
 * saveItem, which takes it from the card itself. The environment manager and OAuth data are kept
 * only so that refresh can build a new CardApi.
 */
package accounting;

import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.CardCalculation;
import au.com.dorrafen.docservices.models.card.CardCustomDescription;
import au.com.dorrafen.docservices.models.card.CardList;
import au.com.dorrafen.docservices.models.common.CardParams;
import au.com.dorrafen.docservices.models.matter.MatterEntryV1;
import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.google.gson.Gson;

import java.util.List;

import app.api.CardApi;
import app.auth.ForwardingCallback;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.repository.DataSource;
import app.support.AppInjection;
import errors.NotImplementedException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Data source for cards. fetchRaw throws NotImplementedException; saveItem puts the card's JSON to
 * its own id and answers with the card, and other content is sent through save.
 */
public class CardDataSource extends BaseNetworkService implements DataSource<CardList, Card, CardParams> {

    private final EnvironmentManager environmentManager;
    private final OauthAuthenticationData oauthData;
    /**
     * Not final, because refresh replaces it. Calls made before a refresh were created from the
     * old instance; calls made afterwards use the new one.
     */
    private CardApi cardApi;

    public CardDataSource(AppInjection injection) {
        environmentManager = injection.getEnvironmentManager();
        oauthData = injection.getOauthData();
        cardApi = ServiceFactory.createDocApiService(environmentManager, oauthData, CardApi.class);
    }

    /**
     * Rebuilds the client with timeoutSeconds as its read timeout, for a retry after a timeout.
     * Services built after this one get the default timeout again.
     */
    public void refresh(long timeoutSeconds) {
        // ServiceFactory.timeoutSeconds is a static value read by every service ServiceFactory
        // builds. The current value is therefore saved first and put back once the card service
        // exists. The steps run in this order: set, reset, build, restore, reset. A reset follows
        // each change of the static value, before the next service is built.
        long defaultTimeout = ServiceFactory.timeoutSeconds;
        ServiceFactory.timeoutSeconds = timeoutSeconds;
        ServiceFactory.reset();
        cardApi = ServiceFactory.createDocApiService(environmentManager, oauthData, CardApi.class);
        ServiceFactory.timeoutSeconds = defaultTimeout;
        ServiceFactory.reset();
    }

    @Override
    public void fetchList(CardParams params, ServiceCallback<CardList> callback) {
        // Only the last row version from params is sent; params.cardId plays no part in the list
        // request.
        enqueueCall(cardApi.getCards(params.getLastRowVersion()), callback);
    }

    @Override
    public void fetchItem(CardParams params, ServiceCallback<Card> callback) {
        get(params, callback);
    }

    @Override
    public void fetchRaw(CardParams params, ServiceCallback<String> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void saveItem(CardParams params, Card card, ServiceCallback<Card> callback) {
        // The card is turned into JSON with a new Gson and saved under its own id. The server's
        // reply has no body (Void), so on success the callback receives the card object that was
        // sent, not one read back from the server.
        enqueueCall(cardApi.saveCard(card.getCardId(), new Gson().toJson(card)), new ForwardingCallback<Void>(callback) {
            @Override
            public void onSuccess(Void result) {
                // callback may be null. The save is still sent, and success then goes unreported.
                if (callback != null) {
                    callback.onSuccess(card);
                }
            }
        });
    }

    public void get(CardParams params, ServiceCallback<Card> callback) {
        enqueueCall(cardApi.getCard(params.cardId), callback);
    }

    public void save(CardParams params, String content, ServiceCallback<Void> callback) {
        enqueueCall(cardApi.saveCard(params.cardId, content), callback);
    }

    public void delete(CardParams params, ServiceCallback<Void> callback) {
        enqueueCall(cardApi.deleteCard(params.cardId), callback);
    }

    public void getCustomDescription(CardParams params, CardCalculation calculation, ServiceCallback<CardCustomDescription> callback) {
        enqueueCall(cardApi.getCustomDescription(calculation), callback);
    }

    public void listMatterEntries(CardParams params, ServiceCallback<List<MatterEntryV1>> callback) {
        enqueueCall(cardApi.getMatterEntries(params.cardId), callback);
    }

    /**
     * Sends fileBytes as a "file" part named fileName, for the card in params.cardId.
     */
    public void uploadDocument(CardParams params, String fileName, String mimeNotation, byte[] fileBytes, ServiceCallback<String> callback) {
        // The multipart part is named "file" and carries fileName as its file name. OkHttp's
        // MediaType.parse returns null for a malformed mimeNotation, and the body is then sent
        // with no content type.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "file",
                fileName,
                RequestBody.create(MediaType.parse(mimeNotation), fileBytes));
        // Goes to uploadCardImage under params.cardId whatever the mime type is; the callback
        // receives the server's reply as a string.
        enqueueCall(cardApi.uploadCardImage(params.cardId, filePart), callback);
    }
}
