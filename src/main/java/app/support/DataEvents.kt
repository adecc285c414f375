package app.support

import au.com.dorrafen.docservices.models.common.DataType
import app.events.DataEvent
import app.events.EventBus

/**
 * Wraps a payload or an exception in a DataEvent and posts it on EventBus. The type may be
 * null.
 */
object DataEvents {
  @JvmStatic
  fun postData(type: DataType?, data: Any?) {
    EventBus.post(DataEvent(type, data))
  }

  @JvmStatic
  fun postDataWithFlags(type: DataType?, data: Any?, isIncremental: Boolean,
                        isSilent: Boolean) {
    EventBus.post(DataEvent(type, data, isIncremental, isSilent))
  }

  @JvmStatic
  fun postError(type: DataType?, e: Exception) {
    EventBus.post(DataEvent<Any?>(type, e))
  }

  @JvmStatic
  fun postErrorSilently(type: DataType?, e: Exception, isSilentUpdate: Boolean) {
    EventBus.post(DataEvent<Any?>(type, e, isSilentUpdate))
  }
}
