package contactaction;

import android.content.Context;

import au.com.dorrafen.leapmobile.MobileApplication;

import java.io.File;

/**
 * The folder where the email composer downloads its attachments, and its cleanup once the
 * composer is gone.
 */
public final class ContactActionCleaner {

    private ContactActionCleaner() {
    }

    public static File getFolder(Context context) {
        return context.getDir("email_attachments", Context.MODE_PRIVATE);
    }

    /** Deletes every downloaded attachment. */
    public static void clean() {
        File[] files = getFolder(MobileApplication.getInstance()).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
