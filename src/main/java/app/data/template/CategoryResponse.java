/*
 * Wraps the category list: Gson maps the JSON "data" array onto a list of CategoryData, and the
 * getter returns that list reference.
 */
package app.data.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import k.t.c.j_2;

public final class CategoryResponse {
    @SerializedName("data")
    private List<CategoryData> data;

    public final List<CategoryData> getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryResponse)) {
            return false;
        }
        return j_2.a(this.data, ((CategoryResponse) obj).data);
    }

    public int hashCode() {
        // Delegates to the list's hash, which the List contract builds from each CategoryData's
        // own hashCode in order. This needs data to be non-null.
        return this.data.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryResponse(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
