/*
 * Sends an email over JavaMail on a new background thread for each send and reports the outcome on
 * the main thread through a Handler. A shared cancellation flag suppresses the report: cancelAll
 * sets it, and each send clears it before starting.
 */
package au.com.dorrafen.services.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import au.com.dorrafen.services.models.email.Email;
import au.com.dorrafen.services.models.email.Settings;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;

public class EmailService {
    private static final String LOG_TAG = "email service";
    private final Settings mSettings;

    private Handler mHandler;
    /**
     * Shared by every send in flight, so one cancelAll silences all pending reports, and a later
     * send re-enables reports for earlier sends still running.
     */
    private boolean mIsCancelled;

    public EmailService(Settings settings) {
        mSettings = settings;
        mIsCancelled = false;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void cancelAll() {
        mIsCancelled = true;
    }

    public void send(final Email email, final ServiceCallback callback) {
        mIsCancelled = false;
        (new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The session comes from the settings, and the blocking Transport.send
                        // runs here, off the main thread.
                        Session session = mSettings.newSession();
                        try {
                            Message message = email.newMessage(session);
                            Transport.send(message);
                            Log.d(LOG_TAG, "email sent successfully");

                            // Checked only after sending, so cancelling does not stop delivery,
                            // only the callback.
                            if (!mIsCancelled) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onSuccess(null);
                                        }
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Any failure while building the message or sending it is reported
                            // through onException, unless cancelled.
                            e.printStackTrace();
                            if (!mIsCancelled) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onException(e);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
        )).start();
    }
}
