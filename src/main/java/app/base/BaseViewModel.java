/*
 * Passes the Application to AndroidViewModel, which returns it from getApplication for the view
 * model's whole life.
 */
package app.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The base of the app's view models: holds the application. */
public abstract class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
