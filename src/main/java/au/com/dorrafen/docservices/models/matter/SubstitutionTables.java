/*
 * Holds the four party tables of a matter type. None of them has a setter here; the Parcel wrapper
 * fills the package-private fields directly.
 */
package au.com.dorrafen.docservices.models.matter;

import au.com.dorrafen.docservices.models.matter.substitutiontable.Client;
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSide;
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSideInsurer;
import au.com.dorrafen.docservices.models.matter.substitutiontable.OtherSideSolicitor;

import org.parceler.Parcel;

/**
 * The parties of a matter type that a new matter's substitutions are filled from.
 */
@Parcel
public class SubstitutionTables {

    /**
     * Any of the four may be null, and the getters hand that null back unchanged.
     */
    Client client;
    OtherSide otherSide;
    OtherSideInsurer otherSideInsurer;
    OtherSideSolicitor otherSideSolicitor;

    public Client getClient() {
        return client;
    }

    public OtherSide getOtherSide() {
        return otherSide;
    }

    public OtherSideInsurer getOtherSideInsurer() {
        return otherSideInsurer;
    }

    public OtherSideSolicitor getOtherSideSolicitor() {
        return otherSideSolicitor;
    }
}
