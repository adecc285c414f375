/*
 * Writes the Parceler wrapper of a null CallerIdentification to a Parcel, rewinds the parcel,
 * reads it back through CREATOR and expects null.
 */
package au.com.dorrafen.docservices.models.card

import android.os.Parcel
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A caller identification travels through its Parceler wrapper. */
@RunWith(RobolectricTestRunner::class)
class CallerIdentificationParcelTest {
    @Test
    fun aWrappedNullComesBackAsNull() {
        val parcel = Parcel.obtain()
        `CallerIdentification$$Parcelable`(null).writeToParcel(parcel, 0)
        // Reading starts at the current position, which is after the written data until it is
        // rewound.
        parcel.setDataPosition(0)
        val back = `CallerIdentification$$Parcelable`.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertNull(back.getParcel())
    }
}
