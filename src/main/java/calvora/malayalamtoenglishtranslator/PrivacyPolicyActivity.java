/*
 * Shows the privacy policy screen under a toolbar titled with the privacy_policy string. The
 * toolbar becomes the support action bar so that its Up arrow reaches onOptionsItemSelected.
 */
package calvora.malayalamtoenglishtranslator;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Shows the privacy policy text (string privacy_policy_text, set in the layout), so it works
 * offline. Up closes the screen.
 */
public final class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.privacy_policy));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow. finish returns to whichever activity lies below in
        // the task instead of starting a new one. Every other item gets the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
