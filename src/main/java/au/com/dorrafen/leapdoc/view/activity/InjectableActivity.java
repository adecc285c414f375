package au.com.dorrafen.leapdoc.view.activity;

/**
 * Base of screens that inject themselves from getComponent() in onCreate.
 */
public abstract class InjectableActivity extends BaseActivity {
}
