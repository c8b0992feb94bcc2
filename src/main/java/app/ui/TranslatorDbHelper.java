package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.qf0;

/**
 * database stays null until open() is called.
 */
public final class TranslatorDbHelper {
    public qf0 helper;
    public SQLiteDatabase database;
    public final Context context;

    public TranslatorDbHelper(Context context) {
        nullcheck.NullChecks.checkParameterNotNull(context, "context");
        this.context = context;
    }

    /**
     * Every call builds a new helper and replaces both fields.
     */
    public final void open() {
        qf0 openHelper = new qf0(this.context, 0);
        this.helper = openHelper;
        this.database = openHelper.getWritableDatabase();
    }
}
