package app.evsafen;

import app.sort.SortProvider;

/**
 * Mutable holder that EvsaFenStore fills on load and persists on save.
 */
public class EvsaFenState {
    public MatterFilter filter;
    public SortProvider sort;
    public long maxRowVersion;
}
