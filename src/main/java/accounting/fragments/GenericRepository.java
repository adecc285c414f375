package accounting.fragments;

/**
 * Injects the financial summary screen; HiltFinancialSummaryFragment calls it on the fragment
 * component when it attaches.
 */
public interface GenericRepository {
    void inject(FinancialSummaryFragment fragment);
}
