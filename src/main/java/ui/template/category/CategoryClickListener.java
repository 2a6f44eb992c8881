/*
 * Handles a tap on a category card by passing the category it was created with to the adapter's
 * onItemClick function. The item is fixed at bind time rather than looked up by position, so it
 * stays the category that was shown when the card was bound.
 */
package ui.template.category;

import android.view.View;

import androidx.annotation.NonNull;

import app.data.template.CategoryData;

import k.t.c.j_2;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryData item;
    public final TemplateCategoryAdapter adapter;

    @Override
    public final void onClick(View view) {
        TemplateCategoryAdapter adapter = this.adapter;
        CategoryData item = this.item;
        j_2.f(adapter, "this$0");
        j_2.f(item, "$item");
        adapter.onItemClick.invoke(item);
    }

    public CategoryClickListener(@NonNull TemplateCategoryAdapter templateCategoryAdapter, @NonNull CategoryData categoryData) {
        adapter = templateCategoryAdapter;
        item = categoryData;
    }
}
