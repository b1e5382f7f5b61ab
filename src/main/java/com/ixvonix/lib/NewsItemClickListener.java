/*
 * Click listener for one news item that picks a handler by type. Type 0 passes the item's
 * reference key to the owner's onReferenceClick, and every other type passes the whole item to
 * onNewsClick. Both handlers ignore items whose id is "invalid_id". After the callback, both log
 * Newspage_post_onClick with the id under PostKey.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.ixvonix.lib.AnalyticsTracker.EventLogger;
import com.norsalix.art.model.NewsInfo;
import kotlin.jvm.internal.Intrinsics;

public final class NewsItemClickListener implements View.OnClickListener {

    public final int type;
    public final NewsInfo item;
    public final NewsFeed owner;

    public NewsItemClickListener(NewsInfo item, NewsFeed owner, int type) {
        this.type = type;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Any type other than 0, negative values included, takes the news branch.
        switch (type) {
            case 0:
                handleContentTypeClick(item, owner);
                break;
            default:
                handleNewsTypeClick(item, owner);
                break;
        }
    }

    private void handleContentTypeClick(NewsInfo item, NewsFeed owner) {
        // The id check guards both the callback and the analytics event, so a click on such an
        // item has no effect at all.
        if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
            owner.callbacks.onReferenceClick(item.getReferenceKey());
            Bundle bundle = new Bundle();
            bundle.putString("PostKey", item.getId());
            EventLogger.logEvent(
                    bundle,
                    "Newspage_post_onClick"
            );
        }
    }

    private void handleNewsTypeClick(NewsInfo item, NewsFeed owner) {
        if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
            owner.callbacks.onNewsClick(item);
            Bundle bundle = new Bundle();
            bundle.putString("PostKey", item.getId());
            EventLogger.logEvent(
                    bundle,
                    "Newspage_post_onClick"
            );
        }
    }
}
