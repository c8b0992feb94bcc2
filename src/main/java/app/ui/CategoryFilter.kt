/*
 * Filters categories by name for a CategoryAdapter. performFiltering builds a match list from
 * adapter.allItems, and publishResults copies it into the items list given at construction and
 * refreshes the adapter, so every query starts from the full list rather than from the last
 * result.
 */
package app.ui

import android.widget.Filter
import java.util.Locale

class CategoryFilter(
    val adapter: CategoryAdapter,
    items: ArrayList<CategoryItem>?,
) : Filter() {

    val items: MutableList<CategoryItem>? = items

    override fun performFiltering(
        constraint: CharSequence,
    ): Filter.FilterResults {
        val filteredItems = ArrayList<CategoryItem>()
        if (constraint.isNotEmpty()) {
            // The match is a case-insensitive substring test, e.g. " Rose " becomes "rose" and
            // matches "Red Roses".
            val query = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
            for (item in adapter.allItems!!) {
                if (item.name!!.lowercase(Locale.getDefault()).contains(query)) {
                    filteredItems.add(item)
                }
            }
        } else {
            adapter.allItems?.let { filteredItems.addAll(it) }
        }
        return Filter.FilterResults().apply {
            values = filteredItems
        }
    }

    override fun publishResults(
        constraint: CharSequence,
        results: Filter.FilterResults,
    ) {
        val items = this.items!!
        items.clear()
        @Suppress("UNCHECKED_CAST")
        items.addAll(results.values as Collection<CategoryItem>)
        adapter.notifyDataSetChanged()
    }
}
