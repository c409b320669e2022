/*
 * Lists the names of files in the Callertunes folder on external storage whose extension matches
 * an AudioFormat constant. The names appear in a plain ArrayAdapter list in the order listFiles
 * returns them. A missing or unreadable folder gives an empty list, and the back button is scaled
 * from a 1080×1920 reference layout.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import telleren.punjabi.caller_ringtone.R;

public class telleren_my_edited extends AppCompatActivity {

   public File tuneDir;
   public List<String> matchedFiles;
   public ImageView backButton;
   public int screenWidth;
   public int screenHeight;
   /**
    * The constructor ignores its text, so only the constant names take part in matching.
    */
   public enum AudioFormat {
      _3GP("3gp"),
      MP4("mp4"),
      M4A("m4a"),
      AAC("aac"),
      TS("ts"),
      FLAC("flac"),
      MP3("mp3"),
      MID("mid"),
      XMF("xmf"),
      MXMF("mxmf"),
      RTTTL("rtttl"),
      RTX("rtx"),
      OTA("ota"),
      IMY("imy"),
      OGG("ogg"),
      MKV("mkv"),
      WAV("wav");

      AudioFormat(final String text) {
      }
   }
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_my_edited);
       ListView lv= findViewById(R.id.mylist);
       matchedFiles=new ArrayList<>();
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
     backButton=findViewById(R.id.back);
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
       File root=Environment.getExternalStorageDirectory();
       tuneDir = new File(root + "/Callertunes");
       // listFiles returns null when the folder is missing or unreadable; the null check then
       // leaves matchedFiles empty.
       File[] files = tuneDir.listFiles();
       if (files != null) {
           for (int i = 0; i < files.length; i++) {
               String fileName = files[i].getName();

               String extension = "";

               // The extension is the text after the last dot. "a.b.mp3" gives "mp3". dotIndex > 0
               // means a name with no dot (-1) or only a leading dot, such as ".nomedia", keeps an
               // empty extension, and so does a trailing dot.
               int dotIndex = fileName.lastIndexOf('.');
               if (dotIndex > 0) {
                   extension = fileName.substring(dotIndex+1);
               }

               boolean matched = false;

               // The extension is never null here. An empty one makes valueOf throw, so the file
               // is not matched.
               if (extension != null) {
                   try {
                       // valueOf takes an upper-cased name and throws for an unknown one, which
                       // leaves matched false. A name can't begin with a digit, so "3gp" is looked
                       // up as "_3GP".
                       String name = extension.toUpperCase();
                       // Upper-casing makes matching case-insensitive, so "Song.Mp3" matches MP3.
                       if (AudioFormat.valueOf(name.matches("\\d.*") ? "_" + name : name) != null)
                           matched = true;
                   } catch (IllegalArgumentException e) {
                   }
               }
               if (matched) {
                   // Only the bare name is stored, not the path.
                   matchedFiles.add(files[i].getName());
               }
           }
       }



       // populate List View with matched files
       final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
               android.R.layout.simple_list_item_1,
               android.R.id.text1, matchedFiles);
//Setting up the created array to the List view
       lv.setAdapter(adapter);
   }
}
