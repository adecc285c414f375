package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class MatterBundleRm extends RealmObject {
    String matterId;
    String definableTablesString;
    /**
     * On a managed bundle these lists are live and never null. On an unmanaged bundle they stay
     * null until set.
     */
    RealmList<CardRm2> cards;
    RealmList<MatterCardRm> matterCards;
    RealmList<ZalleVexRm> zalleVexList;
    MatterRm matter;

    public RealmList<CardRm2> getCards() {
        return cards;
    }

    public String getDefinableTablesString() {
        return definableTablesString;
    }

    public MatterRm getMatter() {
        return matter;
    }

    public RealmList<MatterCardRm> getMatterCards() {
        return matterCards;
    }

    public RealmList<ZalleVexRm> getZalleVexList() {
        return zalleVexList;
    }

    public String getMatterId() {
        return matterId;
    }

    public void setCards(RealmList<CardRm2> cards) {
        this.cards = cards;
    }

    public void setDefinableTablesString(String definableTablesString) {
        this.definableTablesString = definableTablesString;
    }

    public void setMatter(MatterRm matter) {
        this.matter = matter;
    }

    public void setMatterCards(RealmList<MatterCardRm> matterCards) {
        this.matterCards = matterCards;
    }

    public void setZalleVexList(RealmList<ZalleVexRm> zalleVexList) {
        this.zalleVexList = zalleVexList;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }
}
