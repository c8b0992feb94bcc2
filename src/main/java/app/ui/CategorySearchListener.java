/*
 * Filters TextSmsActivity's category list on every query change. Only CategoryValueListener can
 * implement this interface, since onQueryTextChange casts this to it to reach the activity and its
 * adapter.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

/**
 * The search box listener of TextSmsActivity: each change of the query filters the category list.
 * Submitting does nothing more, since the list is already filtered as the user types.
 */
public interface CategorySearchListener extends SearchView.OnQueryTextListener {
    @Override
    default boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        // adapter stays null until the first category load has finished.
        CategoryAdapter adapter = ((CategoryValueListener) this).activity.adapter;
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        return false;
    }
}
