/*
 * Holds one template category that Gson reads from a JSON object with templateGroupId and
 * templateGroupName keys. Equality and hashing cover both fields.
 */
package app.data.template;

import com.google.gson.annotations.SerializedName;

import k.t.c.j_2;

public final class CategoryData {
    /**
     * No constructor or setter assigns these fields, so they get their values when Gson fills them
     * by reflection from the annotated keys.
     */
    @SerializedName("templateGroupId")
    private String templateGroupId;
    @SerializedName("templateGroupName")
    private String templateGroupName;

    public final String getTemplateGroupId() {
        return this.templateGroupId;
    }

    public final String getTemplateGroupName() {
        return this.templateGroupName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryData)) {
            return false;
        }
        CategoryData categoryData = (CategoryData) obj;
        if (!j_2.a(this.templateGroupId, categoryData.templateGroupId) || !j_2.a(this.templateGroupName, categoryData.templateGroupName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field is hashed directly, so both must be non-null. With id "a" (97) and name "b"
        // (98), the result is 97 * 31 + 98 = 3105.
        return this.templateGroupName.hashCode() + (this.templateGroupId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryData(templateGroupId=");
        sb.append(this.templateGroupId);
        sb.append(", templateGroupName=");
        sb.append(this.templateGroupName);
        sb.append(')');
        return sb.toString();
    }
}
