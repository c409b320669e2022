/*
 * Binds a list of media items to rows showing title, artist, formatted duration and album art, and
 * turns a row tap into opening the editor for that position in the owning select activity. The
 * RecyclerView creates rows through onCreateViewHolder and fills them through onBindViewHolder,
 * both reading the shared songs list by position. resolve reads the same list to give the first
 * letter of a title as a label, or "-" when that fails.
 */
package app.adapters;

import android.content.ContentUris;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SelectCallback;
import app.audio.MediaStoreHelper;
import app.ui.fastscroll.StringResolver;
import app.model.MediaItem;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import telleren.punjabi.caller_ringtone.R;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_SelectActivity;

//Adapter for populating the Recycler View with the song list in telleren_SelectActivity

public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StringResolver {

    /**
     * The adapter keeps the list reference it was given, so rows and getItemCount reflect that
     * same list object, and adapter positions index into it directly.
     */
    public ArrayList<MediaItem> songs;
    /**
     * Owning screen; row taps go through it for the interstitial check and for openEditor, and
     * onBindViewHolder uses its application context for duration formatting.
     */
    public telleren_SelectActivity activity;


    /**
     * Class containing and initializing Views
     */
    public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView albumArt;
        public TextView songName, artistName, duration;

        public SongViewHolder(View v) {

            super(v);
            albumArt = v.findViewById(R.id.album_art_image_view);
            songName = v.findViewById(R.id.song_name);
            artistName = v.findViewById(R.id.artist_name);
            duration = v.findViewById(R.id.song_duration);
            ImageView overflow = v.findViewById(R.id.overflow);

            int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = v.getResources().getDisplayMetrics().heightPixels;

            // Album art is sized against a 1080x1920 reference, e.g. a 720x1280 screen gives
            // 720*150/1080 = 100 by 1280*150/1920 = 100 pixels, centred vertically in the row.
            RelativeLayout.LayoutParams paramsImageArt = new RelativeLayout.LayoutParams(
                    screenWidth*150/1080, screenHeight*150/1920);
            paramsImageArt.addRule(RelativeLayout.CENTER_VERTICAL);
            albumArt.setLayoutParams(paramsImageArt);

            // The whole row, not just one child view, is the click target.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time rather than stored at bind time, so it follows the
            // row's current place in the adapter.
            int position = getAdapterPosition();
            // Show the interstitial first when it is ready, the listener opens the editor afterwards
            if (activity.interstitialAd.a()) {
                activity.interstitialAd.c(new SelectCallback(activity, position));
                activity.interstitialAd.f();
            } else {
                activity.openEditor(position);
            }
        }
    }

    /**
     * Constructor that initializes MediaItems and telleren_SelectActivity
     */
    public MediaListAdapter(telleren_SelectActivity activity,
                            ArrayList<MediaItem> songs) {
        this.activity = activity;
        this.songs = songs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's size attributes are applied.
        return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_songs, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SongViewHolder song = (SongViewHolder) holder;

        try {
            // The stored duration is divided by 1000 with integer division before formatting, e.g.
            // "215999" becomes 215. A missing or non-numeric value leaves the duration blank.
            song.duration.setText(MediaStoreHelper.formatDuration(
                    activity.getApplicationContext(),
                    Integer.parseInt(songs.get(position).duration)/1000));
        } catch (Exception e) {
            song.duration.setText("");
        }

        song.songName.setText(songs.get(position).title);
        song.artistName.setText(songs.get(position).artist);
        long albumId = Long.parseLong(songs.get(position).albumId);
        String albumArtUri = ContentUris.withAppendedId(
                Uri.parse("content://media/external/audio/albumart"), albumId).toString();
        ImageView albumArtView = song.albumArt;
        // Rows are recycled, so resetViewBeforeLoading clears the previous row's picture, and
        // default_art shows while loading or when the URI yields no art.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .showImageOnFail(R.drawable.default_art)
                .showImageOnLoading(R.drawable.default_art)
                .resetViewBeforeLoading(true)
                .build();

        // Loads the album art through the image loader, taking it from the memory cache when possible
        ImageLoader.getInstance().displayImage(albumArtUri, albumArtView, options);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return (songs == null ? 0 : songs.size());
    }

    @Override
    public String resolve(int position) {
        try {
            // Any failure, such as a null or empty title or a position outside the list, falls
            // through to the "-" label instead of throwing.
            return String.valueOf(songs.get(position).title.charAt(0));
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }
    }
}
