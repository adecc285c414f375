package app.solverex;

/**
 * Entry point of the scanner's preview screen on the fragment component.
 */
public interface ScanPreviewInjector {
    void inject(DocumentPreviewFragment fragment);
}
