package app.ads.loader;

import android.content.Context;
import android.util.Log;

import g.p.b.r;

import java.util.Objects;

/**
 * Requests an in-app review, or the store page when that is unavailable.
 */
public final class InAppReviewHelper {

    public final void requestReview(r activity) {
        k.t.c.j_2.f(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when it has no application context.
        Context context = applicationContext == null ? activity : applicationContext;

        h.h.b.d.a.d.i_2 reviewManager = new h.h.b.d.a.d.i_2(new h.h.b.d.a.d.m_2(context));
        k.t.c.j_2.e(reviewManager, "create(activity)");
        h.h.b.d.a.d.m_2 reviewService = reviewManager.a;
        h.h.b.d.a.d.d.h_2 logger = h.h.b.d.a.d.m_2.a;
        logger.b("requestInAppReview (%s)", reviewService.c);
        h.h.b.b.m.i_2 reviewInfoTask;
        if (reviewService.b == null) {
            // No service connection: fail the request right away
            Object[] logArgs = new Object[0];
            // Priority 6 is Log.ERROR. The message is only written when that level is loggable for
            // the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        h.h.b.d.a.d.d.h_2.c(logger.a_4,
                        "Play Store app is either not installed or not the official version", logArgs));
            }
            reviewInfoTask = h.h.b.b.e.p.e.e(new h.h.b.d.a.d.a(-1));
        } else {
            h.h.b.b.m.j_2 taskSource = new h.h.b.b.m.j_2<>();
            h.h.b.d.a.d.d.r serviceClient = reviewService.b;
            h.h.b.d.a.d.k_2 remoteRequest = new h.h.b.d.a.d.k_2(reviewService, taskSource, taskSource);
            // The task source is registered under the client lock before the request is posted.
            synchronized (serviceClient.g) {
                serviceClient.f.add(taskSource);
                taskSource.a.b(new h.h.b.d.a.d.d.j_2(serviceClient, taskSource));
            }
            synchronized (serviceClient.g) {
                // The counter is increased on every request, so any count above zero means an
                // earlier request already connected.
                if (serviceClient.l.getAndIncrement() > 0) {
                    h.h.b.d.a.d.d.h_2 clientLogger = serviceClient.c;
                    Object[] logArgs = new Object[0];
                    Objects.requireNonNull(clientLogger);
                    // Priority 3 is Log.DEBUG.
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", h.h.b.d.a.d.d.h_2.c(clientLogger.a_4, "Already connected to the service.", logArgs));
                    }
                }
            }
            h.h.b.d.a.d.d.l_2 startRequest = new h.h.b.d.a.d.d.l_2(serviceClient, taskSource, remoteRequest);
            serviceClient.a().post(startRequest);
            reviewInfoTask = taskSource.a;
        }
        // The listener is attached in both branches, so a missing service leads to the store-page
        // fallback.
        reviewInfoTask.b(new ReviewCompleteListener(reviewManager, activity, this));
    }
}
