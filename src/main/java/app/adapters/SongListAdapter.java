/*
 * Backs a list from a fixed array of song strings. Each string is both the row's visible text and
 * the FILE_PATH extra handed to telleren_tune_play when the row is tapped.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import telleren.punjabi.caller_ringtone.R;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_tune_play;

public class SongListAdapter extends BaseAdapter {

    public Context context;
    /**
     * Must be non-null; getCount and getView index it directly.
     */
    public String[] songs;

    public SongListAdapter(Context context, String[] songs) {
        this.context = context;
        this.songs = songs;
    }
    @Override
    public int getCount() {
        return songs.length;
    }

    @Override
    public Object getItem(int position) {
        return songs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation, so the text and listener are reset below on each call.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.collection_songs, parent, false);


        TextView songNameView = convertView.findViewById(R.id.song_name);
        // A fresh listener per call captures this call's position, so reused rows open the right
        // song.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, telleren_tune_play.class);
                intent.putExtra("FILE_PATH", songs[position]);
                context.startActivity(intent);
            }
        });

        songNameView.setText(songs[position]);
        return convertView;
    }
}
