/*
 * Declares how a card detail screen shows a card with its email recipients and toggles a loading
 * indicator.
 */
package app.docs.view;

import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.leapdoc.model.EmailRecipients;
import mvp.BaseView;

public interface CardDetailView extends BaseView {

    void showCardDetails(Card card, EmailRecipients emails);

    void showLoading();

    void hideLoading();
}
