/*
 * Gives callers a writable SQLite database through a TranslatorOpenHelper. database stays null
 * until open() is called, and each call creates a new helper and replaces both fields.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class TranslatorDbHelper {
    public TranslatorOpenHelper helper;
    public SQLiteDatabase database;
    public final Context context;

    public TranslatorDbHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void open() {
        TranslatorOpenHelper openHelper = new TranslatorOpenHelper(this.context, 0);
        this.helper = openHelper;
        this.database = openHelper.getWritableDatabase();
    }
}
