package app.support

import au.com.dorrafen.docservices.models.common.DataType
import events.DataEvent
import events.DataEventBus

/**
 * Wraps a payload or an exception in a DataEvent and posts it on DataEventBus. The type may be
 * null.
 */
object DataEvents {
  @JvmStatic
  fun postData(type: DataType?, data: Any?) {
    DataEventBus.post(DataEvent(type, data))
  }

  @JvmStatic
  fun postDataWithFlags(type: DataType?, data: Any?, isIncremental: Boolean,
                        isSilent: Boolean) {
    DataEventBus.post(DataEvent(type, data, isIncremental, isSilent))
  }

  @JvmStatic
  fun postError(type: DataType?, e: Exception) {
    DataEventBus.post(DataEvent(type, e))
  }

  @JvmStatic
  fun postErrorSilently(type: DataType?, e: Exception, isSilentUpdate: Boolean) {
    DataEventBus.post(DataEvent(type, e, isSilentUpdate))
  }
}
