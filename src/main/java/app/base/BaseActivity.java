package app.base;

import android.content.Context;
import android.os.Bundle;

import g.p.b.r;
import support.binding.LayoutBinding;

/**
 * The one base of every screen: inflates the screen's binding, sets its root as the content view,
 * then runs the view and data hooks and last the listener hooks, each once.
 */
public abstract class BaseActivity extends r {
    protected final String TAG = getClass().getSimpleName();
    private LayoutBinding binding;

    public abstract LayoutBinding inflateBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initViews();
        setupWebView();
        loadDocument();
        initData();
        setListeners();
        bindListeners();
    }

    public LayoutBinding getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public <T> T binding() {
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
