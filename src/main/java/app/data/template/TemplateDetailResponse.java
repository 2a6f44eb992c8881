/*
 * Top-level response for template details. Gson turns its JSON "data" object into a TemplateData,
 * giving the nesting data, then imgTemplates, then each image's edit and thumbnail picture
 * strings.
 */
package app.data.template;

import com.google.gson.annotations.SerializedName;

import k.t.c.j_2;

public final class TemplateDetailResponse {
    @SerializedName("data")
    private TemplateData data;

    public final TemplateData getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateDetailResponse)) {
            return false;
        }
        return j_2.a(this.data, ((TemplateDetailResponse) obj).data);
    }

    public int hashCode() {
        // Requires data to be non-null, because it is hashed directly.
        return this.data.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TemplateDetailResponse(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
