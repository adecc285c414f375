/*
 * Drives a card document view. loadCard asks the CardLoader for a card with no callback, and the
 * card comes back to onCardDataAvailable as a DataEvent on the event bus. That handler accepts the
 * first card, or a later one with the same card id, and builds contact rows from its phones, web
 * addresses and addresses. It pushes the rows and the people to the view, then records the card in
 * the recent-card store. deleteCard reports through a direct callback instead, and each
 * asynchronous path checks that a view is still attached before using it.
 */
package app.card.editor;

import android.content.res.Resources;
import android.text.TextUtils;

import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.card.PhoneNumber;
import au.com.dorrafen.docservices.models.card.WebAddress;
import au.com.dorrafen.docservices.models.common.CardParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.services.network.ServiceCallback;

import app.events.DataEvent;

import app.account.ContactDetail;
import org.greenrobot.eventbus.Subscribe;
import app.docs.repository.RecentCardsStore;
import app.docs.view.CardDocumentView;
import app.repository.CardLoader;

import app.presenter.BasePresenter;
import mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

public class CardPresenter extends BasePresenter<CardDocumentView> implements Presenter {

    private final CardLoader cardLoader;
    /**
     * Last card accepted from the event bus; it stays null until the first CARD event and decides
     * which later events are shown.
     */
    private Card card;
    /**
     * Set by CardPresenterInjector after construction. deleteCurrentCard calls it, so it must be
     * injected before the first card event arrives.
     */
    RecentCardsStore cardService;

    CardPresenter(CardLoader cardLoader) {
        this.cardLoader = cardLoader;
    }

    /**
     * Builds the rows in a fixed order: non-empty phone numbers, then non-empty web addresses,
     * then every original address with no filtering. A null list is skipped, and nothing happens
     * when no view is attached.
     */
    private void showCard(final Card card) {
        if (view == null) return;

        List<ContactDetail> contactDetails = new ArrayList<>();
        Resources res = view.getHostContext().getResources();

        List<PhoneNumber> phoneNumbers = card.getPhoneNumberList();
        if (phoneNumbers != null) {
            for (PhoneNumber phone : phoneNumbers) {
                if (TextUtils.isEmpty(phone.getNumber())) continue;
                contactDetails.add(ContactDetail.fromPhoneNumber(view.getHostContext(), phone, card.getFullName()));
            }
        }

        List<WebAddress> webAddresses = card.getWebAddressList();
        if (webAddresses != null) {
            for (WebAddress address : webAddresses) {
                if (TextUtils.isEmpty(address.getAddress())) continue;
                contactDetails.add(ContactDetail.fromWebAddress(view.getHostContext(), address, card.getFullName()));
            }
        }

        List<Address> addressList = card.getOriginalAddressList();
        if (addressList != null) {
            for (Address address : addressList) {
                contactDetails.add(ContactDetail.fromAddress(view.getHostContext(), address, card.getFullName()));
            }
        }

        view.showPeople(card.getPersonList());

        showCardDetails(card, contactDetails, card.getPersonList());
    }

    private void showCardDetails(final Card card, List<ContactDetail> contacts, final List<Person> persons) {
        if (view != null) {
            view.hideProgress();
            // hasPeople is true only when the card's type maps to Card.Type.People.
            boolean hasPeople = Card.cardType(card.getType()) == Card.Type.People;
            view.showTitledMessage(card.getFullName(), card.getType());
            view.showSearchResults(contacts, persons, hasPeople);
            view.showCard(card);
        }
    }

    /**
     * A view must be attached when this is called, since showProgress is called on it directly.
     * The callbacks check the view again because it may detach before the delete finishes.
     */
    public void deleteCard(String cardId) {
        view.showProgress();

        CardParams params = new CardParams(DataType.CARD_DELETE, false);
        params.cardId = cardId;

        cardLoader.deleteCard(params, new ServiceCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (view != null) {
                    view.hideProgress();
                    view.showEmpty();
                }
            }
            @Override
            public void onException(Exception e) {
                if (view != null) {
                    view.hideProgress();
                    view.showError(e.getMessage());
                }
            }
        });
    }

    public Card getCard() {
        return card;
    }

    /**
     * Accepts any card while none is held; after that, only a card whose getCardId equals the held
     * one. Example: while holding card A, an event for card B returns false and is ignored.
     */
    private boolean isSameCard(Card card) {

        if (this.card == null) return true;
        if (this.card.getCardId().equals(card.getCardId())) return true;

        return false;
    }

    /**
     * Adds the held card's getId to the recent-card store, but only when that id is non-empty.
     */
    private void deleteCurrentCard() {
        if (!TextUtils.isEmpty(card.getId())) {
            cardService.addRecentCard(card.getId());
        }
    }

    /**
     * Only DataType.CARD events are handled. Null data goes to handleError; otherwise a matching
     * card replaces the held one, is shown, and is then recorded, in that order.
     */
    @Subscribe
    public void onCardDataAvailable(DataEvent<Card> de) {
        if (de.type == DataType.CARD) {
            if (de.data == null) {
                handleError(de.error);
            } else {
                Card card = de.data;
                if (isSameCard(card)) {
                    this.card = card;
                    showCard(card);
                    deleteCurrentCard();
                }
            }
        }
    }

    /**
     * The callback is null, so the loaded card reaches the presenter only through
     * onCardDataAvailable; documentId is sent as the card id.
     */
    public void loadCard(boolean isUpdate, String documentId) {
        view.showProgress();

        CardParams params = new CardParams(DataType.CARD, isUpdate);
        params.cardId = documentId;

        cardLoader.fetchItem(params, null);
    }

    /**
     * A Person opens the role view using the held card's calculated full name, so a card must have
     * been accepted first. A ContactDetail opens the entry view, and any other type is ignored.
     */
    public void onItemSelected(Object entry) {
        if (entry instanceof Person) {
            view.showPersonRole((Person) entry, card.getCalculatedFullName());
        } else if (entry instanceof ContactDetail) {
            view.showEntry((ContactDetail)entry);
        }
    }

}
