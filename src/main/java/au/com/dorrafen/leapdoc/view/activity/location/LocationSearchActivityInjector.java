package au.com.dorrafen.leapdoc.view.activity.location;

/**
 * The inject hook for LocationSearchActivity.
 */
public interface LocationSearchActivityInjector {
    void inject(LocationSearchActivity activity);
}
