/*
 * Drives AddressFormActivity under Robolectric in two ways: seeded with a wrapped DX Address, and
 * seeded with only a free-text street location while Geocoder is shadowed to find nothing. Each
 * test signs a user in for the length of a use block, builds the activity from an Intent that
 * carries the form type, presses the Done menu item and reads the result back from the activity's
 * shadow. NoBackendGeocoder applies only through the second test's Config annotation, so the first
 * test does not use it.
 */
package au.com.dorrafen.leapdoc.view.activity.card

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Editing a DX address: the form opens on the card's address, and Done hands back the address with the fields as edited. */
@RunWith(RobolectricTestRunner::class)
class AddressFormActivityTest {

    @Test
    fun doneReturnsTheEditedDxAddress() {
        LocalBackend.signInUser(ApplicationProvider.getApplicationContext()).use {
            // The type is set on the Address as the enum's string, while the intent below carries
            // the enum itself under location_form_type.
            val address = Address().apply { number = "DX 100"; suburb = "Sydney"; state = "NSW"; setAddressType(Address.AddressType.DX.toString()) }
            val intent = Intent(ApplicationProvider.getApplicationContext(), AddressFormActivity::class.java)
                .putExtra("location_address", Parcels.wrap(address))
                .putExtra("location_form_type", Address.AddressType.DX)
            // setup() takes the activity through create, start and resume, so the fields are
            // filled from the intent before they are read.
            val activity = Robolectric.buildActivity(AddressFormActivity::class.java, intent).setup().get()
            val number = activity.findViewById<LabeledEditText>(R.id.let_dx_number)
            assertEquals("DX 100", number.text.toString())

            // Only suburb and instructions change. Number and state must come back as seeded, so
            // the expected result mixes seeded and edited values: DX 100, Parramatta, NSW, Box 4.
            activity.findViewById<LabeledEditText>(R.id.let_dx_suburb).setText("Parramatta")
            activity.findViewById<LabeledEditText>(R.id.let_dx_instructions).setText("Box 4")
            shadowOf(activity).clickMenuItem(R.id.action_done)

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The result is read under the key address, not the location_address key used for
            // input.
            val result = Parcels.unwrap<Address>(shadowOf(activity).resultIntent.getParcelableExtra("address"))
            assertEquals(listOf("DX 100", "Parramatta", "NSW", "Box 4"), listOf(result.number, result.suburb, result.state, result.specialInstructions))
            assertEquals(true, activity.isFinishing)
        }
    }

    /** A street location on a device with no geocoder backend opens an empty street form. */
    @Test
    @Config(shadows = [NoBackendGeocoder::class])
    fun aStreetLocationOpensWithoutAGeocoder() {
        LocalBackend.signInUser(ApplicationProvider.getApplicationContext()).use {
            val intent = Intent(ApplicationProvider.getApplicationContext(), AddressFormActivity::class.java)
                .putExtra("location", "1 George St Sydney")
                .putExtra("location_form_type", Address.AddressType.Street)
            // No Address is given, only the location text and the type, so the form must open from
            // the text alone while the shadowed geocoder returns null for it.
            val activity = Robolectric.buildActivity(AddressFormActivity::class.java, intent).setup().get()
            shadowOf(activity).clickMenuItem(R.id.action_done)

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val result = Parcels.unwrap<Address>(shadowOf(activity).resultIntent.getParcelableExtra("address"))
            // Only the type is compared, since no geocoder result means there are no parsed street
            // fields to check.
            assertEquals(Address.AddressType.Street.toString(), result.addressType)
        }
    }
}

/** A device with no geocoder backend: a lookup by name gives null. */
@Implements(Geocoder::class)
class NoBackendGeocoder {
    /**
     * Robolectric uses this in place of Geocoder.getFromLocationName only for tests that list the
     * class in their Config shadows. The signature must match the platform method, and maxResults
     * is ignored.
     */
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<android.location.Address>? = null
}
