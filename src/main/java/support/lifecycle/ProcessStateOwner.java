package support.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Thin name for androidx.lifecycle.ProcessLifecycleOwner: registry is the process's lifecycle. */
public final class ProcessStateOwner {
    public static final ProcessStateOwner instance = new ProcessStateOwner();

    public final Lifecycle registry = ProcessLifecycleOwner.get().getLifecycle();
}
