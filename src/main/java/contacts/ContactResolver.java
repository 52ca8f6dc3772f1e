package contacts;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone number to contact name, for the caller and sender names forwarded to the watch. Names are
 * preloaded by ContactSyncThread; a number not loaded yet is looked up in the contacts provider.
 */
public final class ContactResolver {
    private static ContactResolver instance;

    /* The application context, set before the first lookup. */
    public Context context;

    private final Map<String, String> names = new HashMap<>();

    public static synchronized ContactResolver getInstance() {
        if (instance == null) {
            instance = new ContactResolver();
        }
        return instance;
    }

    /**
     * The contact name stored for the number, or null when no contact has it (or the contacts
     * cannot be read). Spaces, dashes and a leading +86 are ignored: "+86 138-0000-0000" finds the
     * contact saved as "13800000000".
     */
    public String getDisplayName(String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        String key = normalize(number);
        synchronized (names) {
            if (names.containsKey(key)) {
                return names.get(key);
            }
        }
        if (context == null) {
            return null;
        }
        String name = null;
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (SecurityException e) {
            // Without the contacts permission no name is known.
            return null;
        }
        if (name != null) {
            put(number, name);
        }
        return name;
    }

    /* Stores one number and its contact name. */
    public void put(String number, String name) {
        synchronized (names) {
            names.put(normalize(number), name);
        }
    }

    private static String normalize(String number) {
        String digits = number.replace(" ", "").replace("-", "");
        return digits.startsWith("+86") ? digits.substring(3) : digits;
    }
}
