/*
 * Robolectric tests for two screens that list the phone's contacts and give the tune passed in the
 * FILE_NAME extra to the tapped contact as its custom ringtone. Each test registers the fake
 * provider under the contacts authority before it starts a screen, so the screen's query on
 * Contacts.CONTENT_URI runs as SQL on the fake table. Rows are read only after names() lays the
 * RecyclerView out, because rows that are not laid out have no view holders. Ringtone writes never
 * touch the table; the provider keeps the URI and values of the last update for the asserts.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import telleren.punjabi.caller_ringtone.R;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** The phone's contacts provider: a table that answers the app's query in SQL; updates are recorded. */
    public static class ContactsProvider extends ContentProvider {
        /**
         * In-memory database made in onCreate; tests may insert extra rows through it before a
         * screen starts.
         */
        SQLiteDatabase db;
        /**
         * Null until the screen calls update; after that, the URI and values of the latest call.
         */
        Uri updatedUri;
        ContentValues updated;
        /**
         * The latest cursor handed out, kept so a test can check that the screen closed it.
         */
        Cursor cursor;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE contacts (_id TEXT, custom_ringtone TEXT, display_name TEXT,"
                    + " last_time_contacted INTEGER, starred INTEGER, times_contacted INTEGER)");
            // The rows differ in starred, times_contacted and last_time_contacted so the listed
            // order checks the sort the screen asks for: Bob is the only starred row, Carl has the
            // most contacts, and Anna and Joanne tie on times contacted but Anna's last contact is
            // later.
            db.execSQL("INSERT INTO contacts VALUES ('1', NULL, 'Anna', 300, 0, 2), ('2', NULL, 'Bob', 0, 1, 0),"
                    + " ('3', NULL, 'Carl', 100, 0, 9), ('4', NULL, 'Joanne', 200, 0, 2)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Any other URI gets null rather than rows.
            if (!uri.equals(ContactsContract.Contacts.CONTENT_URI)) return null;
            // Projection, selection, arguments and sort order come from the screen and go straight
            // to SQLite, so the tests check the screen's own filter and order.
            return cursor = db.query("contacts", projection, selection, args, null, null, sort);
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            // Records the call and reports one row changed without writing to the table, so a
            // later query still shows a null custom_ringtone.
            updatedUri = uri;
            updated = values;
            return 1;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    private static final String TUNE = "content://media/external/audio/media/7";
    private final Application app = RuntimeEnvironment.getApplication();

    private static ContactsProvider provider() {
        // The authority is the one ContactsContract.Contacts.CONTENT_URI uses, so the resolver
        // routes the screens' queries here; a screen started before this call finds no provider.
        return Robolectric.buildContentProvider(ContactsProvider.class).create("com.android.contacts").get();
    }

    private <T extends Activity> T start(Class<T> type) {
        // setup() runs the activity to resumed; idling the main looper then runs the work it
        // posted, such as loading the list.
        T activity = Robolectric.buildActivity(type, new Intent(app, type).putExtra("FILE_NAME", TUNE)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(RecyclerView rv, int position) {
        // Throws NullPointerException if the RecyclerView has not been laid out, since no holder
        // then exists for the position.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(RecyclerView rv) {
        // A RecyclerView in a test has no size until it is measured and laid out; an exact 1000 by
        // 1000 pixel box lets it bind its rows so their holders can be read.
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        rv.measure(exactly, exactly);
        rv.layout(0, 0, 1000, 1000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(rv, i).findViewById(R.id.text_view_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void chooseContactListsSearchesAndSetsTheTuneAsRingtone() {
        ContactsProvider contacts = provider();
        telleren_ChooseContactActivity activity = start(telleren_ChooseContactActivity.class);
        assertEquals(Arrays.asList("Bob", "Carl", "Anna", "Joanne"), names(activity.recyclerView));
        // The screen must close the cursor once it has read the contacts.
        assertTrue(contacts.cursor.isClosed());

        activity.searchView.setQuery("ann", false);
        // "ann" keeps Joanne as well as Anna, so the filter matches inside a name and not only at
        // its start, and the starting order stays.
        assertEquals(Arrays.asList("Anna", "Joanne"), names(activity.recyclerView));
        // Position 1 in the filtered list is Joanne, whose _id is 4, so the write must go to
        // CONTENT_URI/4.
        row(activity.recyclerView, 1).performClick();
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "4"), contacts.updatedUri);
        assertEquals(TUNE, contacts.updated.getAsString("custom_ringtone"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactListUpdatesTheTappedContactAndToasts() {
        ContactsProvider contacts = provider();
        telleren_ContactList activity = start(telleren_ContactList.class);
        // Called only to lay the list out so that row() can find position 3, Joanne, in the full
        // list.
        names(activity.recyclerView);
        row(activity.recyclerView, 3).performClick();
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "4"), contacts.updatedUri);
        assertEquals(TUNE, contacts.updated.getAsString("custom_ringtone"));
        // The toast is the success string, a space and the contact's name.
        assertEquals(app.getString(R.string.success_contact_ringtone) + " Joanne", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowLetterIsTheInitialOnAPaletteColourAndAnEmptyNameStillLists() {
        // An extra row with an empty display name and all counts zero, added before the screen
        // starts so its query sees it.
        provider().db.execSQL("INSERT INTO contacts VALUES ('5', NULL, '', 0, 0, 0)");
        RecyclerView rv = start(telleren_ChooseContactActivity.class).recyclerView;
        assertEquals(Arrays.asList("Bob", "Carl", "Anna", "Joanne", ""), names(rv));

        TypedArray palette = app.getResources().obtainTypedArray(R.array.mdcolor_500);
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < palette.length(); i++) colours.add(palette.getColor(i, 0));
        TextView letter = row(rv, 0).findViewById(R.id.one_letter);
        assertEquals("B", letter.getText().toString());
        // Only membership in the mdcolor_500 palette is checked, not which colour a row gets.
        assertTrue(colours.contains(((ColorDrawable) letter.getBackground()).getColor()));
        // The empty name lists last and gives an empty initial rather than failing.
        assertEquals("", ((TextView) row(rv, 4).findViewById(R.id.one_letter)).getText().toString());
    }

    @Test
    public void withoutAProviderOrAMatchTheListIsEmpty() {
        // Started with no contacts provider registered, so the list stays empty.
        telleren_ContactList activity = start(telleren_ContactList.class);
        assertEquals(0, activity.adapter.getItemCount());
        // The provider arrives afterwards; "zz" matches none of its names, so the list is still
        // empty.
        provider();
        activity.searchView.setQuery("zz", false);
        assertEquals(0, activity.adapter.getItemCount());
    }
}
