package app.ads.loader;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Requests an in-app review, or the store page when that is unavailable.
 */
public final class InAppReviewHelper {

    public final void requestReview(FragmentActivity activity) {
        k.t.c.j_2.f(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when it has no application context.
        Context context = applicationContext == null ? activity : applicationContext;

        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        k.t.c.j_2.e(reviewManager, "create(activity)");
        // Without the Play Store the request fails at once, and the listener falls back to the store
        // page.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(reviewManager, activity, this));
    }
}
