package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Registered in the Realm schema; no stored field of it is named anywhere in the app.
 */
public class ExternalUserInfoRm extends RealmObject {
}
