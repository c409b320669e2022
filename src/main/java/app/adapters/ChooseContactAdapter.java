/*
 * Shows contacts in a RecyclerView for the contact picker. Tapping a row writes the activity's
 * fileUri into that contact's custom ringtone and closes the activity. Each row shows the
 * contact's name and its first letter on a background colour from MediaStoreHelper.randomColor.
 * The click handler indexes the activity's contacts list by adapter position, not this adapter's
 * list, so the two lists must hold the same contacts in the same order.
 */
package app.adapters;

import android.content.ContentValues;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.audio.MediaStoreHelper;
import app.model.Contact;
import telleren.punjabi.caller_ringtone.R;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_ChooseContactActivity;

public class ChooseContactAdapter extends RecyclerView.Adapter<ChooseContactAdapter.ChooseContactHolder> {

    /**
     * Supplies the application context for colours, the contacts list and fileUri used on click,
     * and the content resolver.
     */
    public telleren_ChooseContactActivity activity;
    public ArrayList<Contact> contacts;

    public ChooseContactAdapter(telleren_ChooseContactActivity activity, ArrayList<Contact> arrayList) {
        this.activity = activity;
        this.contacts = arrayList;
    }

    @Override
    public ChooseContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseContactHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(ChooseContactHolder holder, int position) {
        holder.nameView.setText(contacts.get(position).name);
        try {
            // An empty name makes charAt(0) throw, and a null name throws here too. Either
            // exception is caught, so the row keeps its name text and only the letter badge is
            // left unset.
            String letter = String.valueOf(contacts.get(position).name.charAt(0));
            holder.letterView.setText(letter);
            holder.letterView.setBackgroundColor(MediaStoreHelper.randomColor(activity.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return (contacts == null) ? 0 : contacts.size();
    }


    public class ChooseContactHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView letterView;

        @Override
        public void onClick(View v) {
            // getAdapterPosition is -1 while the row has no bound position, and get(-1) would
            // throw.
            Contact contact = activity.contacts.get(getAdapterPosition());
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contact.contactId);
            ContentValues values = new ContentValues();
            // Writes the ringtone URI into the custom_ringtone column of the contact row;
            // fileUri must be non-null.
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, activity.fileUri.toString());
            activity.getContentResolver().update(uri, values, null, null);
            String message = activity.getResources().getText(R.string.success_contact_ringtone) + " " + contact.name;
            // The activity is finished straight after the single-row update, so one tap assigns
            // one contact.
            activity.finish();
        }

        public ChooseContactHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_view_name);
            // The name text is set to white in code for every inflated row.
            nameView.setTextColor(Color.parseColor("#ffffff"));
            letterView = itemView.findViewById(R.id.one_letter);
            // The whole row, not just the name, is the tap target.
            itemView.setOnClickListener(this);
        }
    }
}
