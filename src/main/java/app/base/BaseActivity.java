/*
 * Every hook is empty here, so a subclass overrides only the ones it needs. Because the order is
 * fixed, a hook can rely on work done by the hooks that run before it.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * The one base of every screen: inflates the screen's binding, sets its root as the content view,
 * then runs the view and data hooks and last the listener hooks, each once.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    private ViewBinding binding;

    public abstract ViewBinding inflateBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is null until this line runs, so getBinding and binding() return null if called
        // before onCreate.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initViews();
        setupWebView();
        loadDocument();
        initData();
        setListeners();
        bindListeners();
    }

    public ViewBinding getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public <T> T binding() {
        // The cast is unchecked: a wrong target type is not caught here and fails with
        // ClassCastException where the result is assigned.
        return (T) binding;
    }

    public Context getContext() {
        return this;
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void setupWebView() {
    }

    public void loadDocument() {
    }

    public void setListeners() {
    }

    public void bindListeners() {
    }
}
