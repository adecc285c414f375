package app.solverex;

/**
 * Entry point of the scanner's preview screen on the fragment component. No file injects through
 * this type yet, so it declares no members.
 */
public interface ScanPreviewInjector {
}
