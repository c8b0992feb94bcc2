/*
 * Immutable holder for one category's display name, shown by CategoryAdapter.
 */
package app.ui;

public final class CategoryItem {
    public final String name;

    public CategoryItem(String str) {
        this.name = str;
    }
}
