/*
 * Realm object with a single int field. getTest and setTest reach that field only through the
 * realmGet$/realmSet$ methods.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

public class  AclRm extends RealmObject {
    int test;

    public int getTest() {
        return realmGet$test();
    }

    public void setTest(int test) {
        realmSet$test(test);
    }

    public int realmGet$test() {
        return test;
    }

    public void realmSet$test(int value) {
        this.test = value;
    }
}
