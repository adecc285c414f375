/*
 * Inflates CardDetailsBinding with a started activity's inflater and checks the view parents: the
 * toolbar sits inside the collapsing layout, which sits inside the app bar; the call and message
 * actions share a parent; and the coordinator is the root.
 */
package au.com.dorrafen;

import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.CardDetailsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card details screen's layout inflates with every view its binding looks up, nested as the screen uses them. */
@RunWith(RobolectricTestRunner.class)
public class CardDetailsLayoutTest {
    @Test
    public void cardDetailsLayoutBindsItsViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CardDetailsBinding binding = CardDetailsBinding.inflate(activity.getLayoutInflater());
        // assertSame compares references, so these checks hold only if the binding's fields are
        // the inflated views in exactly this nesting.
        assertSame(binding.mainCollapsing, binding.toolbar.getParent());
        assertSame(binding.mainAppbar, binding.mainCollapsing.getParent());
        assertSame(binding.viewCardActions.actionCall.getParent(), binding.viewCardActions.actionMessage.getParent());
        assertSame(binding.getRoot(), binding.coordinator);
    }
}
