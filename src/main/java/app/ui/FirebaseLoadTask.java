/*
 * Starts the category load for TextSmsActivity while a progress dialog is shown. onPreExecute
 * shows the dialog with a text from the strongly held activity. doInBackground checks that the
 * weakly held activity still exists and is not finishing; if so, it keeps the database root synced
 * and attaches a CategoryValueListener to the "Category" child. onPostExecute then hides the
 * dialog. The background step only registers the listener and returns, so this dialog closes
 * before any data arrives, and the listener fills the list later.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.TextSmsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseLoadTask extends AsyncTask<Void, Void, Void> {
    public final TextSmsActivity activity;
    /**
     * If the referent has been collected or the activity is finishing, doInBackground registers
     * nothing.
     */
    public final WeakReference<TextSmsActivity> activityRef;
    public final ProgressDialog progressDialog;

    public FirebaseLoadTask(TextSmsActivity activity, TextSmsActivity homeFragment) {
        Intrinsics.checkNotNullParameter(homeFragment, "homeFragment");
        this.activity = activity;
        WeakReference<TextSmsActivity> weakReference = new WeakReference<>(homeFragment);
        this.activityRef = weakReference;
        this.progressDialog = new ProgressDialog(homeFragment);
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        TextSmsActivity textSmsActivity = this.activityRef.get();
        if (textSmsActivity != null && !textSmsActivity.isFinishing()) {
            String url = "https://realtime-db.example";
            com.google.firebase.database.DatabaseReference firebaseDatabase = com.google.firebase.database.FirebaseDatabase.getInstance(com.google.firebase.FirebaseApp.getInstance(), url).getReference();
            // Inlined keepSynced(true) on the root reference.
            firebaseDatabase.keepSynced(true);
            com.google.firebase.database.DatabaseReference categoryRef = firebaseDatabase.child("Category");
            categoryRef.addValueEventListener(new CategoryValueListener(textSmsActivity));
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        this.progressDialog.setMessage(this.activity.getString(R.string.please_wait_sms));
        this.progressDialog.show();
    }
}
