/*
 * Handles the result of a Play in-app review request. On success it launches the review flow for
 * the activity with the returned ReviewInfo. On failure it opens the app's store listing, first
 * through a market URI and, if no app handles that, through the web store page. The review
 * manager, the activity and the requesting helper are all set once in the constructor.
 */
package app.ads.loader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import androidx.fragment.app.FragmentActivity;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final FragmentActivity activity;
    public final ReviewManager reviewManager;

    public final InAppReviewHelper helper;

    public ReviewCompleteListener(ReviewManager reviewManager, FragmentActivity activity, InAppReviewHelper helper) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        ReviewManager reviewManager = this.reviewManager;
        FragmentActivity activity = this.activity;
        InAppReviewHelper helper = this.helper;
        k.t.c.j_2.f(reviewManager, "$manager");
        k.t.c.j_2.f(activity, "$activity");
        k.t.c.j_2.f(helper, "this$0");
        k.t.c.j_2.f(request, "request");
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            try {
                // Exceptions from launching are printed and swallowed, so a failed launch shows
                // nothing and does not fall back to the store page.
                reviewManager.launchReviewFlow(activity, reviewInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Review flow unavailable: open the store page instead
            k.t.c.j_2.f(activity, "context");
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            k.t.c.j_2.e(uri, "parse(\"market://details?\u2026=${context.packageName}\")");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Reached only when no activity resolves the market URI; this second startActivity
                // has no catch, so an ActivityNotFoundException here propagates to the caller.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName()).toString())));
            }
        }
    }
}
