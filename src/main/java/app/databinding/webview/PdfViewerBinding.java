/*
 * Holds a PDF screen's views: a ConstraintLayout root, a frame, the PDF view and a toolbar, each
 * stored exactly as the constructor receives it.
 */
package app.databinding.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Every field is final and set only in the constructor, so getRoot() always returns this rootView.
 */
public final class PdfViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout container;

  public final PDFView pdfView;

  public final Toolbar toolbar;

  /**
   * Nothing here inflates or null-checks; the caller must pass views already found in the layout,
   * in this order.
   */
  public PdfViewerBinding(ConstraintLayout rootView, FrameLayout container, PDFView pdfView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
