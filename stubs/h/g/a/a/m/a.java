// Stand-in for the PDF viewer library's UriSource (obfuscated h.g.a.a.m.a): the document to load, read from its Uri.
package h.g.a.a.m;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class a {
    private final Uri uri;

    public a(Uri uri) {
        this.uri = uri;
    }

    /** Opens the document's bytes through the content resolver (file: and content: Uris). */
    public InputStream a(Context context) throws IOException {
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        return stream;
    }
}
