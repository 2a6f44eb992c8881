/*
 * Lists the template categories in a vertical list and sends a tapped category on only through an
 * interstitial ad step. The view comes from inflateBinding. loadDocument attaches the lazily built
 * adapter and subscribes a TemplateStateObserver to the view model's categoriesLiveData. It then
 * starts the category fetch on a background coroutine, so results reach the screen only through
 * that LiveData, never as a return value. A category tap arrives at onTemplateClick, which hands
 * the item to the ad manager wrapped in OpenTemplateOnAdClosed.
 */
package com.ixtavia.wifi.scanner.master.ui.template_todo;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.koin.java.KoinJavaComponent;

import app.ads.InterstitialAdManager;
import app.base.BaseActivity;
import app.common.AppUtils;
import app.data.template.CategoryData;
import app.databinding.webview.RecyclerScreenBinding;
import app.template.FetchTemplateCategoryKt;
import app.template.OpenTemplateOnAdClosed;
import app.template.RetryClickListener;
import app.template.TemplateClickFunction;
import app.template.TemplateStateObserver;
import app.template.TemplateViewModel;
import androidx.viewbinding.ViewBinding;
import ui.template.category.TemplateCategoryAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Template planner: lists the template categories fetched from the template API; a tap on one
 * opens its templates after the interstitial gate.
 */
public final class TemplateActivity extends BaseActivity {

    /**
     * Built on the first getValue call and then kept, so the list and its TemplateClickFunction
     * share one adapter for the activity's whole life.
     */
    public final Lazy<TemplateCategoryAdapter> categoryAdapterLazy =
            LazyKt.lazy(() -> new TemplateCategoryAdapter(this, new TemplateClickFunction(this)));

    @Override
    public ViewBinding inflateBinding() {
        return RecyclerScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadDocument() {
        RecyclerScreenBinding binding = binding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(categoryAdapterLazy.getValue());
        // Taken from the Koin container rather than built here; the observer is bound to this
        // activity's lifecycle, so it stops receiving updates once the activity is destroyed.
        TemplateViewModel viewModel = KoinJavaComponent.get(TemplateViewModel.class);
        viewModel.categoriesLiveData.observe(this, new TemplateStateObserver(this));
        // GlobalScope is not tied to this activity, so the fetch keeps running after the screen
        // closes; on the IO dispatcher it stays off the main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> FetchTemplateCategoryKt.fetchTemplateCategory(viewModel, continuation));
        // The banner is placed in emptyFrame, so that container holds the ad rather than staying
        // empty.
        AppUtils.loadBanner(this, binding.emptyFrame);
    }

    @Override
    public void setListeners() {
        RecyclerScreenBinding binding = binding();
        binding.toolbar.setNavigationOnClickListener(new RetryClickListener(this));
    }

    /**
     * The tapped item is not opened here; it travels inside OpenTemplateOnAdClosed, which showAd
     * receives as the step to run around the interstitial.
     */
    public final void onTemplateClick(CategoryData item) {
        InterstitialAdManager.getInstance().showAd(this, new OpenTemplateOnAdClosed(this, item));
    }
}
