/*
 * Keeps the signed-in user's session, the firm's reference data and the staff security codes in
 * one process-wide object. The login call stores the session, sets up AppInjection, applies the
 * locale and picks the PubNub channels. It then calls loadGlobalData, which fetches the firm and
 * the staff profile on an IO coroutine, fills the cache, restrictedMobile and securityCodes, and
 * posts a STAFF_INFO_UPDATE event. onUserLogout reports the logout, then stops PubNub and puts a
 * dummy session back after short delays. Getters read the cache or the current sessionData, so
 * they return null or dummy values until a load finishes.
 */
package app.push

import android.util.Log
import app.datastore.UserDataStoreHolder
import app.docs.repository.RepositoryProvider
import app.events.DataEvent
import app.events.EventBus
import app.login2.AuthActivityUseCase
import app.login2.UserDataLoadingUseCase
import app.support.AppIdentity
import app.support.AppInjection
import au.com.dorrafen.docservices.models.StaffSecurityCode
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.firm.Currency
import au.com.dorrafen.docservices.models.firm.Firm
import au.com.dorrafen.docservices.models.firm.FirmDetails
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.leapdoc.model.UserSettings
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData
import locale.LocaleChanger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manages logged in user and users of the firm.
 *
 */
object UserManager {

    private var restrictedMobile: Boolean = false

    private var firm: Firm? = null

    private var isAuthenticator = false

    private var staffMap = mapOf<String, Staff>()

    /**
     * Holds values of different types under ReferenceDataType keys, and readers cast them with
     * as?, so a missing or mismatched entry reads as null; only storeFirm writes it.
     */
    private var cache: HashMap<ReferenceDataType, Any?> = HashMap()

    @Volatile
    private var securityCodes = ArrayList<StaffSecurityCode>()

    private val api by lazy { UserDataLoadingUseCase(RepositoryProvider()) }

    /**
     * Starts as a dummy session so that init and the getters have values before login.
     */
    private var sessionData = SessionData.dummySessionData()

    /**
     * Runs on first access to the object and configures AppInjection from the dummy session; login
     * does this again with the real session.
     */
    init {
        val appInjection = AppInjection.getInstance()
        val context = MobileApplication.getInstance().applicationContext
        appInjection.init(sessionData.createEnvironmentManager(context), sessionData.oauthData)
    }

    fun getStaff(): Staff? = cache[ReferenceDataType.STAFF] as? Staff

    fun getFirmDetails(): FirmDetails? = cache[ReferenceDataType.FIRM_INFO] as? FirmDetails

    /**
     * True only after storeFirm has cached firm details and the session holds a non-empty staff
     * id.
     */
    val isLoggedIn: Boolean get() = getFirmDetails() != null && staffId != null && staffId != ""

    val initials: String? get() = sessionData.oauthData.initials

    val region: String? get() = sessionData.createEnvironmentManager().region

    fun getSessionData(): SessionData = sessionData

    val staffId: String? get() = sessionData.staffId

    val userId: String? get() = sessionData.userId

    val userInfo: UserInfo? get() = sessionData.oauthData.userInfo

    val jti: String
        get() {
            val authParams = sessionData.oauthData.authParams
            // getString throws JSONException when the key is absent, and the getter then returns
            // an empty string.
            return try {
                authParams.getString("jti")
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
                ""
            }
        }

    val leapDocModel: UserSettings get() {
        return UserSettings(sessionData)
    }

    /**
     * A code counts as restricted when it is absent from the list, so every code is restricted
     * until loadGlobalData fills the list.
     */
    fun isSecurityCodeRestricted(staffSecurityCode: StaffSecurityCode): Boolean = !securityCodes.contains(staffSecurityCode)

    fun hasFeature(featureType: NotificationFeature): Boolean {
        return when (featureType) {
            NotificationFeature.DIARY -> isSuperDiary()
            NotificationFeature.FIREBASE,
            NotificationFeature.LAW_CONNECT_SHARE,
            NotificationFeature.FORCE_LOGOUT -> true
            // True only when the firm's currency code is GBP; when firm details are not loaded yet
            // the comparison with null gives false.
            NotificationFeature.IDEAS_HUB -> getFirmDetails()?.currency?.currecyCode == Currency.Code.GBP
            NotificationFeature.NOTIFICATION_CENTRE -> false
        }
    }

    fun isAuthenticator() = isAuthenticator

    fun isRestrictedMobile() = restrictedMobile

    private fun isSuperDiary(): Boolean = getFirmDetails()?.isSuperDiary ?: false

    private fun applyLocale() {
        val context = MobileApplication.getInstance().applicationContext
        LocaleChanger.resetLocale()
        var locale = sessionData.createEnvironmentManager(context).locale
        // The session may ask for the locale of the account's region instead of the environment's
        if (sessionData.usesEuro()) {
            locale = sessionData.oauthData?.localeByRegion
        }
        // When no locale is found, the locale stays as resetLocale left it.
        locale?.let { LocaleChanger.setLocale(it) }
    }

    fun onUserLogout() {
        // Runs before the session is replaced, so the logout's session id comes from the real
        // session.
        logAuthActivityAsyncIfNeeded(false)
        restrictedMobile = false
        // The reset runs on a detached coroutine, so this call returns while sessionData still
        // holds the old session for about 100 ms.
        GlobalScope.launch {
            delay(100)
            PubNubManager.stop()

            sessionData = SessionData.dummySessionData()
            UserDataStoreHolder.clear()
            delay(100)
            MobileApplication.getInstance().enableFeatures()
        }
    }

