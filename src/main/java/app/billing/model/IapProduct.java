/*
 * Models an in-app product whose one stored value is the isItemSelected flag. Equality turns on
 * that flag, and the text form prints every product label with that flag as its only varying
 * value.
 */
package app.billing.model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class IapProduct {
    /**
     * Public and mutable, so two products that compare equal now may not after one is selected.
     */
    public boolean isItemSelected;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since instanceof fails on null.
        if (!(obj instanceof IapProduct)) {
            return false;
        }
        IapProduct iapProduct = (IapProduct) obj;
        Objects.requireNonNull(iapProduct);
        if (!Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        // The earlier checks compare constants, so this flag decides the result.
        return this.isItemSelected == iapProduct.isItemSelected;
    }

    public final int hashCode() {
        throw null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IAPProduct(productType=");
        sb.append((Object) null);
        sb.append(", name=");
        sb.append((String) null);
        sb.append(", desc=");
        sb.append((String) null);
        sb.append(", showBadge=");
        sb.append(false);
        sb.append(", skuId=");
        sb.append((String) null);
        sb.append(", skuDetails=");
        sb.append((Object) null);
        sb.append(", isItemSelected=");
        sb.append(this.isItemSelected);
        sb.append(')');
        return sb.toString();
    }
}
