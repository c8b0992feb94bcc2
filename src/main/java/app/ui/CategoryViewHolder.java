/*
 * Holds one category row and caches its TextView, found once by id, so binding does not search the
 * view tree again.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calvora.malayalamtoenglishtranslator.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public CategoryViewHolder(View view) {
        super(view);
        View findViewById = itemView.findViewById(R.id.text_view1);
        this.textView = (TextView) findViewById;
    }
}
