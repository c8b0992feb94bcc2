/*
 * Runs on an AsyncTask worker thread to attach a listener to the "Category" node of a Firebase
 * Realtime Database. The second activity is held only weakly. The listener is registered only if
 * that activity still exists and is not finishing, and it receives both activities.
 */
package app.ui;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import com.google.firebase.FirebaseApp;
import database.CategoryListener;
import com.google.firebase.database.FirebaseDatabase;
import calvora.malayalamtoenglishtranslator.CatTextSmsActivity;

public final class CategoryLoadTask extends AsyncTask<Void, Void, Void> {
    public final CatTextSmsActivity activity;
    public final WeakReference<CatTextSmsActivity> activityRef;

    public CategoryLoadTask(CatTextSmsActivity catTextSmsActivity, CatTextSmsActivity catTextSmsActivity2) {
        this.activity = catTextSmsActivity;
        this.activityRef = new WeakReference<>(catTextSmsActivity2);
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] params) {
        CatTextSmsActivity catTextSmsActivity = this.activityRef.get();
        if (catTextSmsActivity != null && !catTextSmsActivity.isFinishing()) {
            CatTextSmsActivity catTextSmsActivity2 = this.activity;
            FirebaseDatabase database = FirebaseDatabase.getInstance(FirebaseApp.getInstance(), "https://app-database.example");
            // addValueEventListener keeps the listener attached, so it is called again on later
            // changes to the node, not just once.
            database.getReference().child("Category").addValueEventListener(new CategoryListener(catTextSmsActivity2, catTextSmsActivity));
        }
        return null;
    }
}
