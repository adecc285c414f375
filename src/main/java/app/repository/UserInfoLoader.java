/*
 * Caches the current user's info through CachingDataSource. UserInfo serves as both the list type
 * and the item type, with a UserDataSource as remote and a UserInfoStore as the store.
 */
package app.repository;

import accounting.UserDataSource;
import app.data.matter.UserInfoStore;

import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.common.DataParams;

public class UserInfoLoader extends CachingDataSource<UserInfo, UserInfo, DataParams> {
    public UserInfoLoader(UserDataSource remote, UserInfoStore versions) {
        super(remote, versions);
    }

    @Override
    protected boolean isEmptyItem(UserInfo item) {
        return false;
    }

    @Override
    protected boolean isEmptyList(UserInfo userInfo) {
        // Both checks always return false, so no UserInfo, not even null, is ever reported empty.
        return false;
    }
}
