/*
 * Every property starts null, and relatedMattersList stays null, not empty, until set.
 */
package au.com.dorrafen.docservices.models.card

import org.parceler.Parcel

@Parcel
class CallerIdentification {
  var phoneNumberString: String? = null
  var displayName: String? = null
  var relatedMattersList: List<CallerIdMatterDescriptor>? = null
  var displayNameLong: String? = null
}
