package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm-persisted model whose only stored value is the int field test.
 */
public class  AclRm extends RealmObject {
    int test;

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
    }
}
