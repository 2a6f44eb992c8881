/*
 * Holds a list of TemplateImage entries that Gson reads from the JSON "imgTemplates" array. The
 * field name differs from the key, so the annotation, not the field name, ties it to the JSON.
 */
package app.data.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import k.t.c.j_2;

public final class TemplateData {
    @SerializedName("imgTemplates")
    private List<TemplateImage> listImage;

    public final List<TemplateImage> getListImage() {
        return this.listImage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateData)) {
            return false;
        }
        return j_2.a(this.listImage, ((TemplateData) obj).listImage);
    }

    public int hashCode() {
        // Needs listImage to be non-null. The list's hash combines each TemplateImage's hash in
        // order.
        return this.listImage.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TemplateData(listImage=");
        sb.append(this.listImage);
        sb.append(')');
        return sb.toString();
    }
}
