/*
 * Target that DocumentScannerBaseActivity calls once to inject DocumentScannerActivity.
 */
package au.com.dorrafen.scanner;

public interface DocumentScannerEntryPoint {
    void injectScannerActivity(DocumentScannerActivity activity);
}
