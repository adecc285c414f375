/*
 * Loads and changes cards through a CardDataSource and keeps card lists in a CardStore via
 * CachingDataSource. Most operations cast the inherited remote to CardDataSource and wrap the
 * caller's optional callback. The wrapper forwards the result or error, then posts it to
 * DataEvents under params.dataType. loadCardsByIds reads from the store instead of the network,
 * and uploadCardDocument passes its callback straight through; neither posts events. refreshCards
 * can ask remote to refresh from a version before running the inherited list fetch.
 */
package app.repository;

import accounting.CardDataSource;
import app.data.matter.CardStore;
import app.support.CollectionUtil;
import app.support.DataEvents;

import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.CardCalculation;
import au.com.dorrafen.docservices.models.card.CardCustomDescription;
import au.com.dorrafen.docservices.models.card.CardList;
import au.com.dorrafen.docservices.models.common.CardParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.matter.MatterEntryV1;
import au.com.dorrafen.services.network.ServiceCallback;

import java.util.List;

public class CardLoader extends CachingDataSource<CardList, Card, CardParams> {
    public CardLoader(CardDataSource remote, CardStore versions) {
        super(remote, versions);
    }

    @Override
    protected boolean isEmptyItem(Card item) {
        // Individual cards are never reported empty.
        return false;
    }

    @Override
    protected boolean isEmptyList(CardList cardList) {
        // A list counts as empty when it is null or its data collection is null or empty.
        return cardList == null || CollectionUtil.isEmpty(cardList.getData());
    }

    /**
     * The cast to CardDataSource matches the type the constructor accepts for remote. Void has no
     * instances, so aVoid is null and the DataEvents post carries a null payload tagged with
     * params.dataType.
     */
    public void saveCard(CardParams params, String content, ServiceCallback<Void> callback) {
        ((CardDataSource) remote).save(params, content, new ServiceCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (callback != null) {
                    callback.onSuccess(aVoid);
                }
                DataEvents.postData(params.dataType, aVoid);
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    callback.onException(e);
                }
                DataEvents.postError(params.dataType, e);
            }
        });
    }

    /**
     * Same pattern as saveCard: the card to delete is identified by params alone, and success
     * posts a null payload.
     */
    public void deleteCard(CardParams params, ServiceCallback<Void> callback) {
        ((CardDataSource) remote).delete(params, new ServiceCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (callback != null) {
                    callback.onSuccess(aVoid);
                }
                DataEvents.postData(params.dataType, aVoid);
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    callback.onException(e);
                }
                DataEvents.postError(params.dataType, e);
            }
        });
    }

    /**
     * Fetches one card from remote, not from the store, then forwards it and posts it.
     */
    public void loadCard(CardParams params, ServiceCallback<Card> callback) {
        ((CardDataSource) remote).get(params, new ServiceCallback<Card>() {
            @Override
            public void onSuccess(Card card) {
                if (callback != null) {
                    callback.onSuccess(card);
                }
                DataEvents.postData(params.dataType, card);
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    callback.onException(e);
                }
                DataEvents.postError(params.dataType, e);
            }
        });
    }

    /**
     * calculation passes through to remote unchanged; the returned description is forwarded and
     * then posted.
     */
    public void loadCustomDescription(CardParams params, CardCalculation calculation, ServiceCallback<CardCustomDescription> callback) {
        ((CardDataSource) remote).getCustomDescription(params, calculation, new ServiceCallback<CardCustomDescription>() {
            @Override
            public void onSuccess(CardCustomDescription customDescription) {
                if (callback != null) {
                    callback.onSuccess(customDescription);
                }
                DataEvents.postData(params.dataType, customDescription);
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    callback.onException(e);
                }
                DataEvents.postError(params.dataType, e);
            }
        });
    }

    /**
     * Reads from the local CardStore rather than the network. The caller's callback is passed
     * directly, so nothing is posted to DataEvents.
     */
    public void loadCardsByIds(CardParams params, List<String> ids, ServiceCallback<CardList> callback) {
        ((CardStore)versions).fetchByIds(ids, callback);
    }

    /**
     * Lists matter entries from remote and posts the resulting list under params.dataType.
     */
    public void loadMatterEntries(CardParams params, ServiceCallback<List<MatterEntryV1>> callback) {
        ((CardDataSource) remote).listMatterEntries(params, new ServiceCallback<List<MatterEntryV1>>() {
            @Override
            public void onSuccess(List<MatterEntryV1> cardList) {
                if (callback != null) {
                    callback.onSuccess(cardList);
                }
                DataEvents.postData(params.dataType, cardList);
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    callback.onException(e);
                }
                DataEvents.postError(params.dataType, e);
            }
        });
    }

    /**
     * Only a positive version triggers remote.refresh before the list fetch. For example, version
     * 42 calls refresh(42) and then fetchList, while 0 or a negative value goes straight to
     * fetchList.
     */
    public void refreshCards(CardParams params, ServiceCallback<CardList> callback, long version) {
        if (version > 0) {
            ((CardDataSource) remote).refresh(version);
        }
        super.fetchList(params, callback);
    }

    /**
     * Reads the CALENDAR_LIST data version from the card store and reports true only when its last
     * row version is exactly 0. findDataVersion must return non-null here, or this throws.
     */
    public boolean isCalendarNeverSynced() {
        return versions.findDataVersion(DataType.CALENDAR_LIST).getLastRowVersion() == 0;
    }

    /**
     * The caller's callback goes straight to remote, so the String result is not posted to
     * DataEvents.
     */
    public void uploadCardDocument(CardParams params, String path, String description, byte[] content,
                                   ServiceCallback<String> callback) {
        ((CardDataSource) remote).uploadDocument(params, path, description, content, callback);
    }
}
