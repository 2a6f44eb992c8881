package app.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeAdListener(private val manager: NativeAdsManager) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.e("NativeAdsManager", "onAdFailedToLoad errorCode=${error.code},loadCount=${manager.loadCount}")
        manager.run {
            // Retries stop once loadCount exceeds maxRetries, so failures cannot schedule
            // reloads forever.
            if (loadCount <= maxRetries) {
                // Retry after a delay that grows with each failure
                retryDelayMillis *= retryDelayFactor
                scope.launch {
                    // A zero or negative product reloads immediately without waiting.
                    if (retryDelayMillis > 0) delay(retryDelayMillis.toLong())
                    loadAds()
                }
                Log.e("NativeAdsManager", "Schedule loadAds after $retryDelayMillis ms")
            }
        }
    }

}
