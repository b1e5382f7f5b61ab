/*
 * Holds a user-event builder service and three optional URL lists, and creates its own event sink
 * and tracker at construction. The service and tracker are null-checked; the URL lists may be null
 * and, unlike the other fields, can be replaced later.
 */
package com.ixvonix.lib;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackingConfig {
    @Nullable
    public List<String> firstUrls;
    @Nullable
    public List<String> secondUrls;
    @Nullable
    public List<String> thirdUrls;

    @NotNull
    public final CustomUserEventBuilderService eventBuilderService;
    @NotNull
    public final EventSink eventSink;
    @NotNull
    public final VastTracker vastTracker;

    /**
     * Each instance gets a new EventSinkImpl and a tracker from VastTrackerFactory.create(), and
     * callers cannot supply their own.
     */
    public TrackingConfig(CustomUserEventBuilderService eventBuilderService, List firstUrls, List secondUrls,
            List thirdUrls) {
        EventSinkImpl defaultEventSink = new EventSinkImpl();
        VastTrackerImpl tracker = VastTrackerFactory.create();
        Intrinsics.checkNotNullParameter(eventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(tracker, "vastTracker");
        this.eventBuilderService = eventBuilderService;
        this.firstUrls = firstUrls;
        this.secondUrls = secondUrls;
        this.thirdUrls = thirdUrls;
        this.eventSink = defaultEventSink;
        this.vastTracker = tracker;
    }
}
