/*
 * Fullscreen screen that shows the bundled policy.html asset in a WebView. Its back button is
 * sized 57/1080 of the width by 57/1920 of the height and calls onBackPressed.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import telleren.punjabi.caller_ringtone.R;

public class telleren_privacy_policy  extends AppCompatActivity {
   public WebView policyView;
    public ImageView backButton;
    public int screenWidth;
    public int screenHeight;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.activity_privacy_policy);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      backButton=findViewById(R.id.back);
      policyView=findViewById(R.id.policy);
      policyView.loadUrl("file:///android_asset/policy.html");
      backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onBackPressed();
         }
      });
      DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
      screenWidth = displayMetrics.widthPixels;
      screenHeight = displayMetrics.heightPixels;
      // On a 720×1280 screen this gives a 38×38 px button. It is square only on 9:16 screens.
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth * 57 / 1080, screenHeight * 57 / 1920);
      backButton.setLayoutParams(lp);
   }
}
