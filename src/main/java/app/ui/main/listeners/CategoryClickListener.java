/*
 * Click listener for one category row. It holds the adapter and that row's item, and a click
 * invokes the adapter's onCategoryClick with the item. CategoryAdapter's holder creates a new one
 * on every bind.
 */
package app.ui.main.listeners;

import android.view.View;

import app.data.template.CategoryItem;

import k.t.c.j_2;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryItem item;

    public final CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter adapter, CategoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.adapter;
        CategoryItem item = this.item;

        j_2.f(adapter, "this$0");
        j_2.f(item, "$item");

        adapter.onCategoryClick.invoke(item);
    }

}
