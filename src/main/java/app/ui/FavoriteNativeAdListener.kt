/*
 * Places a loaded native ad into a placeholder for FavoriteActivity. When the ad arrives it
 * inflates ad_unified, lets the activity fill it through populateNativeAd, and makes the result
 * the only child of the fl_adplaceholder frame inside container.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import calvora.malayalamtoenglishtranslator.FavoriteActivity
import calvora.malayalamtoenglishtranslator.R

class FavoriteNativeAdListener(
    val container: View,
    val activity: FavoriteActivity,
    val kind: Int,
) : com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        // Both branches do the same work, so the value of kind does not change the result.
        when (kind) {
            0 -> {
                val adContainer = container.findViewById<FrameLayout>(R.id.fl_adplaceholder)
                // The view is inflated with no parent, so only the addView call below attaches it.
                val adView = activity.layoutInflater.inflate(
                    R.layout.ad_unified,
                    null,
                ) as NativeAdView

                activity.populateNativeAd(nativeAd, adView)

                // Clearing first makes a later ad replace the one already shown rather than sit
                // beside it.
                adContainer.removeAllViews()
                adContainer.addView(adView)
            }

            else -> {
                val adContainer = container.findViewById<FrameLayout>(R.id.fl_adplaceholder)
                val adView = activity.layoutInflater.inflate(
                    R.layout.ad_unified,
                    null,
                ) as NativeAdView

                activity.populateNativeAd(nativeAd, adView)

                adContainer.removeAllViews()
                adContainer.addView(adView)
            }
        }
    }
}
