/*
 * Pairs a category name with a Drawable for display. Unlike the Gson models beside it, it is built
 * through its constructor, and its final fields cannot be reassigned after creation.
 */
package app.data.template;

import android.graphics.drawable.Drawable;

import k.t.c.j_2;

public final class CategoryItem {
    public final Drawable categoryDrawable;
    public final String categoryName;

    public CategoryItem(String categoryName, Drawable categoryDrawable) {
        this.categoryName = categoryName;
        this.categoryDrawable = categoryDrawable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        if (!j_2.a(this.categoryName, categoryItem.categoryName) || !j_2.a(this.categoryDrawable, categoryItem.categoryDrawable)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The name's hash is weighted by 31 and the drawable's hash is added to it. Both fields
        // must be non-null, or hashing throws.
        return this.categoryDrawable.hashCode() + (this.categoryName.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryItem(categoryName=");
        sb.append(this.categoryName);
        sb.append(", categoryDrawable=");
        sb.append(this.categoryDrawable);
        sb.append(')');
        return sb.toString();
    }
}
