/*
 * Shared base for automatic time records that tie a staff member's activity on a resource to a
 * firm and matter. Subclasses add channel-specific details for email or phone/SMS activity. Every
 * field is nullable and starts as null, so code that reads them must handle values that were never
 * set.
 */
package au.com.dorrafen.docservices.models

open class AutoTimeActivity {

  var firmId: String? = null

  var matterId: String? = null

  var recordId: String? = null

  var resourceName: String? = null

  var resourceId: String? = null

  var resourceTypeId: Int? = null

  /**
   * Duration as fractional seconds, so 90.5 means one and a half minutes plus half a second.
   */
  var activeTimeInSeconds: Double? = null

  var billable: Boolean? = null

  var actionType: Int? = null

  var staffId: String? = null

  var staffName: String? = null

  var fileExtension: String? = null

  var staffAutoTime: Boolean? = null

  var timeRecordedMatter: Boolean? = null

  var dateTimeOpened: String? = null

  var dateTimeClosed: String? = null
}
