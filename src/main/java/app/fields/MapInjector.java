package app.fields;

/**
 * MapInjectableFragment casts the result of generatedComponent() to this type, so that result must implement it.
 */
public interface MapInjector {
    void inject(ScheduleFragment fragment);
}
