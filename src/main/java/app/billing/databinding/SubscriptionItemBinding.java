/*
 * Holds direct references to the views of one subscription list item: a ConstraintLayout root and
 * three text views for title, subtitle and footer; getRoot hands back the root as the ViewBinding
 * contract requires.
 */
package app.billing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SubscriptionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView footerText;

    public SubscriptionItemBinding(ConstraintLayout rootView, Guideline guideline, TextView subtitleText, TextView titleText, TextView footerText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        // The root is the view to attach to a parent or return from an adapter; the three text
        // views are its descendants.
        return this.rootView;
    }
}
