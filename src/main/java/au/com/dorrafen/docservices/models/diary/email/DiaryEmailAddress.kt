/*
 * Pairs a required display name with an optional email address.
 */
package au.com.dorrafen.docservices.models.diary.email

import org.parceler.Parcel

@Parcel
data class DiaryEmailAddress(
  val name: String,
  val address: String?
)
