/*
 * Handles the Firebase Realtime Database reply for the Category node. onDataChange picks each
 * category whose name child equals AppData.categoryName and passes it to addTexts, which flattens
 * its text leaves into the activity's textList. The adapter is then notified and the loading
 * dialog and refresh spinner are stopped. onCancelled stops the same indicators and shows the
 * error in a toast.
 */
package database;

import android.widget.Toast;

import calvora.malayalamtoenglishtranslator.AppData;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.ui.ListItem;
import calvora.malayalamtoenglishtranslator.CatTextSmsActivity;

/**
 * Receives the "Category" node for CatTextSmsActivity. The texts of the category named in AppData.categoryName
 * are appended to the activity's list, with a native ad row after every nativeAdInterval texts
 * when native ads are on.
 */
public final class CategoryListener implements ValueEventListener {
    public final CatTextSmsActivity activity;
    /**
     * Only checked for finishing; all list and view work goes through activity.
     */
    public final CatTextSmsActivity target;

    public CategoryListener(CatTextSmsActivity activity, CatTextSmsActivity target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onDataChange(DataSnapshot categories) {
        // A finishing activity returns before its list, dialog or spinner is touched.
        if (target.isFinishing()) {
            return;
        }
        for (DataSnapshot category : categories.getChildren()) {
            // equals is called on categoryName, so a category with no name child never matches.
            // Several categories with the same name are all appended, one after another.
            if (AppData.categoryName.equals(category.child("name").getValue(String.class))) {
                addTexts(category);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.dialog.dismiss();
        activity.refreshLayout.setRefreshing(false);
    }

    // Depth first in key order; every text leaf except the category's "name" becomes a row.
    private void addTexts(DataSnapshot node) {
        for (DataSnapshot child : node.getChildren()) {
            if (child.hasChildren()) {
                addTexts(child);
            } else if (!"name".equals(child.getKey())) {
                // Leaves that are not strings, such as numbers or booleans, add no row and do not
                // advance the page index.
                Object value = child.getValue(Object.class);
                if (value instanceof String) {
                    activity.textList.add(new ListItem((String) value, 3));
                    activity.setPageIndex(activity.getPageIndex() + 1);
                    // Example: with an interval of 5, an ad row follows the 5th, 10th, 15th text
                    // and so on. The index carries over between replies until RefreshHandler
                    // resets it.
                    if (activity.getNativeAdsEnabled() && activity.getPageIndex() % activity.getNativeAdInterval() == 0) {
                        activity.textList.add(new ListItem(null, 2));
                    }
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        activity.dialog.dismiss();
        activity.refreshLayout.setRefreshing(false);
        // The toast shows the error message with a fixed prefix.
        Toast.makeText(activity, "...." + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
