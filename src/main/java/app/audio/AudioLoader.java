/*
 * Reads the title and artist of one audio file from the device's media store. The constructor
 * first sets the title from the file name and then calls loadMetadata. loadMetadata lists the
 * genres, checks each genre's members for the path, and then looks up the file's row in the audio
 * table. Any exception from the lookup is swallowed, so the title taken from the file name stays.
 */
package app.audio;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.Media;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AudioLoader {

    public Uri contentUri = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;

    public Activity activity = null;
    public String filePath = "";

    public String title = "";
    public String artist = "";

    public AudioLoader(Activity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
        // Set before loadMetadata runs, so a title exists even if the lookup throws.
        this.title = fileNameFromPath(filePath);

        try {
            loadMetadata();
        } catch (Exception e) {
            // Do nothing
        }
    }

    public final void loadMetadata() {
        Map<String, String> genreMap = new HashMap<String, String>();
        Cursor genreCursor;

        // Builds a map from genre id to genre name by walking the cursor from the first row until
        // it is past the last.
        genreCursor = activity.getContentResolver().query(contentUri,
                new String[]{MediaStore.Audio.Genres._ID, MediaStore.Audio.Genres.NAME},
                null, null, null);
        genreCursor.moveToFirst();

        while (!genreCursor.isAfterLast()) {
            genreMap.put(genreCursor.getString(0), genreCursor.getString(1));
            genreCursor.moveToNext();
        }

        genreCursor.close();

        Set<String> genreIds = genreMap.keySet();
        Iterator<String> genreKeys = genreIds.iterator();

        // The path is the only argument and has no added wildcards, so it must match the stored
        // path whole, except for any % or _ characters it contains.
        String selection = Media.DATA + " LIKE ?";
        String[] selectionArgs = new String[]{filePath};

        // Queries each genre's members for a row with this path and stops at the first genre that
        // has one; the cursor is closed on both branches.
        while (genreKeys.hasNext()) {
            String genreId = genreKeys.next();
            Uri uri = Uri.parse(contentUri.toString() + "/" + genreId + "/members");

            genreCursor = activity.getContentResolver().query(uri,
                    new String[]{MediaStore.Audio.Genres.Members.DATA},
                    selection, selectionArgs, null);

            if (genreCursor.getCount() != 0) {
                genreCursor.close();
                break;
            }

            genreCursor.close();
        }

        Cursor vCursor;
        Uri vUri;

        vUri = Media.getContentUriForPath(filePath);
        vCursor = activity.getContentResolver().query(vUri,
                new String[]{
                        Media._ID,
                        Media.TITLE,
                        Media.ARTIST,
                        Media.ALBUM,
                        Media.YEAR,
                        Media.DATA
                },
                selection,
                selectionArgs,
                null);

        // With no matching row, the title falls back to the file name and the artist is left
        // empty.
        if (vCursor.getCount() == 0) {
            title = fileNameFromPath(filePath);
            artist = "";
            vCursor.close();

            return;
        }

        vCursor.moveToFirst();

        title = getColumnValue(vCursor, Media.TITLE);

        // getColumnValue turns empty text into null, so both cases fall back to the file name.
        if (title == null || title.length() == 0)
            title = fileNameFromPath(filePath);

        artist = getColumnValue(vCursor, Media.ARTIST);
        getColumnValue(vCursor, Media.ALBUM);

        vCursor.close();
    }

    /**
     * Reads the named column of the current row and returns null for null or empty text; an
     * unknown column name throws.
     */
    public final String getColumnValue(Cursor aCursor, String aName) {
        String vReturn;

        vReturn = aCursor.getString(aCursor.getColumnIndexOrThrow(aName));

        if (vReturn == null || vReturn.length() <= 0)
            return null;

        return vReturn;
    }

    /**
     * Returns the text between the last '/' and the last '.', so "/music/song.mp3" gives "song";
     * it expects a '.' after the last '/'.
     */
    public final String fileNameFromPath(String aFilePath) {
        return aFilePath.substring(aFilePath.lastIndexOf('/') + 1, aFilePath.lastIndexOf('.'));
    }

}
