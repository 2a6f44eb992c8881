package com.ixtavia.wifi.scanner.master.ui.template_todo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtavia.wifi.scanner.master.R;

import org.koin.core.context.GlobalContext;

import app.ads.InterstitialAdManager;
import app.base.BaseActivity;
import app.data.template.CategoryData;
import app.databinding.webview.RecyclerScreenBinding;
import app.template.FetchTemplateCategoryKt;
import app.template.OpenTemplateOnAdClosed;
import app.template.RetryClickListener;
import app.template.TemplateClickFunction;
import app.template.TemplateStateObserver;
import app.template.TemplateViewModel;
import support.binding.LayoutBinding;
import ui.template.category.TemplateCategoryAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Template planner: lists the template categories fetched from the template API; a tap on one
 * opens its templates after the interstitial gate.
 */
public final class TemplateActivity extends BaseActivity {

    public final Lazy<TemplateCategoryAdapter> categoryAdapterLazy =
            LazyKt.lazy(() -> new TemplateCategoryAdapter(this, new TemplateClickFunction(this)));
    public TemplateViewModel viewModel;
    /**
     * Runs the fetch on the IO dispatcher and lives as long as the screen.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    @Override
    public LayoutBinding inflateBinding() {
        return RecyclerScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadDocument() {
        RecyclerScreenBinding binding = binding();
        binding.toolbar.setTitle(R.string.template_planner);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(categoryAdapterLazy.getValue());
        viewModel = (TemplateViewModel) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(TemplateViewModel.class), null, null);
        viewModel.categoriesLiveData.observe(this, new TemplateStateObserver(this));
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> FetchTemplateCategoryKt.fetchTemplateCategory(viewModel, continuation));
        g.s.o0.d.b(this, binding.emptyFrame);
    }

    @Override
    public void setListeners() {
        RecyclerScreenBinding binding = binding();
        binding.toolbar.setNavigationOnClickListener(new RetryClickListener(this));
    }

    public final void onTemplateClick(CategoryData item) {
        InterstitialAdManager.getInstance().showAd(this, new OpenTemplateOnAdClosed(this, item));
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
