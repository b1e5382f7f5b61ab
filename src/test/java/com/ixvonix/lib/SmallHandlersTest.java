/*
 * Groups checks of small single-purpose handlers: NewsItemClickListener routing to NewsFeed
 * callbacks, BannerTypeFilter, shared state across AppViewModel instances, GlideRequestBuilder
 * keeping its own type through chained calls, the two helpers that hide a view, and
 * CallbackObserver's forwarding and equality. Each test builds its object directly and checks the
 * effect, mostly through a list of what the callbacks received.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.bumptech.glide.Glide;
import com.norsalix.art.activity.fragment.CallbackObserver;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.model.NewsInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallHandlersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newsClicksOpenTheReferenceOrThePostButNotInvalidOnes() {
        List<Object> opened = new ArrayList<>();
        NewsFeed feed = new NewsFeed(new NewsFeed.Callbacks() {
            public void onReferenceClick(String referenceKey) {
                opened.add(referenceKey);
            }

            public void onNewsClick(NewsInfo news) {
                opened.add(news);
            }
        });
        NewsInfo news = new NewsInfo();
        news.setId("p1");
        news.setReferenceKey("theme:sea");
        // The third argument picks the action: 0 opens the news item's reference key and 1 opens
        // the news item itself.
        new NewsItemClickListener(news, feed, 0).onClick(null);
        new NewsItemClickListener(news, feed, 1).onClick(null);
        NewsInfo invalid = new NewsInfo();
        invalid.setId("invalid_id");
        // An item whose id is invalid_id triggers neither callback.
        new NewsItemClickListener(invalid, feed, 0).onClick(null);
        new NewsItemClickListener(invalid, feed, 1).onClick(null);
        // Only the two valid clicks arrive, in call order.
        assertEquals(List.of("theme:sea", news), opened);
    }

    @Test
    public void bannerFilterKeepsType16() {
        BannerInfo banner = new BannerInfo();
        banner.type = 16;
        // Type 16 passes the filter, and 15 does not.
        assertEquals(true, BannerTypeFilter.INSTANCE.invoke(banner));
        banner.type = 15;
        assertEquals(false, BannerTypeFilter.INSTANCE.invoke(banner));
    }

    @Test
    public void appViewModelsShareTheProcessState() {
        AppViewModelFactory factory = new AppViewModelFactory(app);
        AppViewModel first = factory.create(AppViewModel.class);
        AppViewModel second = factory.create(AppViewModel.class);
        // Two instances from the same factory return the same object from sharedLazy.
        assertSame(first.sharedLazy.getValue(), second.sharedLazy.getValue());
    }

    @Test
    public void glideRequestBuilderKeepsItsTypeThroughAChain() {
        GlideRequestBuilder<Drawable> builder = new GlideRequestBuilder<>(Glide.get(app), Glide.with(app), Drawable.class, app);
        // Both the chained call and clone return GlideRequestBuilder, so further chaining keeps
        // its methods.
        assertTrue(builder.centerCrop() instanceof GlideRequestBuilder);
        assertTrue(builder.clone() instanceof GlideRequestBuilder);
    }

    @Test
    public void hideHandlersHideTheView() {
        View first = new View(app);
        // GONE also takes the view out of layout.
        new HideViewRunnable(first).run();
        assertEquals(View.GONE, first.getVisibility());
        View second = new View(app);
        // Ending the animation sets the view to GONE as well.
        new HideOnAnimationEndListener(second).onAnimationEnd(new AlphaAnimation(0f, 1f));
        assertEquals(View.GONE, second.getVisibility());
    }

    @Test
    public void callbackObserverPassesValuesAndEqualsByCallback() {
        List<Object> seen = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback = value -> {
            seen.add(value);
            return kotlin.Unit.INSTANCE;
        };
        CallbackObserver<Object> observer = new CallbackObserver<>(callback);
        observer.onChanged("x");
        assertEquals(List.of("x"), seen);
        // Two observers that wrap the same callback are equal, and an observer with a different
        // callback is not.
        assertEquals(observer, new CallbackObserver<>(callback));
        assertNotEquals(observer, new CallbackObserver<Object>(value -> kotlin.Unit.INSTANCE));
    }
}
