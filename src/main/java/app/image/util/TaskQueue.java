/*
 * Runs queued tasks one at a time; each task must clear running and call runNext to continue.
 */
package app.image.util;

import java.util.LinkedList;

public final class TaskQueue {
    public boolean running;
    public final LinkedList<Runnable> tasks = new LinkedList<>();

    public final void runNext() {
        if (!this.running && !this.tasks.isEmpty()) {
            this.running = true;
            Runnable poll = this.tasks.poll();
            if (poll != null) {
                // The task runs synchronously on the caller's thread.
                poll.run();
            }
        }
    }
}
