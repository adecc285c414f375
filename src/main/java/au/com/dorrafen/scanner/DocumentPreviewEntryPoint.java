/*
 * Target that DocumentPreviewBaseActivity calls once to inject DocumentPreviewActivity.
 */
package au.com.dorrafen.scanner;

public interface DocumentPreviewEntryPoint {
    void injectPreviewActivity(DocumentPreviewActivity activity);
}
