/*
 * Plain holder for a recently used matter's identifiers, descriptions and modification time,
 * marked for Parceler so it can cross Android parcels.
 */
package au.com.dorrafen.docservices.models.matter

import org.parceler.Parcel

@Parcel
public class RecentMatter {
    public var matterId: String? = null
    public var matterType: String? = null
    public var firstDescription: String? = null
    public var secondDescription: String? = null
    public var firstDescriptionLong: String? = null
    public var customDescription: String? = null
    public var lastModified: String? = null
}
