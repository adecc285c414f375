/*
 * Checks whether a string parses as a JSON object or else a JSON array; null gives false.
 */
package app.support

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class InputValidator {

  companion object {
    fun isJson(test: String?): Boolean {
      if (test == null) return false
      try {
        JSONObject(test)
      } catch (exception: JSONException) {
        try {
          // Example: "[1]" fails as an object but passes here.
          JSONArray(test)
        } catch (exception: JSONException) {
          return false
        }
      }
      return true
    }
  }
}
