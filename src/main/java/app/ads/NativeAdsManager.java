/*
 * Loads native ads in batches through one AdLoader built in the constructor, with a
 * NativeAdLoadedListener and a NativeAdListener that each receive this manager. The constructor
 * starts the first batch at once, and each later loadAds call asks for another.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NativeAdsManager {

  public static NativeAdsManager instance;
  public AdLoader adLoader;
  public final int loadBatchSize = 5;
  public final int maxRetries = 3;
  public final int retryDelayFactor = 2;
  public final MutableLiveData<List<NativeAd>> adsLiveData = new MutableLiveData<>();
  /**
   * adsFlow is a read-only view of this state flow, which starts as an empty list.
   */
  public final MutableStateFlow<List<NativeAd>> adsStateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
  public final StateFlow<List<NativeAd>> adsFlow = FlowKt.asStateFlow(adsStateFlow);

  public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

  public int retryDelayMillis = 1000;

  public final List<NativeAd> nativeAds = new ArrayList<>(loadBatchSize);

  public int loadCount = 0;

  public NativeAdsManager(Context context, String adsNativeId, DefaultConstructorMarker marker) {

    AdLoader adLoader = new AdLoader.Builder(context, adsNativeId)
      .forNativeAd(new NativeAdLoadedListener(this))
      .withAdListener(new NativeAdListener(this))
      .withNativeAdOptions(new NativeAdOptions.Builder().build())
      .build();
    this.adLoader = adLoader;
    // Loading starts here, so constructing the manager already requests a batch and loadCount
    // becomes 1.
    loadAds();
  }

  public final void loadAds() {
    loadCount++;
    // Requests up to loadBatchSize (5) ads in one request, and the results arrive through the
    // listeners wired in the constructor.
    adLoader.loadAds(new AdRequest.Builder().build(), loadBatchSize);
    Log.d("NativeAdsManager", "Call loadAds loadCount=" + loadCount);
  }
}
