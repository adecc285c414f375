/*
 * Accessor contract for a bundle with a matter ID, one linked matter that alone has a setter,
 * three lists of related objects, and a definable-tables string.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CardRm2;
import au.com.dorrafen.docservices.models.realm.MatterCardRm;
import au.com.dorrafen.docservices.models.realm.MatterRm;
import au.com.dorrafen.docservices.models.realm.ZalleVexRm;

public interface MatterBundleRmRealmInterface {
    String realmGet$matterId();
    MatterRm realmGet$matter();
    void realmSet$matter(MatterRm value);
    RealmList<MatterCardRm> realmGet$matterCards();
    RealmList<CardRm2> realmGet$cards();
    RealmList<ZalleVexRm> realmGet$zalleVexList();
    String realmGet$definableTablesString();
}
