package br.net.obtetro.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.ftinc.scoop.c_2;
import com.ftinc.scoop.ui.a_2;

public  class SettingsActivity extends AppCompatActivity implements a_2.b_2 {

    // Our views
    private Toolbar toolbar;
    private RecyclerView recyclerView;

    // our adapter
    private a_2 adapter;

    // The title you pass
    private String title;

    /**
     * The onCreate method
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c_2.a().a(this);

        // Set our layout file to view here
        setContentView(R.layout.activity_scoop_settings);

        // Load our title
        loadTitle(savedInstanceState);

        // Setup our toolbar
        setupToolbar();

        // Setup our recycler view
        setupRecycler();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key as the intent extra, so loadTitle reads it back on restore.
        outState.putString("com.ftinc.scoop.intent.EXTRA_TITLE", title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret = true;

        if(item.getItemId() == android.R.id.home){
            finish();
        } else {
            ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    /**
     * Load our title from the extras
     * @param savedInstanceState the bundle to load from
     */
    private void loadTitle(Bundle savedInstanceState){
        if(getIntent() != null){
            title = getIntent().getStringExtra("com.ftinc.scoop.intent.EXTRA_TITLE");
        }

        // Saved state overrides the intent extra, even when the saved title is null.
        if(savedInstanceState != null){
            title = savedInstanceState.getString("com.ftinc.scoop.intent.EXTRA_TITLE");
        }
    }

    /**
     * Setup the toolbar
     */
    private void setupToolbar(){
        // Sets this toolbar only when the theme provides no action bar. AppCompat throws if
        // setSupportActionBar is called while a window action bar exists.
        if(getSupportActionBar() == null){
            // set our toolbar from a custom inflation
            toolbar = findViewById(R.id.appbar);
            setSupportActionBar(toolbar);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // make sure we have a title
        if(TextUtils.isEmpty(title)){
            getSupportActionBar().setTitle(R.string.activity_settings);
        } else {
            getSupportActionBar().setTitle(title);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * setup recycler view
     */
    private void setupRecycler(){
        // The list is built from c_2.a().d() and c_2.a().e().
        recyclerView = findViewById(R.id.recycler);
        adapter = new a_2(this);
        adapter.a(this);
        adapter.a(c_2.a().d());
        adapter.a(c_2.a().e());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * On theme change item clicked, set the theme preference that was clicked
     * @param v the view clicked
     * @param theme the theme that was clicked
     * @param position the position in the list
     */
    @Override
    public void a(View v, com.ftinc.scoop.a_2 theme, int position) {
        // set our theme
        c_2.a().a(theme);

        // update adapter
        adapter.a(theme);

        // trigger an activity restart so the preview will be loaded
        Intent intent = new Intent(this, SettingsActivity.class);
        // The result is set before finish so the caller sees RESULT_OK and recreates itself with
        // the new theme.
        setResult(RESULT_OK);
        // Finish, then start a fresh instance. overridePendingTransition(0,0) removes the
        // animation so the restart is not visible.
        finish();
        startActivity(intent);
        overridePendingTransition(0,0);

    }

}
