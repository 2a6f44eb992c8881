/*
 * Shows a PDF whose URI string arrives in the launching intent's "Document" extra, on a screen
 * with a toolbar and a banner container. inflateBinding builds the PdfViewerBinding by looking up
 * the viewer, toolbar and banner frame, and it throws if any of them is missing. setListeners and
 * loadDocument both cast getBinding() to PdfViewerBinding, so they depend on inflateBinding having
 * produced that binding. loadDocument configures and loads the viewer, then adds the toolbar menu
 * and the banner.
 */
package com.ixtavia.wifi.scanner.master.ui.pdf_print;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtavia.wifi.scanner.master.R;
import com.github.barteksc.pdfviewer.PDFView;

import app.base.BaseActivity;
import app.databinding.webview.PdfViewerBinding;
import app.scanner.wifi.tools.main.ui.print.NavigationClickListener;
import app.scanner.wifi.tools.main.ui.print.PdfLoadCompleteListener;
import app.scanner.wifi.tools.main.ui.print.PdfPageChangeListener;
import app.print.PrintMenuListener;
import app.common.AppUtils;

/**
 * A reader host screen which allows reading PDF files.
 *
 * @property documentUri A [Uri] of the document to be loaded into the reader.
 */


public final class PdfPrintActivity
    extends BaseActivity {

  /**
   * Holds the context passed to attachBaseContext; it is set only there.
   */
  public Context baseContext;
  public Uri documentUri;

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
    baseContext = newBase;
  }

  @Override
  public void setListeners() {
    // The cast only holds because inflateBinding returns a PdfViewerBinding.
    PdfViewerBinding binding = (PdfViewerBinding) getBinding();

    binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

    final PrintMenuListener menuItemClickListener = new PrintMenuListener(this);
    binding.toolbar.setOnMenuItemClickListener(menuItemClickListener);
  }

  @Override
  public void loadDocument() {
    final Intent intent =this.getIntent();
    // If the extra is absent, a toast is shown and documentUri keeps its earlier value, which is
    // null on a first load, so the viewer is not set up.
    final String document = intent.getStringExtra("Document");
    if (document != null){
      final Uri parse = Uri.parse(document);
      this.documentUri = parse;
    } else {
      AppUtils.showToast(this, "Document uri not found");
    }
    final Uri uri = documentUri;

    // The viewer is configured only when a URI is known, but the menu and banner below are set up
    // in either case.
    if (uri != null) {
      PDFView pdfView = ((PdfViewerBinding) getBinding()).pdfView;
      // configure the viewer for this document, then load it
      PDFView.b configurator = pdfView.new b(new h.g.a.a.m.a(uri), null);
      configurator.c = new PdfLoadCompleteListener(this);
      configurator.b = PdfPageChangeListener.INSTANCE;
      configurator.e = 0;
      configurator.f = true;
      configurator.g = new h.g.a.a.l.a(this);
      configurator.i = true;
      configurator.k = true;
      configurator.a();
    }

    ((PdfViewerBinding) getBinding()).toolbar.inflateMenu(R.menu.preview_menu);
    final FrameLayout container = ((PdfViewerBinding) getBinding()).container;
    AppUtils.loadBanner(this, container);

  }

  public PdfPrintActivity() {
    super();
  }
  public static final int defaultIndex = 0;
  @Override
  public ViewBinding inflateBinding( ) {
    // The layout is inflated with no parent, and its root becomes the binding's root.
    View view = getLayoutInflater().inflate(R.layout.activity_document_reader, null, false);
    // missingId always holds the ID being checked, so the exception names the first view not
    // found; for example, with no pdfView it names R.id.pdfView and skips the toolbar lookup.
    int missingId = R.id.flBanner;
    FrameLayout container = (FrameLayout) view.findViewById(R.id.flBanner);
    if (container != null) {
      missingId = R.id.pdfView;
      PDFView pdfView = (PDFView) view.findViewById(R.id.pdfView);
      if (pdfView != null) {
        missingId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        if (toolbar != null) {
          PdfViewerBinding binding = new PdfViewerBinding((ConstraintLayout) view, container, pdfView, toolbar);
          return binding;
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
