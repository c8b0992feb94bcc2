/*
 * Pull-to-refresh for CatTextSmsActivity. onRefresh empties textList, resets the page index,
 * notifies the adapter and then starts a new CategoryLoadTask, which fills the list again. The
 * stored kind is not read here.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.CategoryLoadTask;

import calvora.malayalamtoenglishtranslator.CatTextSmsActivity;

/**
 * Pull-to-refresh for CatTextSmsActivity (kind 28): empties the list and loads it again, as
 * ActivityCallbacks does for TextSmsActivity.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        CatTextSmsActivity activity = (CatTextSmsActivity) target;
        activity.textList.clear();
        // The text count starts again, so the native ad rows come back at the same places.
        activity.setPageIndex(0);
        // The adapter is told at once so no stale rows show while the reload runs.
        activity.adapter.notifyDataSetChanged();
        // A new task is built for each refresh, with the activity passed in both constructor
        // positions.
        new CategoryLoadTask(activity, activity).execute();
    }
}
