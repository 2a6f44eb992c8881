/*
 * Inflates activity_template and checks that the banner frame, the template list and the toolbar
 * exist, in that order, before building the binding. Each lookup runs only after the previous one
 * has succeeded, and missingId tracks the id being tried, so the exception names the first absent
 * view.
 */
package app.databinding.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtavia.wifi.scanner.master.R;

public final class RecyclerScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout emptyFrame;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public RecyclerScreenBinding(ConstraintLayout rootView,
      FrameLayout emptyFrame, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyFrame = emptyFrame;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates activity_template, the screen of both template lists. */
  public static RecyclerScreenBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned view is the layout's root, which the
    // caller must attach itself.
    View view = inflater.inflate(R.layout.activity_template, null, false);
    int missingId = R.id.flBanner;
    FrameLayout flBanner = (FrameLayout) view.findViewById(missingId);
    if (flBanner != null) {
      missingId = R.id.rvTemplate;
      RecyclerView rvTemplate = (RecyclerView) view.findViewById(missingId);
      if (rvTemplate != null) {
        missingId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) view.findViewById(missingId);
        if (toolbar != null) {
          return new RecyclerScreenBinding((ConstraintLayout) view, flBanner, rvTemplate, toolbar);
        }
      }
    }
    // Example: if flBanner and rvTemplate exist but the toolbar does not, missingId holds
    // R.id.toolbar and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}
