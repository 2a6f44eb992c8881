/*
 * Adapts an item-selected callback of (product, position) to the subscription screen, passing only
 * the position to its product selector.
 */
package app.billing.view;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import app.billing.model.IapProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectedAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public ItemSelectedAction(SubscriptionActivity subscriptionActivity) {
        super(2);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object product, Object position) {
        // Throws ClassCastException if the position is not a Number.
        int intValue = ((Number) position).intValue();
        // Throws if the product is null or not an IapProduct, though the product is not used after
        // this check.
        Intrinsics.checkNotNullParameter((IapProduct) product, "<anonymous parameter 0>");
        // Selection goes by list index alone.
        this.activity.productSelector.select(intValue);
        return Unit.INSTANCE;
    }
}
