/*
 * Predicate over BannerInfo values that returns a boxed Boolean, true only when the banner's type
 * field equals 16.
 */
package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerTypeFilter extends Lambda implements Function1 {
    public static final BannerTypeFilter INSTANCE = new BannerTypeFilter();

    public BannerTypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BannerInfo bannerInfo = (BannerInfo) obj;
        // The cast accepts null, so this check is what turns a null element into an immediate
        // NullPointerException.
        Intrinsics.checkNotNullParameter(bannerInfo, "bannerInfo");
        return Boolean.valueOf(bannerInfo.type == 16);
    }
}
