/*
 * Drives PdfPrintActivity under Robolectric, starting from the main screen's Document tile.
 * pickDocument writes PDF to the cache directory and answers MainActivity's request-300
 * GET_CONTENT pick with that file's Uri. It then returns the intent MainActivity started in reply,
 * and openPdf feeds that intent to a fresh PdfPrintActivity. The tests check the Uri extra, the
 * page count and the load log line, the toast shown when the extra is missing, that printing
 * through PdfDocumentAdapter copies the PDF's bytes unchanged, and that the toolbar's navigation
 * button finishes the screen. picked is only set once pickDocument has run.
 */
package com.ixtavia.wifi.scanner.master.ui.pdf_print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.widget.ImageButton;

import com.ixtavia.wifi.scanner.master.AppTest;
import com.ixtavia.wifi.scanner.master.R;
import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.databinding.webview.PdfViewerBinding;
import app.print.PdfDocumentAdapter;
import timber.log.Timber;

/** The Document tile: pick a PDF, view it, print it, go back. */
@RunWith(RobolectricTestRunner.class)
public class PdfPrintActivityTest extends AppTest {
    /** A minimal two-page PDF. */
    private static final byte[] PDF = ("%PDF-1.4\n"
            + "1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
            + "2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n"
            + "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 72 72]>> endobj\n"
            + "4 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 72 72]>> endobj\n"
            + "trailer <</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);

    /**
     * Set by pickDocument; tests compare the intent's extra and the activity's documentUri against
     * it.
     */
    private Uri picked;

    /**
     * Planted Timber trees are global, so without this a later test would keep feeding an earlier
     * test's log list.
     */
    @After
    public void uproot() {
        Timber.uprootAll();
    }

    /** Taps the Document tile, answers the pick (request 300) with the PDF, returns what MainActivity started. */
    private Intent pickDocument() throws Exception {
        MainActivity main = openMain();
        clickTile(main, "Document");
        // The tile starts its picker for a result, so the request is read from the shadow's
        // started-for-result queue, not the plain started queue.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(300, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("application/pdf", pick.intent.getType());
        // Written before the result is delivered, so the file Uri already points at real bytes
        // when the activity loads it.
        File file = new File(main.getCacheDir(), "two.pdf");
        Files.write(file.toPath(), PDF);
        picked = Uri.fromFile(file);
        // MainActivity reacts to RESULT_OK for request 300 by starting another activity, which is
        // read back as the next started intent.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        return shadowOf(main).getNextStartedActivity();
    }

    private PdfPrintActivity openPdf() throws Exception {
        // setup() runs create, start and resume, so the document is loaded by the time get()
        // returns.
        return Robolectric.buildActivity(PdfPrintActivity.class, pickDocument()).setup().get();
    }

    @Test
    public void documentTileOpensThePickedPdf() throws Exception {
        Intent open = pickDocument();
        assertEquals(PdfPrintActivity.class.getName(), open.getComponent().getClassName());
        // The Uri travels as a string extra under "Document", not as the intent's data.
        assertEquals(picked.toString(), open.getStringExtra("Document"));
    }

    @Test
    public void loadsTheDocumentWithMenuAndBanner() throws Exception {
        List<String> logs = new ArrayList<>();
        // Records every Timber message, so the "loaded 2 pages" line can be searched once setup
        // has finished.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logs.add(message);
            }
        });
        PdfPrintActivity pdf = openPdf();
        PdfViewerBinding b = pdf.binding();
        assertEquals(picked, pdf.documentUri);
        // Two pages, matching the Count and Kids entries in PDF.
        assertEquals(2, b.pdfView.getPageCount());
        assertTrue(logs.toString(), logs.stream().anyMatch(m -> m.contains("loaded 2 pages")));
        assertTrue(b.toolbar.getMenu().findItem(R.id.printer) != null);
        assertEquals(1, b.container.getChildCount());
    }

    @Test
    public void withoutDocumentShowsToastAndLoadsNothing() {
        // An intent with no "Document" extra: documentUri stays null and the viewer keeps zero
        // pages.
        Intent bare = new Intent(RuntimeEnvironment.getApplication(), PdfPrintActivity.class);
        PdfPrintActivity pdf = Robolectric.buildActivity(PdfPrintActivity.class, bare).setup().get();
        assertEquals("Document uri not found", ShadowToast.getTextOfLatestToast());
        assertNull(pdf.documentUri);
        assertEquals(0, ((PdfViewerBinding) pdf.binding()).pdfView.getPageCount());
    }

    @Test
    public void printWritesThePdfsOwnBytes() throws Exception {
        PdfPrintActivity pdf = openPdf();
        // Cleared first, so only logs from this tap count.
        ShadowLog.clear();
        // With no print feature under Robolectric, PrintManager logs a message naming
        // android.software.print and returns; that log proves the menu item reached the print
        // call.
        assertTrue(((PdfViewerBinding) pdf.binding()).toolbar.getMenu().performIdentifierAction(R.id.printer, 0));
        assertTrue(ShadowLog.getLogsForTag("PrintManager").stream()
                .anyMatch(log -> log.msg.contains("android.software.print")));

        // No print service drives the adapter here, so the test does what the print framework would.
        PdfDocumentAdapter adapter = new PdfDocumentAdapter(pdf, pdf.documentUri);
        PrintDocumentInfo[] laidOut = new PrintDocumentInfo[1];
        // The layout is run with null old attributes, cancellation signal and extras. laidOut[0]
        // is read right afterwards, so the test needs onLayoutFinished to be called before
        // onLayout returns. The one-element array works around the anonymous class's capture of
        // effectively final locals.
        adapter.onLayout(null, new PrintAttributes.Builder().build(), null,
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                        laidOut[0] = info;
                    }
                }, null);
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, laidOut[0].getContentType());

        // MODE_TRUNCATE makes the destination start empty, so the later byte comparison sees only
        // what onWrite wrote.
        File out = File.createTempFile("print", ".pdf");
        PageRange[][] written = new PageRange[1][];
        // try-with-resources closes the descriptor before the file is read back, so all written
        // bytes are on disk.
        try (ParcelFileDescriptor dest = ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_TRUNCATE)) {
            adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, dest, null,
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written[0] = pages;
                        }
                    });
        }
        // All pages are reported, and the output equals PDF byte for byte, so the adapter copies
        // the source document rather than rendering it again.
        assertArrayEquals(new PageRange[] {PageRange.ALL_PAGES}, written[0]);
        assertArrayEquals(PDF, Files.readAllBytes(out.toPath()));
        out.delete();
    }

    @Test
    public void navigationGoesBack() throws Exception {
        PdfPrintActivity pdf = openPdf();
        android.view.ViewGroup toolbar = ((PdfViewerBinding) pdf.binding()).toolbar;
        // The toolbar's navigation icon is an ImageButton child; clicking each ImageButton fires
        // the navigation listener, which must finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(pdf.isFinishing());
    }
}
