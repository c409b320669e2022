/*
 * Shows a dialog asking for a file name and one of four sound types, and sends both back through
 * the given Message when saved. The constructor fills the type spinner, preselects the last type
 * and prefills the name as the base name plus that type. refreshFileName keeps that suggestion in
 * step with spinner changes unless the user has edited it, using selectedTypeIndex to remember
 * which type built the current text. Layout sizes are scaled from a 1080x1920 reference by the
 * screen's pixel size.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

import telleren.punjabi.caller_ringtone.R;

//Custom dialog used to prompt users for the file name and ringtone type

public class SaveDialog extends Dialog {
    /**
     * Base used to build suggestions such as "Song Ringtone"; it is set before the first
     * refreshFileName call, which reads it.
     */
    public String baseName;
    public int screenWidth;
    public int screenHeight;
    public ArrayList<String> fileTypes;
    public Spinner typeSpinner;
    public EditText fileNameField;
    /**
     * Index of the type that produced the current suggested text; refreshFileName compares against
     * it to tell whether the user edited the name.
     */
    public int selectedTypeIndex;
    /**
     * Filled and sent by the save button; its target receives the name in obj and the spinner
     * position in arg1.
     */
    public Message resultMessage;
    public LinearLayout buttonLayout;

    public SaveDialog(Context context, Resources resources, String name, Message result) {
        super(context);
        // Window features have to be requested before setContentView, so this call must stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.file_save);


        fileTypes = new ArrayList<String>();
        // The order of these adds defines the indices: 0 music, 1 alarm, 2 notification, 3
        // ringtone, which is what setSelection(3) and arg1 refer to.
        fileTypes.add(resources.getString(R.string.type_music));
        fileTypes.add(resources.getString(R.string.type_alarm));
        fileTypes.add(resources.getString(R.string.type_notification));
        fileTypes.add(resources.getString(R.string.type_ringtone));

        fileNameField = findViewById(R.id.filename);
        baseName = name;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context,
                R.layout.spinner_item, fileTypes);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_lay);
        typeSpinner = findViewById(R.id.ringtone_type);
        typeSpinner.setAdapter(arrayAdapter);
        // Ringtone is preselected
        typeSpinner.setSelection(3);
        selectedTypeIndex = 3;

        buttonLayout = findViewById(R.id.save_lay);

        // Called with false so the first suggestion is written unconditionally; the selection
        // listener is attached only afterwards.
        refreshFileName(false);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // With baseName "Song" and the text still "Song Ringtone", choosing index 1
                // rewrites it to "Song Alarm"; if the user had typed "My tone", the text is left
                // alone.
                refreshFileName(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {  }
        });

        ImageView save = findViewById(R.id.save);
        save.setOnClickListener(saveListener);
        ImageView cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(cancelListener);
        resultMessage = result;

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // For example, a 720x1280 screen gives 720*970/1080 = 646 by 1280*810/1920 = 540 pixels
        // for the button layout.
        LinearLayout.LayoutParams paramsLinearLayout = new LinearLayout.LayoutParams(
                screenWidth*970/1080, screenHeight*810/1920);

        paramsLinearLayout.gravity = Gravity.CENTER;
        buttonLayout.setLayoutParams(paramsLinearLayout);

        LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(
                screenWidth*395/1080, screenHeight*106/1920);
        // Padding on every side is scaled from the screen height with integer division, e.g. on a
        // 1280-pixel screen 1280*12/1920 = 8 horizontally and 1280*8/1920 = 5 vertically.
        save.setPadding(screenHeight*12/1920,screenHeight*8/1920,
                screenHeight*12/1920,screenHeight*8/1920);
        cancel.setPadding(screenHeight*12/1920,screenHeight*8/1920,
                screenHeight*12/1920,screenHeight*8/1920);
        save.setLayoutParams(paramsImage);
        cancel.setLayoutParams(paramsImage);


    }

    public View.OnClickListener saveListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // An empty name keeps the dialog open and only shows a toast.
            if (SaveDialog.this.fileNameField.getText().length() > 0) {

                // obj carries the field's Editable itself rather than a String copy, and arg1 the
                // selected spinner position.
                resultMessage.obj = SaveDialog.this.fileNameField.getText();
                resultMessage.arg1 = typeSpinner.getSelectedItemPosition();
                resultMessage.sendToTarget();
                SaveDialog.this.dismiss();
            }else {
                Toast.makeText(SaveDialog.this.getContext(), "Please enter name!!", Toast.LENGTH_SHORT).show();
            }


        }
    };
    public View.OnClickListener cancelListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Cancelling dismisses the dialog without sending resultMessage.
            SaveDialog.this.dismiss();

        }
    };

    /**
     * Resets the text box suggestion to custom title plus selected ringtone type
     *
     * @param checkModifiedText whether or not to check if filename EditText text has been
     *                          modified by the user and skip auto-fill if so
     */
    public final void refreshFileName(boolean checkModifiedText) {
        // Check mode preserves user edits: it rebuilds the phrase for the previously recorded type
        // and returns early when the field no longer matches it.
        if (checkModifiedText) {
            Editable currentText = fileNameField.getText();
            String oldPhrase = baseName + " " + fileTypes.get(selectedTypeIndex);
            if (!oldPhrase.contentEquals(currentText)) {
                return;
            }
        }

        int selected = typeSpinner.getSelectedItemPosition();
        String typeSelected = fileTypes.get(selected);
        String newPhrase = baseName + " " + typeSelected;

        fileNameField.setText(newPhrase);
        // Recording the new index makes the next check compare against the text just written.
        selectedTypeIndex = typeSpinner.getSelectedItemPosition();
    }
}
