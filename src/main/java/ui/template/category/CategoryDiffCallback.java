package ui.template.category;

import g.x.a.q_2;

import app.data.template.CategoryData;

import k.t.c.j_2;

/**
 * Method a compares whole items with equality, while b compares only template group ids. An item
 * whose id stays the same but whose other fields change passes b and fails a.
 */
public final class CategoryDiffCallback extends q_2.d {
    @Override
    public boolean a(Object oldObject, Object newObject) {
        CategoryData oldItem = (CategoryData) oldObject;
        CategoryData newItem = (CategoryData) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        return j_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        CategoryData oldItem = (CategoryData) oldObject;
        CategoryData newItem = (CategoryData) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        return j_2.a(oldItem.getTemplateGroupId(), newItem.getTemplateGroupId());
    }
}
