/*
 * Starts a plain AppCompatActivity and checks three things: it gets an action bar, its theme
 * resolves AppCompat's colorPrimary, and app_name reads from the app's resources.
 */
package au.com.dorrafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.TypedArray;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The resource pipeline: an AppCompat activity starts with the app's theme and reads the merged library attributes. */
@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {
    @Test
    public void appCompatActivityStartsWithTheAppTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());
        // Index 0 of the TypedArray is the one attribute requested, and recycle() releases the
        // array once it has been read.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.colorPrimary});
        assertEquals(true, a.hasValue(0));
        a.recycle();
        assertEquals("Law practice", activity.getString(R.string.app_name));
    }
}
