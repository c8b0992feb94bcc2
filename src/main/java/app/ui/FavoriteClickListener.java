/*
 * Handles the buttons of a dialog in FavoriteActivity, with the action fixed when the listener is
 * built. Action 0 shows both ad containers, opens the activity's TranslatorDbHelper, deletes every
 * row of the "translator" table and reloads the favorites list. Action 1 and every other action
 * only show the ad containers and cancel the dialog, so the two non-zero branches behave the same.
 * adContainerView, adTopViewContainer and adp must already be set on the activity, or an
 * UninitializedPropertyAccessException is raised.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import calvora.malayalamtoenglishtranslator.FavoriteActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means clear everything; any other value only dismisses the dialog.
     */
    public final int action;
    public final FavoriteActivity activity;

    public FavoriteClickListener(FavoriteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        FavoriteActivity activity = this.activity;
        // Action 0 clears all favorites; the other actions only close the dialog.
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                View container = activity.adContainerView;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                container.setVisibility(0);
                View topContainer = activity.adTopViewContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                    throw null;
                }
                topContainer.setVisibility(0);
                TranslatorDbHelper adp = activity.adp;
                if (adp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // open() builds a new helper and assigns database, so it must run before database
                // is read below; adp is then read a second time.
                adp.open();
                TranslatorDbHelper helper = activity.adp;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                SQLiteDatabase database = helper.database;
                Intrinsics.checkNotNull(database);
                // A null where clause matches every row, so the whole table is emptied. This is
                // the same table DeleteItemListener deletes from in both its favorites and history
                // modes.
                database.delete("translator", null, null);
                try {
                    // Any exception from the reload is printed and swallowed, so the click returns
                    // normally even if the list cannot be refreshed; the rows are already gone by
                    // then.
                    activity.refreshList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                View container = activity.adContainerView;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                container.setVisibility(0);
                View topContainer = activity.adTopViewContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                    throw null;
                }
                topContainer.setVisibility(0);
                // cancel() closes the dialog without touching the database.
                dialog.cancel();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                View container = activity.adContainerView;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                container.setVisibility(0);
                View topContainer = activity.adTopViewContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                    throw null;
                }
                topContainer.setVisibility(0);
                dialog.cancel();
                return;
            }
        }
    }
}
