package com.prilavik.opchangegou.utils.phoneUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Reads a contact picked from the system contacts app.
 */
public class PhoneUtils {

    /**
     * Name and first phone number of the contact behind the picked contact URI, as {name, phone}.
     * Returns null when the contact cannot be read; the phone is "" when it has no number.
     */
    public static String[] getPhoneContacts(Uri uri, Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        String[] contact = null;
        try {
            if (cursor.moveToFirst()) {
                contact = new String[]{"", ""};
                contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                if (phone != null) {
                    if (phone.moveToFirst()) {
                        contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    phone.close();
                }
            }
        } finally {
            cursor.close();
        }
        return contact;
    }
}
