/*
 * Handles clicks on HistoryActivity dialogs. Every mode first makes both banner containers visible
 * again. Mode 0 then opens the database helper, deletes every row of the translator table and
 * reloads the history, while any other mode only cancels the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import calvora.malayalamtoenglishtranslator.HistoryActivity;

public final class HistoryDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final HistoryActivity activity;

    public HistoryDialogClickListener(HistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: {
                View view = activity.adContainer;
                // 0 is View.VISIBLE, and both containers are shown again whichever button closed
                // the dialog.
                view.setVisibility(0);
                View view2 = activity.adTopContainer;
                view2.setVisibility(0);
                TranslatorDbHelper translatorDbHelper = activity.adapter;
                // open is called before the helper's database field is read for the delete.
                translatorDbHelper.open();
                TranslatorDbHelper translatorDbHelper2 = activity.adapter;
                SQLiteDatabase database = translatorDbHelper2.database;
                // Null whereClause and whereArgs make SQLiteDatabase.delete remove all rows of the
                // table.
                database.delete("translator", null, null);
                // The list is reloaded so the emptied history shows at once; a failure is printed
                // and not rethrown.
                try {
                    activity.loadHistory();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                View view3 = activity.adContainer;
                view3.setVisibility(0);
                View view4 = activity.adTopContainer;
                view4.setVisibility(0);
                dialogInterface.cancel();
                return;
            }
            default: {
                View view5 = activity.adContainer;
                view5.setVisibility(0);
                View view6 = activity.adTopContainer;
                view6.setVisibility(0);
                dialogInterface.cancel();
                return;
            }
        }
    }
}
