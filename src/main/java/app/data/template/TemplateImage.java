/*
 * Describes one template image by two strings that Gson reads from the templateEditPic and
 * templateThumbPic keys. getUrl returns the same value as getTemplateEditPic.
 */
package app.data.template;

import com.google.gson.annotations.SerializedName;

import k.t.c.j_2;

public final class TemplateImage {
    @SerializedName("templateEditPic")
    private String templateEditPic;
    @SerializedName("templateThumbPic")
    private String templateThumbPic;

    public final String getTemplateEditPic() {
        return this.templateEditPic;
    }

    public final String getTemplateThumbPic() {
        return this.templateThumbPic;
    }

    /** The template's full-size image, the one the preview opens (the list shows the thumbnail). */
    public final String getUrl() {
        return this.templateEditPic;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateImage)) {
            return false;
        }
        TemplateImage templateImage = (TemplateImage) obj;
        // Compares the thumbnail first and then the edit picture. A false result from either
        // comparison makes the objects unequal.
        if (!j_2.a(this.templateThumbPic, templateImage.templateThumbPic) || !j_2.a(this.templateEditPic, templateImage.templateEditPic)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Weights the thumbnail's hash by 31 and adds the edit picture's hash, so both fields must
        // be non-null. For example, hashes 10 and 3 give 10 * 31 + 3 = 313.
        return this.templateEditPic.hashCode() + (this.templateThumbPic.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TemplateImage(templateThumbPic=");
        sb.append(this.templateThumbPic);
        sb.append(", templateEditPic=");
        sb.append(this.templateEditPic);
        sb.append(')');
        return sb.toString();
    }
}
