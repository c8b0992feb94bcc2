/*
 * Opens translator.db at schema version 1. onCreate builds the translator table, and onUpgrade
 * drops it and calls onCreate again, so any version bump deletes every saved translation. The kind
 * given to the constructor is only stored.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database helper: translator.db with the one table translator,
 * which holds the saved translations. Every column is non-null, because the screens trim each one.
 */
public final class TranslatorOpenHelper extends SQLiteOpenHelper {
    public final int kind;

    public TranslatorOpenHelper(Context context, int kind) {
        super(context, "translator.db", null, 1);
        this.kind = kind;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // _id is AUTOINCREMENT, so ids of deleted rows are not reused. fav is text that defaults
        // to '0' when an insert leaves it out.
        db.execSQL("CREATE TABLE translator (_id INTEGER PRIMARY KEY AUTOINCREMENT, strlang1 TEXT NOT NULL, strlang2 TEXT NOT NULL, taglang1 TEXT NOT NULL, taglang2 TEXT NOT NULL, created_at TEXT NOT NULL, fav TEXT NOT NULL DEFAULT '0')");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS translator");
        onCreate(db);
    }
}
