package activities;

import androidx.fragment.app.Fragment;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;

/**
 * A signed-in screen that shows one content fragment, named by {@link #fragmentClassName}, in the
 * details frame.
 */
public abstract class BaseFragmentActivity<F extends Fragment> extends BaseActivity {

    private static final String CONTENT_TAG = "content_fragment";

    /** The class of the fragment to show; subclasses set it. */
    protected String fragmentClassName;

    /** Shows the content fragment, unless it is already there (a recreated screen keeps it). */
    protected void showContentFragment() {
        setContentView(R.layout.activity_base_details);
        if (getSupportFragmentManager().findFragmentByTag(CONTENT_TAG) != null) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClassName);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_details, fragment, CONTENT_TAG)
                .commitNow();
    }

    @SuppressWarnings("unchecked")
    protected F getContentFragment() {
        return (F) getSupportFragmentManager().findFragmentByTag(CONTENT_TAG);
    }
}
