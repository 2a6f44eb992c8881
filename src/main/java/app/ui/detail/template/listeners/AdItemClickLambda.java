/*
 * A one-argument Kotlin function that ignores its argument and passes the item captured at
 * construction to the adapter's onItemClick callback, then returns Unit.
 */
package app.ui.detail.template.listeners;

import app.data.template.TemplateImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdItemClickLambda extends Lambda implements Function1 {
    private final PreviewAdapter viewModel;
    private final TemplateImage item;

    public AdItemClickLambda(PreviewAdapter viewModel, TemplateImage item) {
        // Declares arity 1 to match the Function1 interface.
        super(1);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        viewModel.onItemClick.invoke(item);
        return Unit.INSTANCE;
    }
}
