// Thin name for androidx.lifecycle.Observer (a = onChanged).
package viewmodel;

import androidx.lifecycle.Observer;

public interface z<T> extends Observer<T> {
    void a(Object value);

    @Override
    default void onChanged(T value) { a(value); }
}
