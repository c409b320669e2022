/*
 * Robolectric tests for the screen that lists the user's saved tunes in the Callertunes folder of
 * external storage. listed() makes empty files there, starts the screen and returns its adapter
 * items sorted, since the order of a directory listing is not fixed.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import telleren.punjabi.caller_ringtone.R;

@RunWith(RobolectricTestRunner.class)
public class MyEditedTest {

    /** Puts the files in Callertunes (made only when there are any) and returns the names the screen lists. */
    private static List<String> listed(String... files) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Callertunes");
        for (String name : files) {
            // Inside the loop so the folder exists only when there is a file to put in it, which
            // the empty case needs.
            dir.mkdirs();
            new File(dir, name).createNewFile();
        }
        ListView list = Robolectric.buildActivity(telleren_my_edited.class).setup().get().findViewById(R.id.mylist);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) shown.add((String) list.getItemAtPosition(i));
        Collections.sort(shown);
        return shown;
    }

    @Test
    public void listsTheAudioFilesOfCallertunesByTheTextAfterTheLastDotInAnyCase() throws IOException {
        // Kept: mp3, wav and ogg in any case, judged after the last dot as in mix.tar.ogg; left
        // out: notes.txt, song.mp3.bak, mp3 with no dot, and .mp3 with nothing before the dot.
        assertEquals(Arrays.asList("LOUD.MP3", "mix.tar.ogg", "one.mp3", "two.wav"), listed("one.mp3", "two.wav",
                "notes.txt", "LOUD.MP3", "mix.tar.ogg", ".mp3", "mp3", "song.mp3.bak"));
    }

    @Test
    public void backImageClosesTheScreen() {
        telleren_my_edited screen = Robolectric.buildActivity(telleren_my_edited.class).setup().get();
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutCallertunesTheListIsEmpty() throws IOException {
        // No files, so Callertunes is never made.
        assertEquals(Collections.<String>emptyList(), listed());
    }
}
