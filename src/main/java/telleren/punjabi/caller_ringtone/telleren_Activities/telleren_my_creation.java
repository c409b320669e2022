/*
 * Lists the files in the Callertunes folder on external storage, newest first, as absolute paths.
 * The paths feed a CreationAdapter-backed ListView under a width-fitted banner. loadCreations
 * refills the same list on every resume and the adapter is notified, so files added while this
 * screen was hidden appear on return.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import d.d.b.a.a.f_2;

import app.adapters.CreationAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import telleren.punjabi.caller_ringtone.R;

public class telleren_my_creation extends AppCompatActivity {

    /**
     * The adapter holds this same list object. loadCreations clears and refills it in place rather
     * than replacing it, so notifyDataSetChanged is enough to refresh the view.
     */
    public ArrayList < String > creations = new ArrayList < String > ();
    public ListView listView;
    /**
     * A field used as the loop counter in loadCreations.
     */
    public int fileIndex;
    public CreationAdapter adapter;
    public ImageView backButton;
    public int screenWidth;
    public int screenHeight;
    public d.d.b.a.a.h bannerAd;
    public FrameLayout adContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        listView = findViewById(R.id.listview);
        adContainer = findViewById(R.id.ad_view_container);
        bannerAd = new d.d.b.a.a.h(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_my_creation_id));
        adContainer.addView(bannerAd);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        f_2 adSize = f_2.a(this, (int) (outMetrics.widthPixels / outMetrics.density));
        bannerAd.setAdSize(adSize);
        bannerAd.a(d.b.a.a.b(this));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadCreations();
        backButton = findViewById(R.id.back);

        adapter = new CreationAdapter(this, creations);

        listView.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth * 57 / 1080, screenHeight * 57 / 1920);
        backButton.setLayoutParams(lp);
    }

    @Override
    public void onResume() {
        super.onResume();

        loadCreations();
        // Needed because loadCreations changes the adapter's list in place.
        adapter.notifyDataSetChanged();
    }

    public void loadCreations() {
        String path =
                Environment.getExternalStorageDirectory()
                        .getAbsolutePath() +
                        "/Callertunes";
        File directory = new File(path);
        // listFiles returns null when the folder is missing or cannot be read.
        File[] files = directory.listFiles();

        creations.clear();


        // With a null array, Arrays.sort throws NullPointerException, which the empty catch
        // swallows. The null check below then leaves creations empty.
        try {
            // Orders files by lastModified, newest first. With times 100 and 200, compare(100,
            // 200) returns 1, so the 200 file comes first. Equal times return 0, and the sort
            // keeps their existing order.
            Arrays.sort(files, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    if (((File) o1).lastModified() > ((File) o2).lastModified()) {
                        return -1;
                    } else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });


        } catch (Exception e) {}

        if (files != null) {
            for (fileIndex = 0; fileIndex < files.length; fileIndex++) {

                creations.add(files[fileIndex].getAbsolutePath());
            }

        }
    }

}
