package app.adapters;

import android.content.ContentUris;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.OpenEditorAdListener;
import app.audio.MediaStoreHelper;
import app.ui.fastscroll.StringResolver;
import app.model.MediaItem;

import d.e.a.b.c_2;
import d.e.a.b.d_2;
import d.e.a.b.f_2;
import d.e.a.b.g;
import d.e.a.b.h;
import d.e.a.b.j;
import d.e.a.b.l;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import telleren.punjabi.caller_ringtone.R;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_SelectActivity;

//Adapter for populating the Recycler View with the song list in telleren_SelectActivity

public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StringResolver {

    public ArrayList<MediaItem> songs;
    public telleren_SelectActivity activity;


    /**
     * Class containing and initializing Views
     */
    public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView albumArt;
        public TextView songName, artistName, duration;

        public SongViewHolder(View v) {

            super(v);
            albumArt = (ImageView) v.findViewById(R.id.album_art_image_view);
            songName = (TextView) v.findViewById(R.id.song_name);
            artistName = (TextView) v.findViewById(R.id.artist_name);
            duration = (TextView) v.findViewById(R.id.song_duration);
            ImageView overflow = (ImageView) v.findViewById(R.id.overflow);

            int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = v.getResources().getDisplayMetrics().heightPixels;

            // Sized relative to a 1080x1920 reference, e.g. a 720x1280 screen gives 100x100 px.
            // Multiplying before dividing keeps the integer result from rounding to zero.
            RelativeLayout.LayoutParams paramsImageArt = new RelativeLayout.LayoutParams(
                    screenWidth*150/1080, screenHeight*150/1920);
            paramsImageArt.addRule(RelativeLayout.CENTER_VERTICAL);
            albumArt.setLayoutParams(paramsImageArt);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Show the interstitial first when it is ready, the listener opens the editor afterwards
            if (activity.interstitialAd.isLoaded()) {
                // The listener is set again on every click, so the editor opens for this position
                // and not an earlier one.
                activity.interstitialAd.setAdListener(new OpenEditorAdListener(activity, position));
                activity.interstitialAd.show();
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
        return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_songs, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders always come from onCreateViewHolder, so this cast always succeeds.
        SongViewHolder song = (SongViewHolder) holder;

        try {
            // The stored duration is divided by 1000 with integer division before formatting, e.g.
            // "215999" becomes 215. A missing or non-numeric value is skipped and the view's
            // current text stays.
            song.duration.setText(MediaStoreHelper.formatDuration(
                    activity.getApplicationContext(),
                    Integer.parseInt(songs.get(position).duration)/1000));
        } catch (Exception e) {
        }

        song.songName.setText(songs.get(position).title);
        song.artistName.setText(songs.get(position).artist);
        d_2 imageLoader = d_2.b();
        long albumId = Long.parseLong(songs.get(position).albumId);
        String albumArtUri = ContentUris.withAppendedId(
                Uri.parse("content://media/external/audio/albumart"), albumId).toString();
        ImageView albumArtView = song.albumArt;
        c_2.b_2 optionsBuilder = new c_2.b_2();
        optionsBuilder.h = true;
        optionsBuilder.c = R.drawable.default_art;
        optionsBuilder.a = R.drawable.default_art;
        optionsBuilder.g = true;
        c_2 options = optionsBuilder.a();

        // Loads the album art through the image loader, taking it from the memory cache when possible
        d.e.a.b.q.b_2 imageAware = new d.e.a.b.q.b_2(albumArtView);
        // Binding throws IllegalStateException until the loader has been given a configuration, so
        // that must happen before the list is shown.
        if (imageLoader.a == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        d.e.a.b.r.b_2 listener = imageLoader.c;
        if (TextUtils.isEmpty(albumArtUri)) {
            imageLoader.b.e.remove(Integer.valueOf(imageAware.a()));
            imageAware.e();
            Drawable emptyUriDrawable = options.e;
            if (emptyUriDrawable != null || options.b != 0) {
                Resources resources = imageLoader.a.a_4;
                int emptyUriRes = options.b;
                imageAware.c(emptyUriRes != 0 ? resources.getDrawable(emptyUriRes) : emptyUriDrawable);
            } else {
                imageAware.c(null);
            }
        } else {
            DisplayMetrics screenMetrics = imageLoader.a.a_4.getDisplayMetrics();
            int targetWidth = screenMetrics.widthPixels;
            int screenHeightPixels = screenMetrics.heightPixels;

            // Width comes from up to three sources in turn: the measured width (only when
            // imageAware.b is set and the layout width is not WRAP_CONTENT), then the layout
            // width, then the "mMaxWidth" lookup. MATCH_PARENT and WRAP_CONTENT are negative, so
            // the <= 0 checks pass them on to the next source.
            View widthView = imageAware.a.get();
            int viewWidth;
            if (widthView != null) {
                ViewGroup.LayoutParams params = widthView.getLayoutParams();
                if (imageAware.b && params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    viewWidth = widthView.getWidth();
                } else {
                    viewWidth = 0;
                }
                if (viewWidth <= 0 && params != null) {
                    viewWidth = params.width;
                }
            } else {
                viewWidth = 0;
            }
            if (viewWidth <= 0) {
                ImageView maxWidthView = (ImageView) imageAware.a.get();
                if (maxWidthView != null) {
                    viewWidth = d.e.a.b.q.b_2.d(maxWidthView, "mMaxWidth");
                }
            }
            // With no usable width from the view, the screen width is kept.
            if (viewWidth > 0) {
                targetWidth = viewWidth;
            }

            // Height follows the same order as width, falling back to the screen height.
            View heightView = imageAware.a.get();
            int viewHeight;
            if (heightView != null) {
                ViewGroup.LayoutParams params = heightView.getLayoutParams();
                if (imageAware.b && params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    viewHeight = heightView.getHeight();
                } else {
                    viewHeight = 0;
                }
                if (viewHeight <= 0 && params != null) {
                    viewHeight = params.height;
                }
            } else {
                viewHeight = 0;
            }
            if (viewHeight <= 0) {
                ImageView maxHeightView = (ImageView) imageAware.a.get();
                if (maxHeightView != null) {
                    viewHeight = d.e.a.b.q.b_2.d(maxHeightView, "mMaxHeight");
                }
            }
            int targetHeight = viewHeight > 0 ? viewHeight : screenHeightPixels;

            d.e.a.b.m.e_2 targetSize = new d.e.a.b.m.e_2(targetWidth, targetHeight);
            // The key holds both the URI and the target size, e.g. ".../albumart/42_100x100", so
            // the same art at different sizes gets separate cache entries.
            String memoryCacheKey = albumArtUri + "_" + targetSize.a + "x" + targetSize.b;
            imageLoader.b.e.put(imageAware.a(), memoryCacheKey);
            imageAware.e();
            Bitmap cachedBitmap = imageLoader.a.i.a(memoryCacheKey);
            // A recycled bitmap cannot be drawn, so it counts as a miss just like a missing one.
            if (cachedBitmap == null || cachedBitmap.isRecycled()) {
                Drawable loadingDrawable = options.d_4;
                if (loadingDrawable != null || options.a != 0) {
                    Resources resources = imageLoader.a.a_4;
                    int loadingRes = options.a;
                    imageAware.c(loadingRes != 0 ? resources.getDrawable(loadingRes) : loadingDrawable);
                } else if (options.g) {
                    imageAware.c(null);
                }
                g engine = imageLoader.b;
                // One lock per URI is created on first use and stored in engine.f, so later
                // requests for the same URI get the same instance.
                ReentrantLock uriLock = engine.f.get(albumArtUri);
                if (uriLock == null) {
                    uriLock = new ReentrantLock();
                    engine.f.put(albumArtUri, uriLock);
                }
                h loadingInfo = new h(albumArtUri, imageAware, targetSize, memoryCacheKey, options, listener, null, uriLock);
                Handler handler = d_2.a(options);
                j loadTask = new j(imageLoader.b, loadingInfo, handler);
                // When options.s is set, the task runs right away on the calling thread rather
                // than on the executor.
                if (options.s) {
                    loadTask.run();
                    // Both task paths return here, so the imageAware.e() call at the end of the
                    // method only runs on the empty-URI and direct-display paths.
                    return;
                }
                g taskEngine = imageLoader.b;
                taskEngine.d_4.execute(new f_2(taskEngine, loadTask));
                return;
            }
            d.e.a.c.c_2.a("Load image from memory cache [%s]", memoryCacheKey);
            // With options.p set, even a cached bitmap goes through a task rather than being shown
            // at once.
            if (options.p != null) {
                g engine = imageLoader.b;
                ReentrantLock uriLock = engine.f.get(albumArtUri);
                if (uriLock == null) {
                    uriLock = new ReentrantLock();
                    engine.f.put(albumArtUri, uriLock);
                }
                h loadingInfo = new h(albumArtUri, imageAware, targetSize, memoryCacheKey, options, listener, null, uriLock);
                Handler handler = d_2.a(options);
                l processTask = new l(imageLoader.b, cachedBitmap, loadingInfo, handler);
                if (options.s) {
                    processTask.run();
                    return;
                }
                g taskEngine = imageLoader.b;
                taskEngine.a();
                taskEngine.c.execute(processTask);
                return;
            }
            options.q.a(cachedBitmap, imageAware, d.e.a.b.m.f_2.MEMORY_CACHE);
        }
        imageAware.e();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (songs == null ? 0 : songs.size());
    }

    @Override
    public String resolve(int position) {
        try {
            return String.valueOf(songs.get(position).title.charAt(0));
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }
    }
}
