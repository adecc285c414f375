/*
 * Builds LaunchActivity twice within one test, so the second start follows the first, and reads
 * each start's next launched activity from its shadow.
 */
package au.com.dorrafen.leapmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorrafen.compose.ui.settings.WalkthroughActivity;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.leapmobile.activity.login.LoginActivity;

/** The app's start: the walkthrough on the first start, the login screen after it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void firstStartShowsTheWalkthroughThenTheLoginScreen() {
        // setup() runs create, start and resume, so the redirect has already been issued when
        // get() returns.
        LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(first.getApplication() instanceof MobileApplication);
        Intent walkthrough = shadowOf(first).getNextStartedActivity();
        assertEquals(WalkthroughActivity.class.getName(), walkthrough.getComponent().getClassName());
        // The extra defaults to false here, so it must be present and true.
        assertTrue(walkthrough.getBooleanExtra("isInitialWalkthrough", false));
        // The launcher finishes itself once it hands off to the next screen.
        assertTrue(first.isFinishing());

        // The second start in the same test goes to LoginActivity instead of the walkthrough.
        LaunchActivity second = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
