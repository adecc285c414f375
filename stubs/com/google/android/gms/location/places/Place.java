// Stand-in for the play-services-places Place (not on Maven Central): a picked place, known by its address.
package com.google.android.gms.location.places;

public class Place {

    private final CharSequence address;

    public Place(CharSequence address) {
        this.address = address;
    }

    public CharSequence getAddress() {
        return address;
    }
}
