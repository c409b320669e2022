/*
 * onCreate reads the FILE_NAME extra, lays out the toolbar and list, and fills the list from a
 * contact query with an empty name. onCreateOptionsMenu then expands the search field, whose text
 * changes drive onQueryTextChange. Each change replaces both the activity's and the adapter's
 * contact list and redraws every row. Closing the search field ends the activity.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContactAdapter;
import app.model.Contact;
import app.audio.MediaStoreHelper;

import java.util.ArrayList;

import telleren.punjabi.caller_ringtone.R;

/**
 * Same contact search as telleren_ChooseContactActivity, but with ContactAdapter and no banner. The
 * launching intent's FILE_NAME extra is kept as fileUri.
 */
public class telleren_ContactList extends AppCompatActivity implements SearchView.OnQueryTextListener {
	public ArrayList<Contact> contacts;
	public RecyclerView recyclerView;
	public ContactAdapter adapter;
	public Toolbar toolbar;
	public SearchView searchView;
	public Uri fileUri;

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Each keystroke runs a new query, and the adapter is pointed at the new list instead of
		// having its old one edited.
		contacts = MediaStoreHelper.findContactsByName(this, newText);
		adapter.contacts = contacts;
		adapter.notifyDataSetChanged();
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_search, menu);

		searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
		searchView.setOnQueryTextListener(this);
		searchView.setQueryHint(getString(R.string.search_library));
		searchView.setIconifiedByDefault(false);
		searchView.setIconified(false);

		MenuItem item = menu.findItem(R.id.menu_search);
		MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
			@Override
			public boolean onMenuItemActionExpand(MenuItem menuItem) {
				return true;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem menuItem) {
				// Finishing here makes collapsing the search field leave the screen; returning
				// false blocks the collapse itself.
				telleren_ContactList.this.finish();
				return false;
			}
		};
		MenuItemCompat.setOnActionExpandListener(item, expandListener);
		// The item is expanded as soon as the menu exists, so the search field is already open
		// when the screen appears.
		menu.findItem(R.id.menu_search).expandActionView();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If the intent has no extras, this throws before any layout is set.
		fileUri = Uri.parse(getIntent().getExtras().getString("FILE_NAME"));
		setContentView(R.layout.choose_contact);

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// This list is replaced by the query result below before the adapter sees it.
		contacts = new ArrayList<Contact>();
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.contacts);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		recyclerView = findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
		contacts = MediaStoreHelper.findContactsByName(this, "");
		adapter = new ContactAdapter(this, contacts);
		recyclerView.setAdapter(adapter);

	}

}
