/*
 * Backs a list of saved audio files given as paths. Each row shows the file name and a duration
 * read from the file's metadata. Tapping a row opens telleren_creation_play with the file's
 * absolute path under FILE_PATH. formatDuration turns milliseconds into an h:m:ss or m:ss label.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import telleren.punjabi.caller_ringtone.R;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_creation_play;

public class CreationAdapter extends BaseAdapter {
    public Context context;
    /**
     * Full file paths; the list must not be null, since getCount reads its size directly.
     */
    public ArrayList<String> paths;

    public CreationAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }
    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so ids are not stable if paths are reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so every view below must be set again on each call.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.creation_row, parent, false);

        final File file = new File(paths.get(position));
        String name = file.getName();
        TextView songNameView = convertView.findViewById(R.id.song_name);
        TextView duration = convertView.findViewById(R.id.cropped_duration);
        // A new retriever is made for every getView call and released in the finally block.
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            // A file that is gone, unreadable or not media, or a missing or non-numeric duration,
            // throws and falls to the fallback label.
            metaRetriever.setDataSource(file.getAbsolutePath());
            // The duration metadata is a string of milliseconds, parsed to a long before
            // formatting.
            long dur = Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            duration.setText(formatDuration(dur));
        } catch (Exception e) {
            duration.setText("Unknown Genre");
        } finally {
            try {
                // Release runs on both the success and failure paths; its own failure is only
                // logged.
                metaRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The listener is replaced on every call, so a recycled row opens its current file, not an
        // earlier one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, telleren_creation_play.class);
                intent.putExtra("FILE_PATH", file.getAbsolutePath());
                context.startActivity(intent);
            }
        });

        songNameView.setText(name);
        return convertView;
    }
    public final String formatDuration(long duration) {
        // Worked example: 3725000 ms gives hour 1, minute 2, second 5, so the label is "1:2:05".
        // Minutes are not zero-padded, and 65000 ms gives "1:05" with no hour part.
        int durationHour = (int) (duration / (60 * 60 * 1000));
        int durationMinute = (int) (duration % (60 * 60 * 1000) / (60 * 1000));
        int durationSecond = (int) (duration % (60 * 60 * 1000) % (60 * 1000) / 1000);
        return (durationHour > 0 ? durationHour + ":" : "") + durationMinute + ":" + ((durationSecond < 10) ? "0" + durationSecond : "" + durationSecond);
    }
}
