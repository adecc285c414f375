/*
 * Lets the fragment component inject a CardDocumentsFragment instance.
 */
package app.card.documents;

public interface CardDocumentsComponent {
    void injectFragment(CardDocumentsFragment fragment);
}
