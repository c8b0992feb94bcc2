/*
 * Displays category names in a RecyclerView, one inflated row per entry of items. Each row's text
 * gets its own click listener that carries the bound position. The row count and contents always
 * follow items, the list shared with the filter.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.TextSmsActivity;

public final class CategoryAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final List<CategoryItem> items;
    public final CategoryFilter filter;
    public final ArrayList<CategoryItem> allItems;

    public CategoryAdapter(TextSmsActivity textSmsActivity, ArrayList arrayList) {
        // The filter gets the same list instance as items, not the copy kept in allItems.
        this.filter = new CategoryFilter(this, arrayList);
        this.items = arrayList;
        // Copying here means later changes to the shared list do not reach allItems, which keeps
        // the entries present at construction.
        this.allItems = new ArrayList<>(arrayList);
        this.context = textSmsActivity;
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final int getItemCount() {
        // RecyclerView only sees changes to the shared list after the adapter is notified of them.
        List list = this.items;
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        List list = this.items;
        String str = ((CategoryItem) list.get(position)).name;
        categoryViewHolder.textView.setText(str);
        // A new listener is made on every bind, capturing this adapter and the position of that
        // bind.
        ShareClickListener clickListener = new ShareClickListener(this, position, 6);
        categoryViewHolder.textView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_category, viewGroup, false);
        return new CategoryViewHolder(inflate);
    }
}
