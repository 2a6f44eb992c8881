package ui.template.category;

import androidx.recyclerview.widget.DiffUtil;

import app.data.template.CategoryData;

import k.t.c.j_2;

/**
 * areContentsTheSame compares whole items with equality, while areItemsTheSame compares only
 * template group ids. An item whose id stays the same but whose other fields change passes
 * areItemsTheSame and fails areContentsTheSame.
 */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CategoryData oldItem = (CategoryData) oldObject;
        CategoryData newItem = (CategoryData) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        return j_2.a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CategoryData oldItem = (CategoryData) oldObject;
        CategoryData newItem = (CategoryData) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        return j_2.a(oldItem.getTemplateGroupId(), newItem.getTemplateGroupId());
    }
}
