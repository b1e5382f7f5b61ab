package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

public final class BannerTypeFilter extends BaseLambda implements PurchaseListener {
    public static final BannerTypeFilter INSTANCE = new BannerTypeFilter();

    public BannerTypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BannerInfo bannerInfo = (BannerInfo) obj;
        NullCheckKt.checkParameter(bannerInfo, "bannerInfo");
        // True only for banners whose type is 16. A null banner fails the parameter check first.
        return Boolean.valueOf(bannerInfo.type == 16);
    }
}
