package au.com.dorrafen.scanner;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

public abstract class DocumentPreviewBaseActivity extends BaseActivity implements gk.c_2 {
    private final Object lock = new Object();

    private volatile dk.a_2 componentManager;

    private boolean injected = false;
    private dk.g_2 savedStateHolder;

    /**
     * The listener is registered in the constructor so injection runs when the context becomes
     * available, ahead of initSavedStateHolder in onCreate.
     */
    DocumentPreviewBaseActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHolder() {
        // Only taken when the application is a gk.b_2; otherwise savedStateHolder stays null.
        if (getApplication() instanceof gk.b_2) {
            savedStateHolder = componentManager()
                    .b();

            if (savedStateHolder.b()) {
                savedStateHolder.c(getDefaultViewModelCreationExtras());
            }
        }

    }

    public final dk.a_2 componentManager() {
        // Double-checked locking: the volatile field means a thread that sees it non-null sees a
        // fully built instance, and the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dk.a_2 createComponentManager() {
        return new dk.a_2(this);
    }

    protected void injectActivity() {
        // The flag stops a second listener call from injecting twice.
        if (!injected) {
            injected = true;
            ((DocumentPreviewEntryPoint) N0()).injectPreviewActivity((DocumentPreviewActivity) gk.e_2.a(this));
        }
    }

    @Override
    public final Object N0() {
        return componentManager().N0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ck.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHolder skipped its branch or onCreate never reached it.
        if (savedStateHolder != null) {
            savedStateHolder.a();
        }

    }
}
