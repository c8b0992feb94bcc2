/*
 * Applies translation results to MainActivity on the looper passed in. It first hides the progress
 * bar, then either reports a failure or shows the output, records the translation in the SQLite
 * translator table, and updates the favourite icon. The four-element array from a success message
 * is used both as the query arguments and as the stored values, so its order must be strlang1,
 * strlang2, taglang1, taglang2. adapter.open is called before adapter.database is read, so the
 * field is taken after opening.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.R;

/**
 * The app's main-thread handler; only kind 3 is used: it takes the result of
 * MainActivity's translation task (TranslationTask kind 17). what 1 carries {input, output, source, target}:
 * the output is shown and the row is stored in the translator table (or its time refreshed if the
 * same translation is already there), and the favourite icon shows the row's fav flag. what 0
 * carries an error message and shows translation_failed.
 */
public final class TranslationResultHandler extends Handler {
    public final Object target;
    public final int kind;

    public TranslationResultHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (kind) {
            case 3:
                showResult((MainActivity) target, message);
                return;
            default:
                super.handleMessage(message);
        }
    }

    private static void showResult(MainActivity activity, Message message) {
        // Hidden first, so the spinner stops on both success and failure.
        activity.progressBar.setVisibility(View.GONE);
        // Every what other than 1 counts as a failure, not only 0. obj goes through
        // String.valueOf, so a null obj logs as "null".
        if (message.what != 1) {
            Log.w("Translate", String.valueOf(message.obj));
            Toast.makeText(activity, R.string.translation_failed, Toast.LENGTH_LONG).show();
            return;
        }
        String[] result = (String[]) message.obj;
        activity.outputText.setText(result[1]);

        // Formatted as text with a 12-hour clock in the device's default locale.
        String now = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date());
        activity.adapter.open();
        SQLiteDatabase database = activity.adapter.database;
        // Defaults to "0", so a new row starts unfavourited and the icon shows the border version.
        String fav = "0";
        // The lookup matches all four columns, so the same input with a different output or
        // language pair is stored as a separate row.
        Cursor cursor = database.rawQuery("select fav from translator where strlang1=? and strlang2=? and taglang1=? and taglang2=?", result);
        try {
            if (cursor.moveToFirst()) {
                fav = cursor.getString(0);
                // An existing row keeps its fav value and only gets the new time; no duplicate row
                // is inserted.
                database.execSQL("update translator set created_at=? where strlang1=? and strlang2=? and taglang1=? and taglang2=?",
                        new Object[]{now, result[0], result[1], result[2], result[3]});
            } else {
                ContentValues values = new ContentValues();
                values.put("strlang1", result[0]);
                values.put("strlang2", result[1]);
                values.put("taglang1", result[2]);
                values.put("taglang2", result[3]);
                values.put("created_at", now);
                values.put("fav", fav);
                database.insert("translator", null, values);
            }
        } finally {
            // Closed in finally, so the cursor is released even if execSQL or insert throws.
            cursor.close();
        }
        // Only the exact string "1" shows the filled icon; any other stored value shows the
        // border.
        activity.favoriteButton.setImageResource("1".equals(fav) ? R.drawable.ic_favorite_black_36dp : R.drawable.ic_favorite_border_black_36dp);
    }
}
