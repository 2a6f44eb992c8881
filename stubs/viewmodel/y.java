// Thin name for androidx.lifecycle.MutableLiveData (d = observe).
package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class y<T> extends MutableLiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
}
