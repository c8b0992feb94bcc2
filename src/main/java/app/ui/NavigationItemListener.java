/*
 * Lets an implementer serve as a drawer listener by forwarding every selection to a TaggedValue
 * built with itself and tag 0, and returning that call's result unchanged.
 */
package app.ui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import app.wrapper.TaggedValue;

/**
 * MainActivity's navigation-drawer listener. The item handling itself lives in
 * TaggedValue.onMenuItemSelected, which reads the listener back from its value.
 */
public interface NavigationItemListener extends NavigationView.OnNavigationItemSelectedListener {
    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return new TaggedValue(this, 0).onMenuItemSelected(null, item);
    }
}
