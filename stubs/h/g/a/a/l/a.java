// Stand-in for the PDF viewer library's DefaultScrollHandle (obfuscated h.g.a.a.l.a): a plain view, since the
// stand-in viewer draws no pages to scroll.
package h.g.a.a.l;

import android.content.Context;
import android.view.View;

/**
 * A blank view; the library's scroll handle draws a draggable indicator showing the page number.
 */
public class a extends View {
    public a(Context context) {
        super(context);
    }
}
