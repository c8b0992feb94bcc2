/*
 * Handles the confirm button of a delete dialog for one saved translation, shown from
 * FavoriteActivity (mode 0) or from HistoryActivity (any other mode). Both paths open the
 * activity's TranslatorDbHelper, make the two ad containers visible, and look up the entry at
 * position in the matching AppData list. They then parse its id, delete that row from the
 * "translator" table and reload the activity's list. The activity must be the class the mode
 * implies, and position must be a valid index, since only NumberFormatException is caught.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import calvora.malayalamtoenglishtranslator.AppData;

import java.util.ArrayList;

import calvora.malayalamtoenglishtranslator.FavoriteActivity;
import calvora.malayalamtoenglishtranslator.HistoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteItemListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects favorites and any other value selects history; the mode also decides which class
     * activity is cast to.
     */
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity activity;
    /**
     * Index into AppData.favoriteItems or AppData.historyItems, read when the button is clicked.
     */
    public final int position;

    public DeleteItemListener(androidx.appcompat.app.AppCompatActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        int position = this.position;
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        // Mode 0 deletes from the favorites list, any other mode from the history list.
        switch (mode) {
            case 0: {
                FavoriteActivity favoriteActivity = (FavoriteActivity) activity;
                Intrinsics.checkNotNullParameter(favoriteActivity, "this$0");
                TranslatorDbHelper adp = favoriteActivity.adp;
                if (adp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // open() creates a new helper and writable database on each call, so adp.database
                // is set before it is read below.
                adp.open();
                View container = favoriteActivity.adContainerView;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // Both ad containers are made visible (0 is View.VISIBLE) before the delete runs.
                container.setVisibility(0);
                View topContainer = favoriteActivity.adTopViewContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                    throw null;
                }
                topContainer.setVisibility(0);
                try {
                    ArrayList favorites = AppData.favoriteItems;
                    Intrinsics.checkNotNull(favorites);
                    // The stored id is a string; for an entry with id "42", the delete below uses
                    // the clause _id=42.
                    String id = ((HistoryItem) favorites.get(position)).id;
                    Intrinsics.checkNotNull(id);
                    // A non-numeric id throws NumberFormatException, which the catch prints to
                    // standard output, and nothing is deleted. An out-of-range position throws
                    // IndexOutOfBoundsException, which is not caught.
                    int parseInt = Integer.parseInt(id);
                    TranslatorDbHelper helper = favoriteActivity.adp;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    SQLiteDatabase database = helper.database;
                    Intrinsics.checkNotNull(database);
                    // The id is concatenated into the where clause with no bind arguments; because
                    // it went through parseInt, it can only be an integer.
                    database.delete("translator", "_id=" + parseInt, null);
                    // Runs only after a successful parse and delete; a parse failure skips the
                    // reload.
                    favoriteActivity.refreshList();
                } catch (NumberFormatException e) {
                    String s = "Could not parse " + e;
                    System.out.println((Object) s);
                }
                return;
            }
            default: {
                HistoryActivity historyActivity = (HistoryActivity) activity;
                int i = HistoryActivity.ZERO;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                TranslatorDbHelper adp = historyActivity.adapter;
                if (adp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                adp.open();
                View container = historyActivity.adContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                container.setVisibility(0);
                View topContainer = historyActivity.adTopContainer;
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                    throw null;
                }
                topContainer.setVisibility(0);
                try {
                    // The history path reads its ids from a separate list, AppData.historyItems, but deletes
                    // from the same "translator" table.
                    ArrayList history = AppData.historyItems;
                    Intrinsics.checkNotNull(history);
                    String id = ((HistoryItem) history.get(position)).id;
                    Intrinsics.checkNotNull(id);
                    int parseInt = Integer.parseInt(id);
                    TranslatorDbHelper helper = historyActivity.adapter;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adp");
                        throw null;
                    }
                    SQLiteDatabase database = helper.database;
                    Intrinsics.checkNotNull(database);
                    database.delete("translator", "_id=" + parseInt, null);
                    // As with favorites, the list is reloaded only when the id parsed and the
                    // delete ran.
                    historyActivity.loadHistory();
                } catch (NumberFormatException e) {
                    String s = "Could not parse " + e;
                    System.out.println((Object) s);
                }
                return;
            }
        }
    }
}
