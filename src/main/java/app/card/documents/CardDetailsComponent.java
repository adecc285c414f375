/*
 * Lets the fragment component inject a CardDetailsFragment's fields.
 */
package app.card.documents;

/**
 * 联系人详情
 */
public interface CardDetailsComponent {
	void injectCardDetails(CardDetailsFragment fragment);
}
