// Stand-in for the image picker library's image source (com.github.dhaval2404.imagepicker), not served.
package h.g.b.a.d;

public enum a {
    CAMERA,
    GALLERY
}
