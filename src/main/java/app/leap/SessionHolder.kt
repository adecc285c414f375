/*
 * Keeps a repository client, which must be assigned before it is read, plus session data taken at
 * construction and a recorder state starting stopped.
 */
package app.leap

import app.push.UserManager
import app.repository.ActivityRepository
import au.com.dorrafen.leapmobile.model.SessionData

class SessionHolder {
    private val enabled: Boolean = true

    lateinit var client: ActivityRepository

    /**
     * Read once from UserManager when the holder is created; it is not refreshed afterwards.
     */
    private var sessionData: SessionData = UserManager.getSessionData()

    private var state: RecorderState = RecorderState.stopped

}
