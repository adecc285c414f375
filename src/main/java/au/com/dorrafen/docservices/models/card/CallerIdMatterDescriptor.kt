/*
 * fileNumber and matterId default to empty strings, while description and matterType start null.
 */
package au.com.dorrafen.docservices.models.card

import org.parceler.Parcel

@Parcel
class CallerIdMatterDescriptor {
  var fileNumber: String = ""
  var description: String? = null
  var matterId: String = ""
  var matterType: String? = null
}
