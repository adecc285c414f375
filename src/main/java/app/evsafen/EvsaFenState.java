package app.evsafen;

import app.repository.GenericRepository;
import app.sorting.SortProvider;

/**
 * Mutable holder that EvsaFenStore fills on load and persists on save.
 */
public class EvsaFenState {
    public GenericRepository filter;
    public SortProvider sort;
    public long maxRowVersion;
}
