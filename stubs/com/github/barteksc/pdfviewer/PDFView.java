// Stand-in for the PDF viewer library's PDFView (com.github.barteksc:android-pdf-viewer, not served). It renders
// nothing: its configurator `b` reads the document from its source, counts the pages from the file's bytes and
// reports load-complete (page count) and page-change (default page) to the listeners set on it.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final String TAG = "PDFView";
    /** A page object: "/Type /Page" not followed by a name character (so not "/Pages"). */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z0-9])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Counts "/Type /Page" objects; when none are visible (compressed objects), the largest "/Count". */
    static int countPages(byte[] document) {
        String text = new String(document, StandardCharsets.ISO_8859_1);
        int pages = 0;
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            pages++;
        }
        if (pages == 0) {
            Matcher count = COUNT.matcher(text);
            while (count.find()) {
                pages = Math.max(pages, Integer.parseInt(count.group(1)));
            }
        }
        return pages;
    }

    /** The configurator: c load-complete, b page-change, e default page, g scroll handle, f/i/k flags, a() load. */
    public class b {
        private final h.g.a.a.m.a source;
        public OnPageChangeListener b;
        public OnLoadCompleteListener c;
        public int e;
        public boolean f;
        public h.g.a.a.l.a g;
        public boolean i;
        public boolean k;

        public b(h.g.a.a.m.a source, Object unused) {
            this.source = source;
        }

        public void a() {
            byte[] document;
            try (InputStream stream = source.a(getContext())) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                document = bytes.toByteArray();
            } catch (IOException error) {
                Log.e(TAG, "load pdf error", error);
                return;
            }
            // Unlike the library, which decodes the document with Pdfium in a background task and
            // renders its pages, this reads and counts on the calling thread and calls both
            // listeners before returning. A read error only logs, and no listener is told.
            pageCount = countPages(document);
            currentPage = Math.max(0, Math.min(e, pageCount - 1));
            if (c != null) {
                c.loadComplete(pageCount);
            }
            if (b != null) {
                b.onPageChanged(currentPage, pageCount);
            }
        }
    }
}
