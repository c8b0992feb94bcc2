/*
 * Fills the category list of a TextSmsActivity from a Firebase Realtime Database read, which
 * FirebaseLoadTask registers on the "Category" node. On data, each child's "name" becomes a
 * CategoryItem in the activity's items list, a fresh CategoryAdapter is bound to the recycler
 * view, and the loading dialog and swipe-refresh spinner are stopped. On cancellation, only the
 * dialog and spinner are stopped and the error is shown in a toast. The activity's dialog,
 * refreshLayout and recyclerView must be set before a callback arrives, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.ui;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import calvora.malayalamtoenglishtranslator.TextSmsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryValueListener implements com.google.firebase.database.ValueEventListener, CategorySearchListener {
    public final TextSmsActivity activity;

    public CategoryValueListener(TextSmsActivity textSmsActivity) {
        this.activity = textSmsActivity;
    }

    @Override // database.ValueEventListener
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        TextSmsActivity textSmsActivity = this.activity;
        Dialog dialog = textSmsActivity.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.dismiss();
        SwipeRefreshLayout swipeRefreshLayout = textSmsActivity.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        swipeRefreshLayout.setRefreshing(false);
        // Duration 0 is Toast.LENGTH_SHORT; the text is four dots followed by the database error
        // message.
        Toast.makeText(textSmsActivity, "...." + databaseError.getMessage(), 0).show();
    }

    @Override // database.ValueEventListener
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        for (Object child : dataSnapshot.getChildren()) {
            // A child with no "name" value gives null here, so its CategoryItem holds null.
            String string = ((com.google.firebase.database.DataSnapshot) child).child("name").getValue(String.class);
            // Items are appended to whatever the list already holds; items must be non-null, or
            // checkNotNull throws.
            ArrayList arrayList = this.activity.items;
            Intrinsics.checkNotNull(arrayList);
            arrayList.add(new CategoryItem(string));
        }
        TextSmsActivity textSmsActivity = this.activity;
        // The adapter is rebuilt from the whole list on every data change rather than updated in
        // place.
        textSmsActivity.adapter = new CategoryAdapter(textSmsActivity, textSmsActivity.items);
        RecyclerView recyclerView = textSmsActivity.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setAdapter(textSmsActivity.adapter);
        RecyclerView.Adapter listAdapter = textSmsActivity.adapter;
        Intrinsics.checkNotNull(listAdapter);
        listAdapter.notifyDataSetChanged();
        Dialog dialog = textSmsActivity.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.dismiss();
        SwipeRefreshLayout swipeRefreshLayout = textSmsActivity.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
    }
}
