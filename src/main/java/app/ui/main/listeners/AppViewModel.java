/*
 * View model that adds no state or behaviour of its own and only passes the application to
 * BaseViewModel.
 */
package app.ui.main.listeners;

import android.app.Application;

import app.base.BaseViewModel;

import k.t.c.j_2;

public final class AppViewModel extends BaseViewModel {

    public AppViewModel(Application application) {
        super(application);
        j_2.f(application, "application");
    }
}
