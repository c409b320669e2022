/*
 * Shows the device's contacts in a list that is filtered by name as the user types, and keeps an
 * audio URI string from the launching intent in fileUri. onCreate makes the window fullscreen,
 * adds a banner sized to the screen width, and fills the list with an empty-name query.
 * onCreateOptionsMenu then opens the search field and routes its text changes to
 * onQueryTextChange, which queries again and swaps in the adapter's new list. Collapsing the
 * search field closes the screen.
 */
package telleren.punjabi.caller_ringtone.telleren_Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.d.b.a.a.f_2;
import d.d.b.a.a.h;

import app.adapters.ChooseContactAdapter;
import app.model.Contact;
import app.audio.MediaStoreHelper;

import java.util.ArrayList;

import telleren.punjabi.caller_ringtone.R;

public class telleren_ChooseContactActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public ArrayList<Contact> contacts;
    public RecyclerView recyclerView;
    public ChooseContactAdapter adapter;
    public Toolbar toolbar;
    public SearchView searchView;
    public Uri fileUri;

    public h adView;
    public FrameLayout adContainer;

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView; the list is filtered only in
        // onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke runs a fresh query, and the new list replaces the old one in both this
        // activity and the adapter before all rows are redrawn.
        contacts = MediaStoreHelper.findContactsByName(this, newText);
        adapter.contacts = contacts;
        adapter.notifyDataSetChanged();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The launching intent must carry a FILE_NAME string extra, or this line throws.
        // telleren_SelectActivity passes a content URI string here.
        fileUri = Uri.parse(intent.getExtras().getString("FILE_NAME"));

        setContentView(R.layout.choose_contact);

        adContainer = findViewById(R.id.ad_view_container);

        // Create a banner ad.
        adView = new h(this);
        adView.setAdUnitId(getString(R.string.admob_banner_choose_contact_id));
        adContainer.addView(adView);

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Screen width is converted to density-independent pixels and truncated: 1080 px at
        // density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (adWidthPixels / density);
        f_2 adSize = f_2.a(this, adWidth);
        adView.setAdSize(adSize);

        adView.a(d.b.a.a.b(this));

        // This empty list is replaced by the query result below before the adapter is created.
        contacts = new ArrayList<Contact>();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.contacts);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        // The starting rows come from the same query method as the search, called with an empty
        // name.
        contacts = MediaStoreHelper.findContactsByName(this, "");
        adapter = new ChooseContactAdapter(this, contacts);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // The menu_search item must use an androidx SearchView as its action view, or this cast
        // throws ClassCastException.
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search_library));
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);

        MenuItem item = menu.findItem(R.id.menu_search);
        // Expansion is always allowed. Collapsing finishes the activity and returns false, so the
        // item itself is not collapsed.
        MenuItemCompat.OnActionExpandListener expandListener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                telleren_ChooseContactActivity.this.finish();
                return false;
            }
        };
        MenuItemCompat.setOnActionExpandListener(item, expandListener);
        // The listener is set before this call, so this forced expansion passes through
        // onMenuItemActionExpand, which permits it.
        menu.findItem(R.id.menu_search).expandActionView();

        return super.onCreateOptionsMenu(menu);
    }

}
