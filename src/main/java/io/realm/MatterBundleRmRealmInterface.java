package io.realm;

import au.com.dorrafen.docservices.models.realm.CardRm2;
import au.com.dorrafen.docservices.models.realm.MatterBundleRm;
import au.com.dorrafen.docservices.models.realm.MatterCardRm;
import au.com.dorrafen.docservices.models.realm.MatterRm;
import au.com.dorrafen.docservices.models.realm.ZalleVexRm;

public interface MatterBundleRmRealmInterface {
    String realmGet$matterId();
    void realmSet$matterId(String value);
    MatterRm realmGet$matter();
    void realmSet$matter(MatterRm value);
    RealmList<MatterCardRm> realmGet$matterCards();
    void realmSet$matterCards(RealmList<MatterCardRm> value);
    RealmList<CardRm2> realmGet$cards();
    void realmSet$cards(RealmList<CardRm2> value);
    RealmList<ZalleVexRm> realmGet$zalleVexList();
    void realmSet$zalleVexList(RealmList<ZalleVexRm> value);
    String realmGet$definableTablesString();
    void realmSet$definableTablesString(String value);
}
