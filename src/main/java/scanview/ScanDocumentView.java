package scanview;

import android.content.Context;
import android.os.Bundle;

import mvp.BaseView;

/**
 * The screen that ScanDocumentPresenter saves a scanned document for: loading state, errors, the
 * save's analytics event and its result.
 */
public interface ScanDocumentView extends BaseView {
    Context getContext();

    void showLoading();

    void hideLoading();

    void showError(String message);

    void trackEvent(String eventName, Bundle bundle);

    void setSaveResult(boolean success);
}
