package au.com.dorrafen.compose.ui.settings.stafflist;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects StaffListActivity from the activity component and gives it Hilt view models.
 */
public abstract class BaseStaffListActivity extends BaseActivity {
    private boolean injected = false;

    BaseStaffListActivity() {
        // Injection runs when the context becomes available, inside super.onCreate, before the
        // subclass's own onCreate code.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            getComponent().inject(UnsafeCasts.<StaffListActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
