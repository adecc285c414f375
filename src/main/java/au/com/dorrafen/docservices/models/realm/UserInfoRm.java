/*
 * Holds one user profile as a Realm model. It stores sub, env, user, firm and staff ids, a region,
 * email and name strings, a user type, a firm name, an int status and a link to an
 * ExternalUserInfoRm. Getters and setters forward to realmGet$ and realmSet$ methods that read and
 * write the fields, which is the path a Realm proxy subclass can override to route access to the
 * database. Each setter stores exactly what it receives, null included.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;
import io.realm.UserInfoRmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserInfoRm extends RealmObject implements UserInfoRmRealmProxyInterface {

    String sub;
    String env;
    String userId;
    /**
     * firmId and firmName are stored apart, and changing one never updates the other.
     */
    String firmId;
    /**
     * A plain string. Nothing here looks up a matching StaffRm, so the two records agree only if
     * callers keep them so.
     */
    String staffId;
    String region;
    String email;
    String firstName;
    String lastName;
    /**
     * Null on a fresh instance, so getExternalUser can return null.
     */
    ExternalUserInfoRm externalUser;
    String userType;
    String firmName;
    /**
     * An unchecked int that reads 0 until set.
     */
    int status;

    /**
     * A plain new UserInfoRm() skips the proxy branch and starts with null strings, a null
     * externalUser and a status of 0.
     */
    public UserInfoRm() {
        // Managed Realm proxies need their object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * The accessors are listed alphabetically rather than in field order, and each one forwards to
     * its realmGet$ or realmSet$ counterpart.
     */
    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getEnv() {
        return realmGet$env();
    }

    public void setEnv(String env) {
        realmSet$env(env);
    }

    public ExternalUserInfoRm getExternalUser() {
        return realmGet$externalUser();
    }

    /**
     * In this class the reference is stored as given, not copied.
     */
    public void setExternalUser(ExternalUserInfoRm externalUser) {
        realmSet$externalUser(externalUser);
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    public String getFirmName() {
        return realmGet$firmName();
    }

    public void setFirmName(String firmName) {
        realmSet$firmName(firmName);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getRegion() {
        return realmGet$region();
    }

    public void setRegion(String region) {
        realmSet$region(region);
    }

    public String getStaffId() {
        return realmGet$staffId();
    }

    public void setStaffId(String staffId) {
        realmSet$staffId(staffId);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getSub() {
        return realmGet$sub();
    }

    public void setSub(String sub) {
        realmSet$sub(sub);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getUserType() {
        return realmGet$userType();
    }

    public void setUserType(String userType) {
        realmSet$userType(userType);
    }

    /**
     * Direct field reads and writes: the unmanaged behaviour a proxy subclass overrides.
     */
    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$env() {
        return env;
    }

    @Override
    public void realmSet$env(String env) {
        this.env = env;
    }

    @Override
    public ExternalUserInfoRm realmGet$externalUser() {
        return externalUser;
    }

    @Override
    public void realmSet$externalUser(ExternalUserInfoRm externalUser) {
        this.externalUser = externalUser;
    }

    @Override
    public String realmGet$firmId() {
        return firmId;
    }

    @Override
    public void realmSet$firmId(String firmId) {
        this.firmId = firmId;
    }

    @Override
    public String realmGet$firmName() {
        return firmName;
    }

    @Override
    public void realmSet$firmName(String firmName) {
        this.firmName = firmName;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String realmGet$region() {
        return region;
    }

    @Override
    public void realmSet$region(String region) {
        this.region = region;
    }

    @Override
    public String realmGet$staffId() {
        return staffId;
    }

    @Override
    public void realmSet$staffId(String staffId) {
        this.staffId = staffId;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public String realmGet$sub() {
        return sub;
    }

    @Override
    public void realmSet$sub(String sub) {
        this.sub = sub;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$userType(String userType) {
        this.userType = userType;
    }
}
