/*
 * Loads rewarded fullscreen ads through the shared fullscreen base. Each load creates a new
 * present listener that wraps the caller's callback and this adapter, stores it, and passes it to
 * the network's rewarded load. getPresentListener returns that stored listener, so it is null
 * before the first load and after onDestroy. The nested listener adds nothing beyond its base
 * class and interface.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalRewardedAd;
import io.bidmachine.unified.UnifiedFullscreenAdCallback;
import io.bidmachine.unified.UnifiedFullscreenAdRequestParams;
import io.bidmachine.unified.UnifiedMediationParams;

public final class RewardedFullscreenAdapter extends UnifiedGAMFullscreenAd {

    @Nullable
    @VisibleForTesting
    public InternalRewardedAdPresentListener listener;

    public RewardedFullscreenAdapter(@NonNull GAMNetwork gamNetwork) {
        super(gamNetwork);
    }

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedFullscreenAdCallback callback,
                     @NonNull UnifiedFullscreenAdRequestParams requestParams,
                     @NonNull UnifiedMediationParams mediationParams,
                     @NonNull NetworkAdUnit networkAdUnit) throws Throwable {
        // Assigning before the load call means getPresentListener already returns the new listener
        // while loadRewarded runs; a second load replaces the earlier listener.
        RewardedPresentListener presentListener = new RewardedPresentListener(callback, this);
        listener = presentListener;
        gamNetwork.loadRewarded(networkAdUnit, presentListener);
    }

    @Override
    @Nullable
    public InternalFullscreenAdPresentListener getPresentListener() {
        return listener;
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so the destroyed adapter hands out no listener.
        listener = null;
        super.onDestroy();
    }

    @VisibleForTesting
    public static final class RewardedPresentListener
            extends InternalGAMFullscreenAdListener<InternalRewardedAd>
            implements InternalRewardedAdPresentListener {

        public RewardedPresentListener(@NonNull UnifiedFullscreenAdCallback unifiedCallback,
                                       @NonNull UnifiedGAMFullscreenAd adAdapter) {
            super(unifiedCallback, adAdapter);
        }
    }
}
