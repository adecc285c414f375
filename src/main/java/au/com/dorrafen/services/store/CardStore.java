/*
 * Keeps a local Realm cache of cards and per-card summaries for one user. Reads go through Store's
 * background query, convert Realm objects into plain models, and report to a ServiceCallback on
 * the main thread. Writes convert models into Realm objects and commit them in a transaction on
 * the calling thread. A list save either replaces the whole card table or merges changes into it,
 * removing any card flagged as deleted.
 */
package au.com.dorrafen.services.store;

import android.content.Context;

import au.com.dorrafen.services.models.Card;
import au.com.dorrafen.services.models.CardSummary;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CardStore extends Store {

    private static final String LOG_TAG = "card store";

    public CardStore(Context context, String userId) {
        super(context, userId);
    }

    public void getCardList(ServiceCallback<List<Card>> callback) {
        executeQueryAsync(new Query<List<Card>>() {
            @Override
            public List<Card> execute(Realm realm) {
                // Cards are converted to plain models inside execute because Store closes the
                // Realm right after it returns. An empty table yields an empty list, which Store
                // reports as success.
                RealmResults<au.com.dorrafen.services.models.realm.Card> realmCards = realm.where(au.com.dorrafen.services.models.realm.Card.class).findAll();
                List<Card> cardList = new ArrayList<>();
                for (au.com.dorrafen.services.models.realm.Card realmCard : realmCards) {
                    cardList.add(Converter.fromRealm(realmCard, Card.class));
                }
                return cardList;
            }
        }, callback);
    }

    public void getCardSummary(final String cardId, ServiceCallback<CardSummary> callback) {
        executeQueryAsync(new Query<CardSummary>() {
            @Override
            public CardSummary execute(Realm realm) {
                au.com.dorrafen.services.models.realm.CardSummary realmCardSummary = realm.where(au.com.dorrafen.services.models.realm.CardSummary.class)
                        .equalTo("cardId", cardId).findFirst();
                // No summary for this cardId gives null, which Store turns into onException with
                // "Record is not found".
                return realmCardSummary == null ? null : Converter.fromRealm(realmCardSummary, CardSummary.class);
            }
        }, callback);
    }

    public void insertOrUpdateCardList(final List<Card> cardList, final boolean isIncremental) {
        // A null list is ignored entirely: nothing is cleared and no transaction runs.
        if (cardList == null) {
            return;
        }
        executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A full sync first clears every stored card, so cards missing from the list are
                // gone afterwards. For example, stored [A, B] saved with the list [A] leaves only
                // A.
                if (!isIncremental) {
                    realm.delete(au.com.dorrafen.services.models.realm.Card.class);
                }
                for (Card card : cardList) {
                    // Deleted cards are removed by cardId in both modes. In a full sync the table
                    // is already empty, so the delete matches nothing, and the card is never
                    // inserted.
                    if (card.isDeleted()) {
                        realm.where(au.com.dorrafen.services.models.realm.Card.class).equalTo("cardId", card.getCardId()).findAll().deleteAllFromRealm();
                    } else {
                        // insertOrUpdate replaces a stored card that has the same primary key, so
                        // re-sending an unchanged card is harmless.
                        realm.insertOrUpdate(Converter.toRealm(
                                au.com.dorrafen.services.models.realm.Card.class, card));
                    }
                }
            }
        });
    }

    public void insertOrUpdateCardSummary(final CardSummary cardSummary) {
        if (cardSummary == null) {
            return;
        }
        // The summary is written on the calling thread and overwrites any stored summary that has
        // the same primary key.
        executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(Converter.toRealm(au.com.dorrafen.services.models.realm.CardSummary.class, cardSummary));
            }
        });
    }
}
