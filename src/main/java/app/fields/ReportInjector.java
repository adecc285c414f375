package app.fields;

/**
 * ChartInjectableFragment casts the result of N0() to this type, so that result must implement it.
 */
public interface ReportInjector {
    void inject(LansaNixTypeFragment fragment);
}
