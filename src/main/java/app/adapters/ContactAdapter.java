/*
 * Lists contacts in a RecyclerView for the contact list screen. A tap stores the activity's
 * fileUri as that contact's custom ringtone, shows a short toast naming the contact, and finishes
 * the activity. Rows show the name plus a first-letter badge. Binding reads this adapter's
 * contacts, but clicks read the activity's contacts at the same position.
 */
package app.adapters;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.audio.MediaStoreHelper;
import app.model.Contact;
import telleren.punjabi.caller_ringtone.R;
import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_ContactList;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {

    /**
     * Source of the context, resources, content resolver, fileUri and the click-time contacts
     * list.
     */
    public telleren_ContactList activity;
    public ArrayList<Contact> contacts;

    public ContactAdapter(telleren_ContactList activity, ArrayList<Contact> arrayList) {
        this.activity = activity;
        this.contacts = arrayList;
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        // Name text is set before the try, so it stays even if the letter badge fails.
        holder.nameView.setText(contacts.get(position).name);
        try {
            // An empty or null name throws here; the catch leaves the badge unset for that row.
            String letter = String.valueOf(contacts.get(position).name.charAt(0));
            holder.letterView.setText(letter);
            // The colour comes from randomColor per bind, so a row may change colour when it is
            // re-bound.
            holder.letterView.setBackgroundColor(MediaStoreHelper.randomColor(activity.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when no list was given.
        return (contacts == null) ? 0 : contacts.size();
    }

    public class ContactHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView letterView;

        @Override
        public void onClick(View v) {
            // Looks up activity.contacts, not this adapter's contacts, so both lists must
            // share the same order.
            Contact contact = activity.contacts.get(getAdapterPosition());
            // contactId is appended as one path segment, so an id of 42 addresses the contacts URI
            // ending in /42.
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contact.contactId);
            // Writes the tune's Uri into the contact's custom_ringtone column.
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, activity.fileUri.toString());
            // Null selection and arguments mean only the row named by the URI is changed.
            activity.getContentResolver().update(uri, values, null, null);
            // The toast text is the success_contact_ringtone string, a space, then the contact's
            // name.
            Toast.makeText(activity, activity.getResources().getText(R.string.success_contact_ringtone) + " " + contact.name, Toast.LENGTH_SHORT).show();
            activity.finish();
        }

        public ContactHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_view_name);
            letterView = itemView.findViewById(R.id.one_letter);
            // The holder itself is the click listener for the whole row.
            itemView.setOnClickListener(this);
        }
    }
}
