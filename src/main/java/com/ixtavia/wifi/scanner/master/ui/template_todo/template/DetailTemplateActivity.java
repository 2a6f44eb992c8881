/*
 * Shows the templates of one category, chosen by the two intent extras, and sends a tapped
 * template on through an ad step inside DetailTemplateAdLambda. loadDocument reads the extras,
 * titles the toolbar, attaches the lazy PreviewAdapter and subscribes a
 * DetailTemplateStateObserver to templatesLiveData. It then launches the fetch for that category
 * id on the IO dispatcher. The list fills only when the view model posts to that LiveData, so the
 * subscription and the launch must both happen for anything to appear.
 */
package com.ixtavia.wifi.scanner.master.ui.template_todo.template;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.koin.java.KoinJavaComponent;

import app.base.BaseActivity;
import app.common.AppUtils;
import app.databinding.webview.RecyclerScreenBinding;
import app.template.FetchTemplateOfCategoryKt;
import app.template.TemplateViewModel;
import app.ui.detail.template.listeners.DetailTemplateAdLambda;
import app.ui.detail.template.listeners.DetailTemplateClickListener;
import app.ui.detail.template.listeners.DetailTemplateStateObserver;
import app.ui.detail.template.listeners.PreviewAdapter;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The templates of one category ("CategoryKey" = its id, "NameOfCategory" = its title), fetched
 * from the template API; a tap on one opens its preview after the interstitial gate.
 */
public final class DetailTemplateActivity extends BaseActivity {

    /**
     * Created on first use and then reused; the adapter gets a DetailTemplateAdLambda bound to
     * this activity, which is how taps on a row come back here.
     */
    private final Lazy<PreviewAdapter> adapter =
            LazyKt.lazy(() -> new PreviewAdapter(this, new DetailTemplateAdLambda(this)));

    /**
     * Public accessor so code outside this class reaches the same single adapter instance rather
     * than building another.
     */
    public final PreviewAdapter getAdapter() {
        return adapter.getValue();
    }

    @Override
    public ViewBinding inflateBinding() {
        return RecyclerScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadDocument() {
        RecyclerScreenBinding binding = binding();
        Intent intent = getIntent();
        // Read once here and captured by the coroutine below; if the extra is absent the fetch
        // receives null as the id.
        String categoryId = intent.getStringExtra("CategoryKey");
        binding.toolbar.setTitle(intent.getStringExtra("NameOfCategory"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(getAdapter());
        TemplateViewModel viewModel = KoinJavaComponent.get(TemplateViewModel.class);
        // This is templatesLiveData, not the categoriesLiveData used by the category list, so the
        // two screens observe separate streams of the same view model.
        viewModel.templatesLiveData.observe(this, new DetailTemplateStateObserver(this));
        // Runs in GlobalScope on the IO dispatcher, so leaving the screen does not cancel it; its
        // result arrives only through templatesLiveData.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> FetchTemplateOfCategoryKt.fetchTemplateOfCategory(viewModel, categoryId, continuation));
        AppUtils.loadBanner(this, binding.emptyFrame);
    }

    @Override
    public void setListeners() {
        RecyclerScreenBinding binding = binding();
        binding.toolbar.setNavigationOnClickListener(new DetailTemplateClickListener(this));
    }
}
