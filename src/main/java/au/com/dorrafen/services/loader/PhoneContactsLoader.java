/*
 * Loads email contacts off the main thread and keeps the last list, so a restarted loader hands
 * back its cached list without querying again. onStartLoading either delivers the cached list or
 * calls forceLoad, which runs loadInBackground. Its result passes through deliverResult, which
 * caches it and forwards it only while the loader is started. onReset drops the cache, so the next
 * start queries afresh.
 */
package au.com.dorrafen.services.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.loader.content.AsyncTaskLoader;

import au.com.dorrafen.services.models.email.EmailContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads every email address of the device's contacts, one EmailContact per address, sorted by
 * name. Needs READ_CONTACTS.
 */
public class PhoneContactsLoader extends AsyncTaskLoader<List<EmailContact>> {

    /**
     * The last list delivered; null before the first delivery and after a reset.
     */
    private List<EmailContact> contacts;

    public PhoneContactsLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (contacts != null) {
            deliverResult(contacts);
        } else {
            forceLoad();
        }
    }

    @Override
    public List<EmailContact> loadInBackground() {
        List<EmailContact> result = new ArrayList<>();
        // This column order fixes the indexes read below: 0 is the contact id, 1 the display name
        // and 2 the address.
        String[] projection = {
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
                ContactsContract.CommonDataKinds.Email.ADDRESS
        };
        try (Cursor cursor = getContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, null, null,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " ASC")) {
            // A null cursor yields an empty list rather than null.
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                String email = cursor.getString(2);
                // Rows with no address are skipped, so the list can be shorter than the cursor's
                // row count.
                if (email == null || email.isEmpty()) {
                    continue;
                }
                EmailContact contact = new EmailContact();
                contact.setId(cursor.getString(0));
                String name = cursor.getString(1);
                contact.setDisplayName(name == null || name.isEmpty() ? email : name);
                contact.setEmail(email);
                result.add(contact);
            }
        }
        return result;
    }

    @Override
    public void deliverResult(List<EmailContact> data) {
        contacts = data;
        // The list is cached even while stopped, so the next onStartLoading delivers it instead of
        // reloading.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        contacts = null;
    }
}
