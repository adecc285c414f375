/*
 * Screen side of the MVP pair: a presenter reports feedback, results and network or session
 * failures through these calls, and it reaches the host Context through getHostContext.
 */
package mvp;

import android.content.Context;
import android.os.Bundle;

/**
 * What every MVP screen offers its presenter.
 */
public interface BaseView {
    void showAlertDialog(String title, String message);

    void showShortToast(String message);

    void showLongToast(String message);

    void handleResult(String name, Bundle bundle);

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void onNetworkRetry();

    void onSessionExpired();

    Context getHostContext();
}
