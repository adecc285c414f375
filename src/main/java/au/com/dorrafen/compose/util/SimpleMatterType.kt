/*
 * Parcelable matter type whose id falls back to "_not_specified" when omitted.
 */
package au.com.dorrafen.compose.util

import org.parceler.Parcel

@Parcel
class SimpleMatterType(
  val id: String = "_not_specified",
  val name: String = "",
  val state: String = ""
)
