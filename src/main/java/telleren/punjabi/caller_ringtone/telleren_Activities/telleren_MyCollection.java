/*
 * onCreate builds the screen in one pass. It adds a banner whose width is the display width in
 * density-independent pixels, and a back button that calls onBackPressed and is resized in
 * proportion to the screen. It also adds a list whose adapter reads the song-name array held by
 * telleren_main_menu. onResume asks the adapter to redraw whenever the activity returns to the
 * front.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import d.d.b.a.a.f_2;
import d.d.b.a.a.h;

import app.adapters.SongListAdapter;

import telleren.punjabi.caller_ringtone.R;

/**
 * Lists telleren_main_menu.tuneNames, with a banner ad and a back button.
 */
public class telleren_MyCollection extends AppCompatActivity {
	public ListView listView;
	public SongListAdapter adapter;
	public String[] tuneList;
	public ImageView backButton;
	public int screenWidth;
	public int screenHeight;

	public h adView;
	public FrameLayout adContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.collection_select);

		adContainer = findViewById(R.id.ad_view_container);

		// Create a banner ad.
		adView = new h(this);
		adView.setAdUnitId(getString(R.string.admob_banner_my_collection_id));
		adContainer.addView(adView);

		Display display = this.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// Pixel width divided by density, then truncated: 720 px at density 2.0 gives 360.
		int adWidth = (int) (adWidthPixels / density);
		f_2 adSize = f_2.a(this, adWidth);
		adView.setAdSize(adSize);

		adView.a(d.b.a.a.b(this));

		listView = findViewById(R.id.listview);
		backButton = findViewById(R.id.back);

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;

		// Both sides scale from a 1080 by 1920 reference: on a 720 by 1280 screen each comes to 57
		// * 720 / 1080 = 38 px. The new params carry none of the positioning rules from the layout
		// file.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(57 * screenWidth / 1080,
				57 * screenHeight / 1920);

		backButton.setLayoutParams(layoutParams);

		// Only the array reference is stored, so the adapter reads the same array that
		// telleren_main_menu holds.
		tuneList = telleren_main_menu.tuneNames;
		adapter = new SongListAdapter(this, tuneList);
		listView.setAdapter(adapter);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Rows are bound again on each return to this screen, which picks up any changes made to
		// the shared array's elements in the meantime.
		adapter.notifyDataSetChanged();
	}

}
