package app.contact;

import android.database.Cursor;
import android.provider.ContactsContract;

import contacts.ContactResolver;

/**
 * Reads every phone number in the contacts once and hands number and name to the resolver, so
 * forwarded calls and messages need no provider query. Without the contacts permission nothing is
 * loaded.
 */
public final class ContactSyncThread extends Thread {
    public final ContactResolver resolver;

    public ContactSyncThread(ContactResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void run() {
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        try (Cursor cursor = resolver.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                String name = cursor.getString(1);
                if (number != null && name != null) {
                    resolver.put(number, name);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
