/*
 * Keeps the app-wide product list and a stream of purchase requests, each as a mutable flow paired
 * with a read-only view for collectors. The product list starts empty and gives new collectors its
 * latest value; purchase requests are one-off events, reached through the shared instance.
 */
package app.billing.flow;

import java.util.ArrayList;
import java.util.List;

import app.billing.model.IapProduct;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProductStore {
    public static ProductStore instance = new ProductStore();
    public static final ProductStore Companion = null;
    public final MutableStateFlow<List<IapProduct>> mutableProducts;
    public final StateFlow<List<IapProduct>> products;
    public final MutableSharedFlow<Unit> purchaseRequests;
    public final SharedFlow<Unit> purchaseRequestFlow;

    public ProductStore() {
        new ArrayList();
        MutableStateFlow<List<IapProduct>> productsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.mutableProducts = productsState;
        this.products = FlowKt.asStateFlow(productsState);
        // With no replay, a collector sees only requests emitted after it subscribes; up to 64
        // unconsumed requests are buffered, after which emit suspends.
        MutableSharedFlow<Unit> requests = new SharedFlowImpl(0, 64, BufferOverflow.SUSPEND);
        this.purchaseRequests = requests;
        new ArrayList();
        this.purchaseRequestFlow = FlowKt.asSharedFlow(requests);
    }
}
