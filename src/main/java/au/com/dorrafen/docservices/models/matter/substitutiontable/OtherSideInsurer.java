/*
 * An OtherSideInsurer party whose whole state comes from SubstitutionTable.
 */
package au.com.dorrafen.docservices.models.matter.substitutiontable;

import org.parceler.Parcel;

@Parcel
public class OtherSideInsurer extends SubstitutionTable {
}
