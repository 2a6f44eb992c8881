package support.lifecycle;

import androidx.lifecycle.LifecycleObserver;

/** Thin name for androidx.lifecycle.LifecycleObserver. */
public interface StateObserver extends LifecycleObserver {
}