    fun setAuthenticator(authenticator: Boolean) {
        UserManager.isAuthenticator = authenticator
    }

    private fun storeFirm(firm: Firm) {
        this.firm = firm
        cache[ReferenceDataType.FIRM_INFO] = firm.getFirmDetails()
        val staffList = firm.getStaffList()
        // Null when no staff entry has the session's staffId.
        cache[ReferenceDataType.STAFF] = staffList.find { it.staffId == sessionData.staffId }
        val staffMap = HashMap<String, Staff>()
        // Each staff member goes in under both staffId and userId, so either id finds them; when
        // ids collide, the later staff in the list overwrites the earlier one.
        firm.getStaffList().forEach {
            it.staffId?.let { id -> staffMap[id] = it }
            it.userId?.let { id -> staffMap[id] = it }
        }
        cache[ReferenceDataType.STAFF_MAP] = staffMap
    }

    fun loadGlobalData(callback: ((Exception?) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            // A failed firm load is skipped, and whatever storeFirm cached earlier stays in place.
            api.loadFirmAndStaffData().getOrNull()?.let { firm ->
                storeFirm(firm)
            }
            // A failed profile load sends its exception to the callback, or null when the
            // throwable is not an Exception; a null staffId throws inside the coroutine and does
            // not reach the callback.
            val staffInfo = api.loadEssentialStaffProfile(staffId ?: throw IllegalStateException("The staffId must not be null.")).getOrElse {
                callback?.invoke(it as? Exception)
                return@launch
            }
            getSessionData().oauthData.userInfo = staffInfo.first

            // Only an explicit true restricts; a missing restrictMobileWeb counts as unrestricted.
            restrictedMobile = staffInfo.second.restrictMobileWeb?.restrictMobile == true
            if (isRestrictedMobile()) {
                callback?.invoke(RestrictedMobileException())
                return@launch
            }

            // Replaced by a new list so codes from an earlier load don't remain; a restricted
            // or failed load returns before this point and leaves the old codes in place.
            val newCodes = staffInfo.second.staffSecurities?.mapNotNull { StaffSecurityCode.fromSecurityId(it.securityId) }
                    ?: emptyList()
            securityCodes = ArrayList(newCodes)

            // Subscribers receive the event on the main thread, before the callback runs.
            withContext(Dispatchers.Main) {
                val event = DataEvent(DataType.STAFF_INFO_UPDATE, true)
                EventBus.getDefault().post(event)
            }

            // The callback runs on the IO thread, not the main thread.
            callback?.invoke(null)
        }
    }

    /**
     * The session must be stored first, because applyLocale and hasFeature read sessionData.
     */
    fun login(sessionData: SessionData, isAuthenticator: Boolean, callback: ((Exception?) -> Unit)?) {
        UserManager.sessionData = sessionData
        UserManager.isAuthenticator = isAuthenticator
        val appInjection = AppInjection.getInstance()
        appInjection.init(sessionData.createEnvironmentManager(MobileApplication.getInstance().applicationContext), sessionData.oauthData)
        applyLocale()

        // For example, an authenticator gets TWO_FA and FIRM, because FORCE_LOGOUT is always on.
        // An unrestricted regular user also gets RAPID_PAY, CALL_AND_SMS and CONTENT, which makes
        // five channels.
        val channels = mutableListOf(PubNubManager.PubNubChannelType.TWO_FA)
        if (hasFeature(NotificationFeature.FORCE_LOGOUT))
            channels.add(PubNubManager.PubNubChannelType.FIRM)
        // restrictedMobile is reset at logout, so here it is false or holds an earlier load's value, because
        // loadGlobalData refreshes it only after the channels are chosen.
        if (!isAuthenticator && !restrictedMobile) {
            channels.add(PubNubManager.PubNubChannelType.RAPID_PAY)
            channels.add(PubNubManager.PubNubChannelType.CALL_AND_SMS)
            channels.add(PubNubManager.PubNubChannelType.CONTENT)
        }
        PubNubManager.init(appInjection, channels)

        loadGlobalData(callback)
        // Runs straight away and does not wait for loadGlobalData to finish.
        logAuthActivityAsyncIfNeeded(true)
    }

    /**
     * Logs in with the given session as a regular user, without a callback.
     */
    fun loginQuietly(sessionData : SessionData) {
        login(sessionData, false, null)
    }

    private fun logAuthActivityAsyncIfNeeded(login: Boolean) {
        // Without an app instance id nothing is reported.
        val appInstanceId = AppIdentity.getAppInstanceId(MobileApplication.getInstance().applicationContext) ?: return
        val sessionId = sessionData.getSessionId(login)
        // The Deferred is never awaited, so the result only reaches the debug log.
        GlobalScope.async {
            val result = AuthActivityUseCase.create(getSessionData()).logAuthActivity(sessionId, appInstanceId, login)
            if (result.isSuccess) {
                Log.d("reportAuthActivity", "success")
            } else {
                Log.d("reportAuthActivity", "failed: ", result.exceptionOrNull())
            }
        }
    }
}
