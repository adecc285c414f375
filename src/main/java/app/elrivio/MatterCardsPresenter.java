/*
 * Loads a matter through MatterRepository and shows the matter's cards that have an email address.
 * loadMatter shows progress and requests the matter. The result comes through the event-bus
 * handler, which stores the bundle and starts loadCards. loadCards builds the list on a worker
 * thread and posts it to the main looper. A new load or destroy interrupts the previous worker.
 * showCards checks that a view is still attached.
 */
package app.elrivio;

import android.os.Handler;
import android.os.Looper;

import au.com.dorrafen.docservices.models.card.Card2;
import au.com.dorrafen.docservices.models.card.CardListEntry;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.MatterParams;
import au.com.dorrafen.docservices.models.matter.MatterBundle;
import au.com.dorrafen.docservices.models.matter.ZalleVex;
import au.com.dorrafen.docservices.models.matter.MatterEntry;

import app.events.DataEvent;
import app.indexing.IndexedList;
import app.presenter.BasePresenter;
import mvp.Presenter;
import app.repository.MatterRepository;
import app.ui.contract.CardListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatterCardsPresenter extends BasePresenter<CardListView> implements Presenter {

    private final MatterRepository matterRepository;

    private MatterBundle matterBundle;
    /**
     * Posts finished lists back to the main thread, where view calls are made.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The current worker, if any. It is interrupted before a new load starts and on destroy.
     */
    private Thread loadThread;

    public MatterCardsPresenter(MatterRepository matterRepository) {
        this.matterRepository = matterRepository;
    }

    /**
     * When the bundle lacks either list, it shows an empty list at once without starting a thread.
     */
    private void loadCards() {
        if (matterBundle.zalleVexList == null || matterBundle.cards == null) {
            view.hideProgress();
            view.showCards(new IndexedList<CardListEntry, String, String>(new ArrayList<CardListEntry>()));
            return;
        }

        if (loadThread != null) {
            loadThread.interrupt();
            loadThread = null;
        }

        // Captures the bundle so that a later event replacing matterBundle does not change this
        // run's input.
        final MatterBundle bundle = matterBundle;
        loadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Only cards with an id and an email address are indexed. Matter entries pointing
                // to other cards are dropped, and the result follows the order of
                // zalleVexList.
                Map<String, Card2> cardMap = new HashMap<>();
                // When two cards share an id, the later one in bundle.cards replaces the earlier
                // in the map.
                for (Card2 card : bundle.cards) {
                    if (card.getCardId() != null && card.hasEmailAddress()) {
                        cardMap.put(card.getCardId(), card);
                    }
                }

                List<CardListEntry> cardListEntries = new ArrayList<>();
                for (ZalleVex zalleVex : bundle.zalleVexList) {
                    if (zalleVex.getType() != ZalleVex.Type.Card) {
                        continue;
                    }

                    Card2 card = cardMap.get(zalleVex.cardId);
                    if (card != null) {
                        cardListEntries.add(CardListEntry.fromCard2(card));
                    }
                }

                final IndexedList<CardListEntry, String, String> cards = new IndexedList<>(cardListEntries);

                // The interrupt is checked once, after the list is built, so a load that was
                // replaced or destroyed before this point skips the post.
                if (!Thread.currentThread().isInterrupted()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showCards(cards);
                        }
                    });
                }
            }
        });

        loadThread.start();
    }

    /**
     * Runs on the main thread. The view may have been detached by the time the post arrives, so it
     * is checked first.
     */
    private void showCards(IndexedList<CardListEntry, String, String> cards) {
        if (view != null) {
            view.hideProgress();
            view.showCards(cards);
        }
    }


    /**
     * Also interrupts the worker so that a list still being built is not posted.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (loadThread != null) {
            loadThread.interrupt();
            loadThread = null;
        }
    }


    /**
     * Only the matter id is copied into the request. The reply comes back as a MATTER event to
     * onMatterDataAvailable.
     */
    public void loadMatter(MatterEntry matter) {
        view.showProgress();

        MatterParams matterParams = new MatterParams(DataType.MATTER, false);
        matterParams.matterId = matter.getMatterId();

        matterRepository.fetchItem(matterParams, null);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onMatterDataAvailable(DataEvent event) {

        // Only MATTER events are handled. Null data ends the progress and shows a message instead
        // of cards.
        if (event.type == DataType.MATTER) {
            if (event.data == null) {
                view.hideProgress();
                view.showMessage("No data available");
            } else {
                matterBundle = (MatterBundle) event.data;

                loadCards();
            }
        }
    }

}
