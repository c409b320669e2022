/*
 * Lists audio tracks from two MediaStoreHelper queries, one with the flag true and one with it
 * false, filters them through a search field and opens the editor for recording. onCreate sets up
 * the list only when external storage is mounted. Without storage permission it shows a permission
 * panel, and the request-code-45 result later loads the list. The mediaItems list is owned here
 * and handed to the adapter, and search and loading refill that same object. Record and contact
 * permission results arrive under codes 46 and 47. Code 46 starts recording, and code 47 opens
 * telleren_ChooseContactActivity with a URI built from the first track.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import d.d.b.a.a.c_2;
import d.d.b.a.a.f_2;
import d.d.b.a.a.h;
import d.d.b.a.a.m;

import app.adapters.MediaListAdapter;
import app.model.MediaItem;
import app.audio.MediaStoreHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import telleren.punjabi.caller_ringtone.R;
import telleren.punjabi.caller_ringtone.telleren_Views.telleren_FastScroller;

public class telleren_SelectActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
	public ArrayList<MediaItem> mediaItems;
	public RecyclerView recyclerView;
	public MediaListAdapter adapter;
	public SearchView searchView;
	/**
	 * A static field pointing to the latest created instance; it keeps that reference until
	 * another onCreate overwrites it.
	 */
	public static Activity currentActivity;

	public h adView;
	public FrameLayout adContainer;

	public Button allowButton;
	public LinearLayout permissionLayout;
	public Toolbar toolbar;
	public telleren_FastScroller fastScroller;
	public m interstitialAd;

	public Context context;

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// The list is cleared and refilled in place, so the adapter's reference stays valid;
		// results with the flag true are placed before those with false.
		mediaItems.clear();
		mediaItems.addAll(MediaStoreHelper.queryTracks(this.getApplicationContext(), true, newText));
		mediaItems.addAll(MediaStoreHelper.queryTracks(this.getApplicationContext(), false, newText));
		adapter.songs = mediaItems;
		adapter.notifyDataSetChanged();
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this.getApplicationContext();
		currentActivity = this;
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// In any state except mounted, no layout is set, the view fields stay null and the dialog
		// closes the activity.
		String externalStorageState = Environment.getExternalStorageState();
		// Read-only and shared are checked before the general not-mounted test because both also
		// differ from MEDIA_MOUNTED; MEDIA_SHARED thus shows sdcard_shared, not no_sdcard.
		if (externalStorageState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
			showErrorDialog(getResources().getText(R.string.sdcard_readonly));
		} else if (externalStorageState.equals(Environment.MEDIA_SHARED)) {
			showErrorDialog(getResources().getText(R.string.sdcard_shared));
		} else if (!externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
			showErrorDialog(getResources().getText(R.string.no_sdcard));
		} else {
			setContentView(R.layout.media_select);

			adContainer = findViewById(R.id.ad_view_container);

			// Create a banner ad.
			adView = new h(this);
			adView.setAdUnitId(getString(R.string.admob_banner_select_acticity_id));
			adContainer.addView(adView);

			Display display = this.getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);

			float density = outMetrics.density;

			float adWidthPixels = outMetrics.widthPixels;

			int adWidth = (int) (adWidthPixels / density);
			f_2 adSize = f_2.a(this, adWidth);
			adView.setAdSize(adSize);

			adView.a(d.b.a.a.b(this));

			// interstitialAd, which startRecording calls into, is assigned only in this mounted
			// branch.
			loadInterstitialAd();
			permissionLayout = findViewById(R.id.permission_message_layout);
			allowButton = findViewById(R.id.button_allow);

			toolbar = findViewById(R.id.toolbar);
			setSupportActionBar(toolbar);
			toolbar.setTitleTextColor(Color.parseColor("#2c2375"));
			// The title TextView is found by matching its text against getTitle(), and the loop
			// stops at the first match; the typeface is loaded from assets for every TextView
			// checked before that.
			for (int i = 0; i < toolbar.getChildCount(); i++) {
				View view = toolbar.getChildAt(i);
				if (view instanceof TextView) {
					TextView tv = (TextView) view;
					Typeface myTypeface = Typeface.createFromAsset(getAssets(), "roboto_regular.ttf");
					if (tv.getText().equals(getTitle())) {
						tv.setTypeface(myTypeface);
						break;
					}
				}
			}

			mediaItems = new ArrayList<MediaItem>();
			recyclerView = findViewById(R.id.recycler_view);
			fastScroller = findViewById(R.id.fast_scroller);
			fastScroller.setRecyclerView(recyclerView);
			// The adapter receives the same list object that loadMediaItems and onQueryTextChange
			// later fill.
			adapter = new MediaListAdapter(this, mediaItems);

			recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
			recyclerView.setAdapter(adapter);

			// Set up the image loader used for the list artwork
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.default_art)
					.showImageForEmptyUri(R.drawable.default_art)
					.showImageOnFail(R.drawable.default_art)
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.bitmapConfig(Bitmap.Config.ARGB_8888)
					.displayer(new FadeInBitmapDisplayer(500))
					.handler(new Handler())
					.build();

			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
					.memoryCache(new WeakMemoryCache())
					.defaultDisplayImageOptions(options)
					.memoryCacheSizePercentage(13)
					.build();

			ImageLoader.getInstance().init(config);


			// The button only triggers the storage check with its flag set to true; a granted
			// result under code 45 is what loads the list and swaps the panel for it.
			allowButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					MediaStoreHelper.checkStoragePermission(telleren_SelectActivity.this, true);
				}
			});

			// If loading throws, telleren_MyCollection is opened and this activity finishes.
			if (MediaStoreHelper.checkStoragePermission(this, false)) {
				try {
					// This is the only call site guarded by try/catch; the code-45 path calls
					// loadMediaItems without one.
					loadMediaItems();
				} catch (Exception e) {

					Intent in = new Intent(this, telleren_MyCollection.class);
					in.putExtra("TUNE_LIST", telleren_main_menu.tuneNames);
					startActivity(in);
					finish();

				}
			} else {
				// Without permission the list and scroller are hidden and the permission panel is
				// shown in their place.
				fastScroller.setVisibility(View.GONE);
				permissionLayout.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.select_options, menu);
		searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

		// Show the search item only when storage permission is granted
		if (MediaStoreHelper.checkStoragePermission(this, false)) {

			menu.findItem(R.id.menu_search).setVisible(true);

		} 

		else
			menu.findItem(R.id.menu_search).setVisible(false);

		searchView.setIconifiedByDefault(false);
		searchView.setIconified(false);
		// The field stays expanded but loses focus.
		searchView.clearFocus();
		searchView.setOnQueryTextListener(this);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			// RECORD A SOUND
			case R.id.action_record:

				// Request code 46 matches the case in onRequestPermissionsResult that calls
				// startRecording once granted.
				if (ContextCompat.checkSelfPermission(this,
						Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.RECORD_AUDIO }, 46);
				} else {
					startRecording();
				}

				return true;

			default:
				// Returning false lets other handlers, such as the superclass, process
				// unrecognised items.
				return false;
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		String[] storagePermissions = { Manifest.permission.READ_EXTERNAL_STORAGE };
		switch (requestCode) {
			case 45:

				// If request is cancelled, the result arrays are empty.
				Map<String, Integer> storagePermResults = new HashMap<String, Integer>();
				storagePermResults.put(storagePermissions[0], PackageManager.PERMISSION_GRANTED);

				if (grantResults.length > 0) {
					// grantResults is indexed by the permissions loop, so the two arrays are
					// expected to have the same length.
					for (int i = 0; i < permissions.length; i++) {
						storagePermResults.put(permissions[i], grantResults[i]);

					}

					if (storagePermResults.get(storagePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
						loadMediaItems();

						fastScroller.setVisibility(View.VISIBLE);
						permissionLayout.setVisibility(View.GONE);
						recyclerView.setVisibility(View.VISIBLE);
						invalidateOptionsMenu();

					}

				}

				break;

			case 46:
				String[] recordPermissions = { Manifest.permission.RECORD_AUDIO };

				// If request is cancelled, the result arrays are empty.
				Map<String, Integer> recordPermResults = new HashMap<String, Integer>();
				recordPermResults.put(recordPermissions[0], PackageManager.PERMISSION_GRANTED);

				if (grantResults.length > 0) {
					for (int i = 0; i < permissions.length; i++) {
						recordPermResults.put(permissions[i], grantResults[i]);
					}
					if (recordPermResults.get(recordPermissions[0]) == PackageManager.PERMISSION_GRANTED) {

						startRecording();
					}

				}

				break;

			case 47:
				String[] contactPermissions = { Manifest.permission.READ_CONTACTS };

				// If request is cancelled, the result arrays are empty.
				Map<String, Integer> contactPermResults = new HashMap<String, Integer>();
				contactPermResults.put(contactPermissions[0], PackageManager.PERMISSION_GRANTED);

				if (grantResults.length > 0) {
					for (int i = 0; i < permissions.length; i++)
						contactPermResults.put(permissions[i], grantResults[i]);

					if (contactPermResults.get(contactPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
						Intent in = new Intent(telleren_SelectActivity.this, telleren_ChooseContactActivity.class);

						// Only item 0 is used, so mediaItems needs at least one entry. A ringtone
						// or unknown kind maps its songId onto the internal audio URI, music maps
						// it onto the external one, and a non-numeric songId makes Long.parseLong
						// throw.
						String fileName = "";
						int index = 0;
						if (mediaItems.get(index).kind.equalsIgnoreCase("IS_RINGTONE")) {

							fileName = String.valueOf(getMediaUri(index));
						} else if (mediaItems.get(index).kind.equalsIgnoreCase("IS_MUSIC")) {
							Uri tempUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
									Long.parseLong(mediaItems.get(index).songId));

							fileName = String.valueOf(tempUri);
						} else
							fileName = String.valueOf(getMediaUri(index));
						// telleren_ChooseContactActivity parses this string back into a Uri.
						in.putExtra("FILE_NAME", fileName);
						startActivity(in);

					}

				}

				break;
		}

	}

	/**
	 * This appends to mediaItems without clearing it, so calling it twice would list each track
	 * twice.
	 */
	public final void loadMediaItems() {
		mediaItems.addAll(MediaStoreHelper.queryTracks(this.getApplicationContext(), true, null));
		mediaItems.addAll(MediaStoreHelper.queryTracks(this.getApplicationContext(), false, null));
		adapter.songs = mediaItems;
		adapter.notifyDataSetChanged();
	}

	/**
	 * setCancelable(false) leaves OK as the only way out of the dialog, and OK finishes the
	 * activity.
	 */
	public final void showErrorDialog(CharSequence msg) {
		new AlertDialog.Builder(this)
				.setTitle(getResources().getText(R.string.alert_title_failure)).setMessage(msg)
				.setPositiveButton(R.string.alert_ok_button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						telleren_SelectActivity.this.finish();
					}
				}).setCancelable(false).show();
	}

	/**
	 * The editor receives the selected item's path, unlike startRecording, which sends the literal
	 * "record".
	 */
	public final void openEditor(final int index) {
		Intent intent = new Intent(context, telleren_EditActivity.class);
		intent.putExtra("FILE_PATH", mediaItems.get(index).path);
		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 1:
				// Request code 1 comes from startRecording. A result other than RESULT_OK is
				// ignored; an OK result and its data are passed on as this activity's own result.
				if (resultCode != RESULT_OK) {
					return;
				}
				setResult(RESULT_OK, data);
				break;
			default:
				break;
		}

	}

	public final Uri getMediaUri(int position) {
		return ContentUris.withAppendedId(MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
				Long.parseLong(mediaItems.get(position).songId));

	}

	/**
	 * Called from onCreate and again inside the startRecording callback, so a new object replaces
	 * the one just used.
	 */
	public final void loadInterstitialAd() {
		// Create the InterstitialAd and set the adUnitId.
		interstitialAd = new m(this);
		interstitialAd.d(getString(R.string.admob_select_song_fullscreen_id));

		interstitialAd.b(d.b.a.a.b(this));
	}

	public final void startRecording() {

		try {
			// If a() returns true, the editor launch is deferred to the callback's b() and f() is
			// called. Otherwise the editor starts at once. Either way FILE_PATH is "record" and
			// request code 1 is used.
			if (interstitialAd.a()) {
				interstitialAd.c(new c_2() {
					@Override
					public void b() {
						Intent in = new Intent(telleren_SelectActivity.this, telleren_EditActivity.class);
						in.putExtra("FILE_PATH", "record");
						startActivityForResult(in, 1);
						loadInterstitialAd();
					}
				});

				interstitialAd.f();
			} else {
				Intent in = new Intent(telleren_SelectActivity.this, telleren_EditActivity.class);
				in.putExtra("FILE_PATH", "record");
				startActivityForResult(in, 1);
			}
		} catch (Exception e) {
		}

	}

}
