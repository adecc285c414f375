package au.com.dorrafen.docservices.models.matter;

import org.parceler.Parcel;

/**
 * The archive record of a matter.
 */
@Parcel
public class Archive {
}
