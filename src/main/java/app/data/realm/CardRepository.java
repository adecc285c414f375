/*
 * Keeps one subject's cards in two Realm tables. CardListEntryRm holds the light list entries that
 * loadCardList, loadCardsByIds and searchCards read and saveCardList writes. CardRm holds the full
 * cards that loadCard and saveCard use. Reads return their value from a RealmTask run by
 * executeAsync together with the callback. Writes run in executeTransaction and report onSuccess
 * from inside the transaction body. Each table is written separately, so saving a card leaves its
 * list entry as it was, and saving the list leaves full cards untouched.
 */
package app.data.realm;

import android.content.Context;

import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.CardList;
import au.com.dorrafen.docservices.models.card.CardListEntry;
import au.com.dorrafen.docservices.models.realm.CardListEntryRm;
import au.com.dorrafen.docservices.models.realm.CardRm;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CardRepository extends RealmRepository {

    public CardRepository(Context context, String subjectId) {
        super(context, subjectId);
    }

    public void loadCardList(ServiceCallback<CardList> callback) {
        executeAsync(new RealmTask<CardList>() {
            @Override
            public CardList execute(Realm realm) {
                // An empty table gives an empty list, delivered as success.
                RealmResults<CardListEntryRm> result = realm.where(CardListEntryRm.class).findAll();
                List<CardListEntry> entries = new ArrayList<>();
                for (CardListEntryRm entryRm : result) {
                    entries.add(Converter.fromRealm(entryRm, CardListEntry.class));
                }
                CardList cardList = new CardList();
                cardList.setData(entries);
                return cardList;
            }
        }, callback);
    }

    /**
     * Ids with no stored list entry are skipped.
     */
    public void loadCardsByIds(final List<String> cardIds, ServiceCallback<CardList> callback) {
        executeAsync(new RealmTask<CardList>() {
            @Override
            public CardList execute(Realm realm) {
                List<CardListEntry> entries = new ArrayList<>();
                // Each id is queried separately, so the result follows the order of cardIds, and
                // an id given twice gives its entry twice. For example, ids [a, x, b] with x
                // unknown give the entries for a, then b.
                for (String cardId : cardIds) {
                    CardListEntryRm entryRm = realm.where(CardListEntryRm.class).equalTo("cardId", cardId).findFirst();
                    if (entryRm != null) {
                        entries.add(Converter.fromRealm(entryRm, CardListEntry.class));
                    }
                }
                CardList cardList = new CardList();
                cardList.setData(entries);
                return cardList;
            }
        }, callback);
    }

    /**
     * Card list entries whose full or short name contains the query, ignoring case, limited to the
     * given card types when types is not null, at most limit of them.
     */
    public void searchCards(final String query, final String[] types, final long limit,
                            ServiceCallback<CardList> callback) {
        executeAsync(new RealmTask<CardList>() {
            @Override
            public CardList execute(Realm realm) {
                // A null query is treated like an empty one, which String.contains finds in any
                // name, so every entry that passes the type filter matches. Both sides are
                // lowercased with the default locale.
                String needle = query == null ? "" : query.toLowerCase();
                List<String> typeList = types == null ? null : java.util.Arrays.asList(types);
                List<CardListEntry> entries = new ArrayList<>();
                for (CardListEntryRm entryRm : realm.where(CardListEntryRm.class).findAll()) {
                    // The check runs before each entry, so at most limit entries come back; a
                    // limit of 0 or less gives an empty list. Because the scan stops early, which
                    // matches are returned depends on the order findAll yields.
                    if (entries.size() >= limit) {
                        break;
                    }
                    // Type names are compared ignoring case. An empty types array matches no
                    // entry, while a null types array skips the filter.
                    if (typeList != null && typeList.stream().noneMatch(type -> type.equalsIgnoreCase(entryRm.getType()))) {
                        continue;
                    }
                    // A missing name counts as empty, so an entry with neither name matches only
                    // an empty query.
                    String fullName = entryRm.getFullName() == null ? "" : entryRm.getFullName().toLowerCase();
                    String shortName = entryRm.getShortName() == null ? "" : entryRm.getShortName().toLowerCase();
                    if (fullName.contains(needle) || shortName.contains(needle)) {
                        entries.add(Converter.fromRealm(entryRm, CardListEntry.class));
                    }
                }
                CardList cardList = new CardList();
                cardList.setData(entries);
                return cardList;
            }
        }, callback);
    }

    public void loadCard(final String cardId, ServiceCallback<Card> callback) {
        executeAsync(new RealmTask<Card>() {
            @Override
            public Card execute(Realm realm) {
                // No matching cardId yields null, which reaches the callback as onException.
                CardRm cardRm = realm.where(CardRm.class).equalTo("cardId", cardId).findFirst();
                return cardRm == null ? null : Converter.fromRealm(cardRm, Card.class);
            }
        }, callback);
    }

    public void saveCard(final Card card, final ServiceCallback<Card> callback) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(Converter.toRealm(CardRm.class, card));
                if (callback != null) {
                    // The callback receives the card object passed in, not one read back from
                    // Realm.
                    callback.onSuccess(card);
                }
            }
        });
    }

    /**
     * A null list leaves the stored entries untouched. Overwrite clears every entry first; deleted
     * entries are removed by cardId.
     */
    public void saveCardList(final CardList cardList, final boolean overwrite,
                             final ServiceCallback<CardList> callback) {
        // With a null list or null data, the callback is not called at all.
        if (cardList == null || cardList.getData() == null) {
            return;
        }
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (overwrite) {
                    // With overwrite, the table is cleared before any entry is written, so stored
                    // entries missing from this list are gone; without overwrite they stay.
                    realm.delete(CardListEntryRm.class);
                }
                for (CardListEntry entry : cardList.getData()) {
                    if (entry.isDeleted()) {
                        // A deleted entry removes every stored row with its cardId; if overwrite
                        // has already cleared the table, this finds nothing.
                        realm.where(CardListEntryRm.class).equalTo("cardId", entry.getCardId()).findAll().deleteAllFromRealm();
                    } else {
                        realm.insertOrUpdate(Converter.toRealm(CardListEntryRm.class, entry));
                    }
                }
                if (callback != null) {
                    // onSuccess gets the list as given, deleted entries included.
                    callback.onSuccess(cardList);
                }
            }
        });
    }
}
