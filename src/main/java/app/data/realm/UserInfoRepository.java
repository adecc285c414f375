/*
 * Stores and loads the user's info as a UserInfoRm row in the subject's Realm database, converting
 * it to and from UserInfo.
 */
package app.data.realm;

import android.content.Context;

import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.realm.UserInfoRm;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;
import io.realm.RealmResults;

public class UserInfoRepository extends RealmRepository {

    public UserInfoRepository(Context context, String subjectId) {
        super(context, subjectId);
    }

    public void loadUserInfo(ServiceCallback<UserInfo> callback) {
        executeAsync(new RealmTask<UserInfo>() {
            @Override
            public UserInfo execute(Realm realm) {
                RealmResults<UserInfoRm> result = realm.where(UserInfoRm.class).findAll();
                // Only the first row is used; with no rows the task returns null, which reaches
                // the callback as onException.
                return result.size() > 0
                        ? Converter.fromRealm(result.first(), UserInfo.class) : null;
            }
        }, callback);
    }

    public void saveUserInfo(final UserInfo userInfo, ServiceCallback<UserInfo> callback) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(Converter.toRealm(UserInfoRm.class, userInfo));
            }
        });
        // Runs after the transaction has run synchronously on the caller's thread, and hands back
        // the same object that was passed in.
        if (callback != null) {
            callback.onSuccess(userInfo);
        }
    }
}
