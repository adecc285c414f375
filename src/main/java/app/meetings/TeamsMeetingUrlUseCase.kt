/*
 * Creates a Microsoft Teams meeting for a matter through CalendarApi and reports its join URL to a
 * completion callback. The first successful creation caches the URL in joinUrl. Later calls on the
 * same instance skip the network and deliver the cached URL on the main thread after a short
 * delay. If name, start or end is missing, the call returns without ever invoking completion.
 */
package app.meetings

import app.matter.MatterIdParamsExt
import app.repository.CalendarApi
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.integration.MsTeamsMeeting
import au.com.dorrafen.docservices.models.integration.MsTeamsMeetingResponse
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamsMeetingUrlUseCase(
    private val sessionData: SessionData,
    private val diaryRepository: CalendarApi
) {

    /**
     * Set only by onSuccess and never cleared; while it is null, each call attempts a new
     * creation, including calls after a failed one.
     */
    private var joinUrl: String? = null

    fun generateMeetingUrl(
        matterId: String,
        name: String?,
        start: java.util.Date?,
        end: java.util.Date?,
        staffIds: List<String>,
        completion: (String?, Exception?) -> Unit
    ) {
        if (name == null
            || start == null
            || end == null
        ) {
            return
        } else if (joinUrl != null)
            // A meeting was already created: hand back its cached join URL
            GlobalScope.launch {
                // In this branch the cached URL arrives asynchronously after 500 ms, so completion
                // runs only after generateMeetingUrl has returned.
                delay(500)
                withContext(Dispatchers.Main.immediate) {
                    completion(joinUrl, null)
                }
            }
        else {

            val createMeeting = MsTeamsMeeting().apply {
                meetingName = name
                startDateTime = DateUtil.getDateString(start)
                endDateTime = DateUtil.getDateString(end)
                this.staffIds = staffIds
            }

            diaryRepository.createTeamsMeeting(
                MatterIdParamsExt(DataType.CARD, matterId, true),
                createMeeting,
                object : ServiceCallback<MsTeamsMeetingResponse> {
                    override fun onSuccess(result: MsTeamsMeetingResponse) {
                        // The URL is cached before completion is invoked; the thread this runs on
                        // depends on CalendarApi.
                        joinUrl = result.joinURL
                        completion(result.joinURL, null)
                    }

                    override fun onException(exception: Exception) {
                        completion(null, exception)
                    }
                }
            )
        }
    }
}
