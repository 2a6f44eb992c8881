/*
 * Runs one resize step for the collage's active image as a queued task, then releases the owner's
 * task queue so the next step can start.
 */
package app.collage2;

import android.view.MotionEvent;

import app.image.util.TaskQueue;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResizeTask implements Runnable {
    public final MotionEvent event;
    public final Function3 resizeImage;
    public final float startX;
    public final float startY;
    public final CollageViewBase owner;

    public ResizeTask(MotionEvent motionEvent, float startX, float startY, Function3 resizeImage, CollageViewBase collageViewBase) {
        this.event = motionEvent;
        this.startX = startX;
        this.startY = startY;
        this.resizeImage = resizeImage;
        this.owner = collageViewBase;
    }

    public final void run() {
        MotionEvent motionEvent = this.event;
        float startX = this.startX;
        float startY = this.startY;
        Function3 resizeImage = this.resizeImage;
        CollageViewBase collageViewBase = this.owner;
        Intrinsics.checkNotNullParameter(motionEvent, "$event");
        Intrinsics.checkNotNullParameter(resizeImage, "$resizeImage");
        Intrinsics.checkNotNullParameter(collageViewBase, "this$0");
        // Offsets use screen-absolute coordinates: a start of (100, 200) and a raw pointer at
        // (130, 180) give dx 30 and dy -20.
        float rawX = motionEvent.getRawX() - startX;
        float rawY = motionEvent.getRawY() - startY;
        resizeImage.invoke(collageViewBase.activeImage, Float.valueOf(rawX), Float.valueOf(rawY));
        collageViewBase.updateImage(collageViewBase.activeImage);
        // Release the queue so the next pending task can run
        TaskQueue taskQueue = collageViewBase.taskQueue;
        // runNext starts a task only while running is false, so the flag must be cleared first;
        // the next task then runs within this call.
        taskQueue.running = false;
        taskQueue.runNext();
    }
}
