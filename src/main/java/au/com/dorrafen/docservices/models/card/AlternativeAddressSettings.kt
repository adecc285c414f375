/*
 * Holds start and end date strings, both null until set.
 */
package au.com.dorrafen.docservices.models.card

import org.parceler.Parcel

@Parcel
class AlternativeAddressSettings {
  var startDate: String? = null
  var endDate: String? = null
}
