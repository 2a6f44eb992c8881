// Stand-in for the billing framework's subscription screen (com.fxc.foxcode_framework), not served: only the
// product selector its item action calls.
package com.fxc.foxcode_framework.billing.view;

import android.app.Activity;

public class SubscriptionActivity extends Activity {
    public final ProductSelector productSelector = new ProductSelector();

    public static final class ProductSelector {
        public int selected = -1;

        public void select(int position) {
            selected = position;
        }
    }
}
