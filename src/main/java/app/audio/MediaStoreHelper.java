/*
 * Static helpers for the media store and contacts: a storage-permission check, a contact search by
 * name, a random palette colour, a duration formatter and a track query. queryTracks reads the
 * shared projection arrays by column position and turns each row into a MediaItem tagged with its
 * kind. findContactsByName turns each contact row into a Contact. Both queries return an empty
 * list when the resolver returns no cursor.
 */
package app.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import telleren.punjabi.caller_ringtone.R;
import app.model.Contact;
import app.model.MediaItem;

public class MediaStoreHelper {

    /**
     * Column order matters because queryTracks reads indexes 0 to 10 by position. The last entry
     * is a quoted string literal, so each row also carries the table's URI as a constant column.
     */
    public static final String[] internalProjection = new String[]{
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.IS_RINGTONE,
            MediaStore.Audio.Media.IS_ALARM,
            MediaStore.Audio.Media.IS_NOTIFICATION,
            MediaStore.Audio.Media.IS_MUSIC,
            MediaStore.Audio.Media.ALBUM_ID,
            "\"" + MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\""};

    public static final String[] externalProjection = new String[]{
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.IS_RINGTONE,
            MediaStore.Audio.Media.IS_ALARM,
            MediaStore.Audio.Media.IS_NOTIFICATION,
            MediaStore.Audio.Media.IS_MUSIC,
            MediaStore.Audio.Media.ALBUM_ID,
            "\"" + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "\""};

    /**
     * Returns true only when read access to external storage is granted. Otherwise it returns
     * false and, if isRequest is set, asks the user; the answer reaches the activity under request
     * code 45.
     */
    public static boolean checkStoragePermission(Activity activity, boolean isRequest) {
        final int REQUEST_STORAGE = 45;
        int permissionStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            if (isRequest) {
                ActivityCompat.requestPermissions(activity,
                        listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                        REQUEST_STORAGE);
            }
            return false;
        }
        return true;
    }

    public static ArrayList<Contact> findContactsByName(Context context, String aName) {

        String selectionPhone;
        String[] selectionArgs;
        ArrayList<Contact> values;
        Cursor contactsCursor;

        // The name is wrapped in % so that any contact whose display name contains it matches.
        // Starred and more often contacted contacts come first.
        selectionPhone = "(DISPLAY_NAME LIKE ?)";
        selectionArgs = new String[]{"%" + aName + "%"};

        values = new ArrayList<Contact>();

        String[] projection = new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.CUSTOM_RINGTONE,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.LAST_TIME_CONTACTED,
                ContactsContract.Contacts.STARRED,
                ContactsContract.Contacts.TIMES_CONTACTED};

        contactsCursor = context.getContentResolver()
                .query(ContactsContract.Contacts.CONTENT_URI,
                        projection,
                        selectionPhone,
                        selectionArgs,
                        "STARRED DESC, TIMES_CONTACTED DESC, LAST_TIME_CONTACTED DESC, DISPLAY_NAME ASC");

        if (contactsCursor != null) {
            if (contactsCursor.moveToFirst()) {
                do {
                    // Column 2 is the display name and column 0 is the id, following the
                    // projection order.
                    values.add(new Contact(contactsCursor.getString(2), contactsCursor.getString(0)));
                } while (contactsCursor.moveToNext());
            }
            contactsCursor.close();
        }

        return values;
    }

    /**
     * Picks an entry of the mdcolor_500 array uniformly at random and falls back to black when the
     * entry is not a colour. The array is recycled after it is read.
     */
    public static int randomColor(Context aContext) {
        TypedArray vArray;
        int vReturn;

        vArray = aContext.getResources().obtainTypedArray(R.array.mdcolor_500);
        vReturn = vArray.getColor((int) (Math.random() * vArray.length()),
                Color.BLACK);

        vArray.recycle();

        return vReturn;
    }

    /**
     * Splits seconds into hours, minutes and seconds; for example 3725 gives 1, 2 and 5. The long
     * format is used only when hours are non-zero, and all three values are passed to either
     * format.
     */
    public static final String formatDuration(Context aContext, long aTime) {
        long vHours;
        long vMinutes;
        long vSeconds;

        vHours = aTime / 3600;
        aTime = aTime % 3600;
        vMinutes = aTime / 60;
        vSeconds = aTime % 60;

        return String.format(aContext.getResources().
                        getString(vHours == 0 ? R.string.durationformatshort : R.string.durationformatlong),
                vHours, vMinutes, vSeconds);
    }

    public static ArrayList<MediaItem> queryTracks(Context context, boolean internal, String query) {

        Uri uri;
        String[] projection;
        Cursor cursor;
        ArrayList<MediaItem> tracks = new ArrayList<>();

        String selection = null;
        String[] selectionArgs = null;

        // A null or empty query lists every track; otherwise only titles containing the query
        // match.
        if (query != null && query.length() > 0) {
            selectionArgs = new String[1];
            selectionArgs[0] = "%" + query + "%";
            selection = MediaStore.Audio.Media.TITLE + " LIKE ?";
        }

        if (internal) {
            uri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            projection = internalProjection;
        } else {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            projection = externalProjection;
        }

        // Rows are ordered by the media store's title sort key.
        cursor = context.getContentResolver()
                .query(uri,
                        projection,
                        selection,
                        selectionArgs,
                        MediaStore.Audio.Media.TITLE_KEY);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // The flags are checked in the order ringtone, alarm, notification; the first
                    // one set to 1 wins, and otherwise the track counts as music. A null flag
                    // makes equalsIgnoreCase throw, and the caught exception leaves the kind as
                    // IS_RINGTONE.
                    String vIsWhat = "IS_RINGTONE";
                    try {
                        if (cursor.getString(6).equalsIgnoreCase("1"))
                            vIsWhat = "IS_RINGTONE";
                        else if (cursor.getString(7).equalsIgnoreCase("1"))
                            vIsWhat = "IS_ALARM";
                        else if (cursor.getString(8).equalsIgnoreCase("1"))
                            vIsWhat = "IS_NOTIFICATION";
                        else
                            vIsWhat = "IS_MUSIC";
                    } catch (Exception ignored) {

                    }
                    // Index 4 is the album, which MediaItem accepts but does not store, and index
                    // 10 is the album id.
                    tracks.add(new MediaItem(cursor.getString(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(10),
                            vIsWhat
                    ));
                } while (cursor.moveToNext());
            }

        }

        if (cursor != null)
            cursor.close();

        return tracks;
    }

}
