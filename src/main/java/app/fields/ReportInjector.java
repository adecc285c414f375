package app.fields;

/**
 * ChartInjectableFragment casts the result of generatedComponent() to this type, so that result must implement it.
 */
public interface ReportInjector {
    void inject(LansaNixTypeFragment fragment);
}
