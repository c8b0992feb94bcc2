/*
 * Hosts the settings screen. The toolbar Up arrow and the back press both go to backToMain, so
 * leaving always takes the same path that restarts MainActivity.
 */
package calvora.malayalamtoenglishtranslator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.SettingsFragment;

/**
 * Hosts SettingsFragment (the font size). Up and back return to a fresh MainActivity, which reads
 * the font size again in onCreate, so a change shows at once.
 */
public final class SettingsActivity extends AppCompatActivity {
    /**
     * Enabled from creation, so it takes every back press while the activity is started, in place
     * of the default finish.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            backToMain();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Added only on first creation. After a recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy. This is the platform
        // FragmentManager, so SettingsFragment has to be a platform Fragment.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();
        }
        // Bound to this activity's lifecycle, so the callback is active only while the activity is
        // started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backToMain();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void backToMain() {
        // With FLAG_ACTIVITY_CLEAR_TOP and the standard launch mode, a MainActivity already in the
        // task is finished along with everything above it and then created anew. That recreation
        // is what makes its onCreate run again.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
