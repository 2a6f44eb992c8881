/*
 * A plain static ArrayList with no locking, so all access must stay on one thread.
 */
package app.services.startup.queue.pending;

import java.util.ArrayList;
import java.util.List;

/** Tasks waiting for the start to finish. */
public final class PendingTasks {
    public static final List<Runnable> tasks = new ArrayList<>();
}
