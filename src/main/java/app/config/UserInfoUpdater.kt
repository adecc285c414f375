package app.config

import app.repository.StaffLoader
import app.repository.UserInfoLoader
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.services.network.ServiceCallback

/**
 * Fetches the [UserInfo] from the API service / cache.
 *
 * The names of the returned [UserInfo] are taken from the current [Staff].
 **/
class UserInfoUpdater {

    /** The [OauthAuthenticationData] of the authenticated user */
    lateinit var authenticationData: OauthAuthenticationData

    /** The repository that fetches the [Staff] */
    lateinit var staffRepository: StaffLoader

    /** The repository that fetches the [UserInfo] */
    lateinit var userInfoRepository: UserInfoLoader

    /** The inner property used to fetch a [Staff] */
    private val staff by lazy {
        // Loaded once on first access, then cached, including a null result; both lateinit
        // properties must be set before the first callback runs.
        staffRepository.findStaff(authenticationData.staffId)
    }

    fun fetchUserInfo(forceServerUpdate: Boolean = false, callback: (UserInfo) -> Unit) {

        // forceServerUpdate is passed to the repository so it can bypass the cache.
        val params = DataParams(DataType.USER_INFO, forceServerUpdate)

        userInfoRepository.fetchItem(
            params,
            object : ServiceCallback<UserInfo> {
                override fun onSuccess(loaded: UserInfo) {
                    // When no staff is found, the names from the loaded UserInfo are kept as they
                    // are.
                    staff?.let { staff ->
                        loaded.firstName = staff.firstName ?: "Unknown"
                        loaded.lastName = staff.lastName ?: "Unknown"
                    }
                    callback(loaded)
                }

                override fun onException(e: Exception) {
                    // On failure the callback still receives a UserInfo, built only from the staff
                    // names, so the caller never sees the exception.
                    val info = UserInfo().apply {
                        firstName = staff?.firstName ?: "Unknown"
                        lastName = staff?.lastName ?: "Unknown"
                    }

                    callback(info)

                }
            }
        )
    }
}
