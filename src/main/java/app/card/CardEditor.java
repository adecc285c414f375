/*
 * Keeps one Card being edited, either created fresh by initCard or supplied through setCard. Later
 * address setters write into that card.
 */
package app.card;

import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.docservices.models.card.AlternativeAddressSettings;
import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity;
import au.com.dorrafen.leapmobile.model.SessionData;

import java.util.List;
import java.util.UUID;

/**
 * Holds and manages changes to card data.
 */

public class CardEditor {
	private Card card;
	private SessionData sessionData;

	public CardEditor(SessionData some) {
		this.sessionData = some;
	}

	private String generateCardId() {
		return UUID.randomUUID().toString();
	}

	public void initCard(CardActivity.CardMode type) {
		card = new Card();
		// Only VIEW_ORGANIZATION_CARD produces a Business card; any other mode produces a People
		// card.
		switch (type) {
			case VIEW_ORGANIZATION_CARD:
				this.card.setCardType(Card.Type.Business.toString());
				this.card.setType(Card.Type.Business.name());
				break;
			default:
				this.card.setCardType(Card.Type.People.toString());
				this.card.setType(Card.Type.People.name());
		}

		// One random UUID is used as both the card id and the id.
		String cardId = generateCardId();
		this.card.setCardId(cardId);
		this.card.setId(cardId);
		// TODO is this used anywhere?
		this.card.setFirmId(sessionData.getOauthData().getFirmId());
		this.card.setNew(true);
		this.card.setUseDefaultDear(true);
		this.card.setUseDefaultTitle(true);
		this.card.setUseFriendlyDear(true);
		this.card.setAlternativeAddressSettings(new AlternativeAddressSettings());
	}

	public Card getCard() {
		return card;
	}

	/**
	 * This and setOriginalAddresses dereference card, so initCard or setCard must run first.
	 */
	public void setAlternativeAddresses(List<Address> addresses) {
		this.card.setAlternativeAddressList(addresses);
	}

	public void setOriginalAddresses(List<Address> addresses) {
		this.card.setOriginalAddressList(addresses);
	}

	public void setCard(Card card) {
		this.card = card;
	}
}
