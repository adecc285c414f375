package app.support

import json.JsonArrayResponse
import json.JsonFormatException
import json.JsonResponse

class InputValidator {

  companion object {
    /**
     * True when either JsonResponse or JsonArrayResponse accepts the string without throwing
     * JsonFormatException.
     */
    fun isValidInput(test: String?): Boolean {
      try {
        JsonResponse(test)
      } catch (exception: JsonFormatException) {
        try {
          JsonArrayResponse(test)
        } catch (exception: JsonFormatException) {
          return false
        }
      }
      return true
    }
  }
}
