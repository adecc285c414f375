/*
 * Groups everything stored for one matter into a single Realm object: the matter link, its id, a
 * string of definable tables, and three lists of related objects. As in the other model classes,
 * the public accessors delegate to realmGet$/realmSet$, so the same API works for unmanaged and
 * managed instances.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class MatterBundleRm extends RealmObject implements io.realm.MatterBundleRmRealmInterface {
    /**
     * The matterId field is stored separately from the matter link below, and no code here keeps
     * the two consistent. A bundle whose matter is null can still carry an id, and the two may
     * also disagree.
     */
    String matterId;
    /**
     * Kept as a single opaque string; nothing in this class parses it or checks its format.
     */
    String definableTablesString;
    /**
     * Each list is a to-many Realm relationship. On an unmanaged bundle these lists stay null
     * until their setters are called.
     */
    RealmList<CardRm2> cards;
    RealmList<MatterCardRm> matterCards;
    RealmList<ZalleVexRm> zalleVexList;
    MatterRm matter;

    public RealmList<CardRm2> getCards() {
        return realmGet$cards();
    }

    public String getDefinableTablesString() {
        return realmGet$definableTablesString();
    }

    public MatterRm getMatter() {
        return realmGet$matter();
    }

    public RealmList<MatterCardRm> getMatterCards() {
        return realmGet$matterCards();
    }

    /**
     * Returns the list reference itself, so adding to or removing from it changes this bundle's
     * list directly.
     */
    public RealmList<ZalleVexRm> getZalleVexList() {
        return realmGet$zalleVexList();
    }

    public String getMatterId() {
        return realmGet$matterId();
    }

    public void setCards(RealmList<CardRm2> cards) {
        realmSet$cards(cards);
    }

    public void setDefinableTablesString(String definableTablesString) {
        realmSet$definableTablesString(definableTablesString);
    }

    public void setMatter(MatterRm matter) {
        realmSet$matter(matter);
    }

    public void setMatterCards(RealmList<MatterCardRm> matterCards) {
        realmSet$matterCards(matterCards);
    }

    public void setZalleVexList(RealmList<ZalleVexRm> zalleVexList) {
        realmSet$zalleVexList(zalleVexList);
    }

    public void setMatterId(String matterId) {
        realmSet$matterId(matterId);
    }

    /**
     * As in the other model classes, these pairs are the only direct field access, and a Realm
     * proxy can override them.
     */
    public String realmGet$matterId() {
        return matterId;
    }

    public void realmSet$matterId(String value) {
        this.matterId = value;
    }

    public String realmGet$definableTablesString() {
        return definableTablesString;
    }

    public void realmSet$definableTablesString(String value) {
        this.definableTablesString = value;
    }

    public RealmList<CardRm2> realmGet$cards() {
        return cards;
    }

    public void realmSet$cards(RealmList<CardRm2> value) {
        this.cards = value;
    }

    public RealmList<MatterCardRm> realmGet$matterCards() {
        return matterCards;
    }

    public void realmSet$matterCards(RealmList<MatterCardRm> value) {
        this.matterCards = value;
    }

    public RealmList<ZalleVexRm> realmGet$zalleVexList() {
        return zalleVexList;
    }

    public void realmSet$zalleVexList(RealmList<ZalleVexRm> value) {
        this.zalleVexList = value;
    }

    public MatterRm realmGet$matter() {
        return matter;
    }

    public void realmSet$matter(MatterRm value) {
        this.matter = value;
    }
}
