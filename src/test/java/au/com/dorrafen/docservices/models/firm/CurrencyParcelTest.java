/*
 * Fills a Currency's fields and wraps it with Parcels.wrap. The wrapper is written to a Parcel,
 * the parcel is rewound and read back through Currency$$Parcelable.CREATOR, and the result is
 * unwrapped. Each getter is then compared with the value that was set.
 */
package au.com.dorrafen.docservices.models.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/** Models travel between screens through Parceler's generated $$Parcelable classes. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyParcelTest {
    @Test
    public void aWrappedCurrencyComesBackWithItsFields() {
        Currency currency = new Currency();
        currency.currencyId = "1";
        currency.code = "AUD";
        currency.symbol = "$";
        currency.word = "Dollars";
        currency.isDefault = true;

        Parcelable wrapped = Parcels.wrap(currency);
        // Parcels.wrap picks the generated wrapper that matches the object's class.
        assertTrue(wrapped instanceof Currency$$Parcelable);
        Parcel parcel = Parcel.obtain();
        wrapped.writeToParcel(parcel, 0);
        // Rewinding is needed because CREATOR reads from the current position.
        parcel.setDataPosition(0);
        Currency back = Parcels.unwrap(Currency$$Parcelable.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        assertEquals("1", back.getCurrencyId());
        assertEquals("AUD", back.getCode());
        assertEquals("$", back.getSymbol());
        assertEquals("Dollars", back.getWord());
        // fractionalWord was never set, so it comes back null.
        assertEquals(null, back.getFractionalWord());
        assertTrue(back.isDefault());
    }
}
