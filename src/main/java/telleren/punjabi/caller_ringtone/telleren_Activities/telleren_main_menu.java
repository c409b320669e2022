/*
 * Main menu, reached from the home screen, that shows a banner and lists the files under the
 * Audios asset folder into a static array. It opens the select, creation or collection screens,
 * and passes that array to the collection screen as the TUNE_LIST extra. The three menu buttons
 * and the back button are sized as fractions of a 1080×1920 reference layout.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import d.d.b.a.a.f_2;

import java.io.IOException;

import telleren.punjabi.caller_ringtone.AppFlags;
import telleren.punjabi.caller_ringtone.R;

public class telleren_main_menu extends AppCompatActivity {
   public d.d.b.a.a.h bannerAd;
   public ImageView selectButton;
   public ImageView creationButton;
   public ImageView collectionButton;
   public ImageView backButton;
   public int screenWidth;
   public int screenHeight;
   public FrameLayout adContainer;
   /**
    * Static, so it is reassigned on every onCreate. If listing fails it keeps its previous value,
    * which is null on the first run.
    */
   public static String[] tuneNames;

   @Override
   public void onBackPressed() {
      // Resetting the flag makes the home start button try its startAd path again on the next
      // click.
      AppFlags.skipStartAd = 0;
      super.onBackPressed();

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main_menu);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


      adContainer = findViewById(R.id.ad_view_container);
      bannerAd = new d.d.b.a.a.h(this);
      bannerAd.setAdUnitId(getString(R.string.admob_banner_main_menu_id));
      adContainer.addView(bannerAd);
      DisplayMetrics outMetrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
      f_2 adSize = f_2.a(this, (int) (outMetrics.widthPixels / outMetrics.density));
      bannerAd.setAdSize(adSize);
      bannerAd.a(d.b.a.a.b(this));

      selectButton = findViewById(R.id.select_ringtone);
      collectionButton = findViewById(R.id.my_collection);
      creationButton = findViewById(R.id.my_creation);
      backButton = findViewById(R.id.back);


      AssetManager assetManager = getAssets();
      try {
         // AssetManager.list returns entry names inside Audios, not full paths.
         tuneNames = assetManager.list("Audios");

      } catch (IOException e) {
         Log.e("tag", "Failed to get asset file list.", e);
      }
      backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The on-screen back button goes through onBackPressed, so it also resets skipStartAd.
            onBackPressed();
         }
      });

      selectButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            Intent intent = new Intent(telleren_main_menu.this, telleren_SelectActivity.class);
            startActivity(intent);
         }
      });
      creationButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            Intent intent = new Intent(telleren_main_menu.this, telleren_my_creation.class);
            startActivity(intent);
         }
      });
      // Captures the array reference as it is now. A later reassignment of tuneNames does not
      // change what this listener sends.
      final String[] tune_title = tuneNames;
      collectionButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intent intent = new Intent(telleren_main_menu.this, telleren_MyCollection.class);
            intent.putExtra("TUNE_LIST", tune_title);
            startActivity(intent);
         }
      });

      DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
      screenWidth = displayMetrics.widthPixels;
      screenHeight = displayMetrics.heightPixels;
      // One params object is shared by the three menu buttons. On a 1080×1920 screen it gives
      // 500×175 px with 30 px above and below each button.
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth * 500 / 1080, screenHeight * 175 / 1920);
      lp.setMargins(0, screenHeight * 30 / 1920, 0, screenHeight * 30 / 1920);
      creationButton.setLayoutParams(lp);
      collectionButton.setLayoutParams(lp);
      selectButton.setLayoutParams(lp);
      // Both sides use 57 but with different bases, so the button is square only on 9:16 screens.
      // On 720×1280 it is 38×38.
      RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(screenWidth * 57 / 1080, screenHeight * 57 / 1920);
      backButton.setLayoutParams(lp3);
   }


}
