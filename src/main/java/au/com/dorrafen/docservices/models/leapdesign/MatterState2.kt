/*
 * Parceler-annotated model whose property names MatterState2$$Parcelable refers to as strings, so
 * renaming a property breaks parcelling.
 */
package au.com.dorrafen.docservices.models.leapdesign

import org.parceler.Parcel

@Parcel
class MatterState2 {
    var matterTypeId: String? = null
    var name: String? = null
    var alias: Map<String, String>? = null
    var deleteCode: String? = null
}
