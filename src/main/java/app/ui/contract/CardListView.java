/*
 * Card list contract with one method that shows an indexed list of cards.
 */
package app.ui.contract;

import au.com.dorrafen.docservices.models.card.CardListEntry;

import app.indexing.IndexedList;

import mvp.BaseView;

public interface CardListView extends BaseView {
  void showCards(IndexedList<CardListEntry, String, String> list);
}
