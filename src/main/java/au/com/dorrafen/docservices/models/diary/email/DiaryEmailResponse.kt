/*
 * Carries the id from a diary email response, which may be null.
 */
package au.com.dorrafen.docservices.models.diary.email

import org.parceler.Parcel

@Parcel
data class DiaryEmailResponse(
    val id: Int?
)
