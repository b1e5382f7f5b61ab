/*
 * Bundles several unrelated callbacks into one class. Each instance keeps an int kind and three
 * captured objects, and the method that runs depends on the interface the instance was handed out
 * as. subscribe, execute, accept, get and invoke ignore kind and read first, second and third as
 * one fixed set of types, while call and then branch on kind. A kind paired with the wrong objects
 * fails with ClassCastException only when the callback fires. The download path in call builds a
 * kind-6 instance, which later handles the enqueue result through call's default branch.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norsalix.art.activity.fragment.PaintingTaskListFragment;
import com.norsalix.art.model.PaintingTaskBrief;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCallbackHandler implements GuardedStore.Section, Continuation, CompletionSource, ResultCallback, NonNullConsumer, LazyValue, ListenerSet.Event {
    /**
     * Read only by call (4 or other) and then (1 or other); every other method ignores it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallbackHandler(int kind, Object obj, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void subscribe(CompletionTask.Emitter callbackHandler) {
        PaintingTaskListFragment fragment = (PaintingTaskListFragment) this.first;
        PaintingTaskBrief task = (PaintingTaskBrief) this.second;
        String type = (String) this.third;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter(type, "$unlockBy");
        // The emitter completes only after the unlock, and only when the fragment's view model was
        // set. Otherwise the uninitialized-property exception is thrown and the emitter never
        // completes.
        if (fragment.unlockTaskViewModel != null) {
            TaskUnlocker.unlock(task.getId(), type);
            callbackHandler.complete();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unlockTaskViewModel");
            throw null;
        }
    }

    @Override
    public final void call(Object arg) {
        // Kind 4 checks the existing download list for this request before enqueueing it. Every
        // other kind treats arg as the result list of an enqueue.
        switch (this.kind) {
            case 4: {
                Request request = (Request) this.first;
                DownloadHelper.Listener downloadCallback = (DownloadHelper.Listener) this.second;
                String taskId = (String) this.third;
                List downloadList = (List) arg;
                DownloadHelper helper = DownloadHelper.INSTANCE;
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(downloadCallback, "$listener");
                Intrinsics.checkNotNullParameter(taskId, "$taskId");
                Intrinsics.checkNotNullParameter(downloadList, "downloadList");
                DebugLog.info(DownloadHelper.TAG, "getDownloads downloadList " + downloadList.size() + ' ');
                boolean needDownload = true;
                for (Download download : (List<Download>) downloadList) {
                    // A download matches only if its id, its URL and one more field all equal the
                    // request's. The scan stops at the first match, so later matches are ignored.
                    if (download.getId() != request.o || !Intrinsics.areEqual(download.getUrl(), request.m) || !Intrinsics.areEqual(download.e0(), request.n)) {
                        continue;
                    }
                    // ordinal 2: still downloading, 4: finished before; anything else is removed and restarted
                    int ordinal = download.getStatus().ordinal();
                    if (ordinal != 2) {
                        if (ordinal != 4) {
                            DebugLog.info(DownloadHelper.TAG, "Already in download queue and Status: " + download.getStatus() + ". remove and restart");
                            DownloadHelper.fetchClient.remove(download.getId());
                            // Leaves needDownload true, so the removed download is enqueued again
                            // below.
                            break;
                        }
                        DebugLog.info(DownloadHelper.TAG, "onCompleted id: " + download.getId() + ", downloaded before");
                        DownloadHelper.fetchClient.remove(download.getId());
                        // A download that finished earlier is reported as completed for taskId
                        // right away, and no new download starts.
                        downloadCallback.onCompleted(taskId);
                    } else {
                        DebugLog.info(DownloadHelper.TAG, "Already in download queue and Status: DOWNLOADING, need to add listener");
                        helper.getClass();
                        DownloadHelper.addListener(request, downloadCallback);
                    }
                    needDownload = false;
                    break;
                }
                // True here means either no download matched or the matching one was removed so it
                // can restart.
                if (needDownload) {
                    DebugLog.info(DownloadHelper.TAG, "Start downloading request.id = " + request.o + ", taskId " + taskId);
                    helper.getClass();
                    // The listener is registered before the enqueue task is submitted, so it is
                    // already in place when that task is handed to workHandler.
                    DownloadHelper.addListener(request, downloadCallback);
                    FetchClient fetchClient = DownloadHelper.fetchClient;
                    PairCallback listener = new PairCallback(14, request, taskId);
                    SimpleCallback handler = new SimpleCallback(16);
                    fetchClient.getClass();
                    List uploadDataList = ListFactory.listOf(request);
                    // Kind 6 goes to call's default branch with handler as the error action and
                    // listener as the success action. For example, a first result with error NONE
                    // posts listener with that result.
                    TaskCallbackHandler allHandler = new TaskCallbackHandler(6, fetchClient, handler, listener);
                    // The enqueue task is submitted to workHandler while fetchClient.lock is held.
                    synchronized (fetchClient.lock) {
                        fetchClient.workHandler.execute(new EnqueueTask(fetchClient, handler, allHandler, uploadDataList));
                        Unit u = Unit.INSTANCE;
                    }
                }
                return;
            }
            default: {
                FetchClient fetchClient2 = (FetchClient) this.first;
                ResultCallback errorAction = (ResultCallback) this.second;
                ResultCallback successAction = (ResultCallback) this.third;
                List result = (List) arg;
                Intrinsics.checkNotNullParameter(fetchClient2, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only the first result is inspected: its error decides whether errorAction or
                // successAction is posted. An empty list posts errorAction through DeferredAction
                // instead.
                if (true ^ result.isEmpty()) {
                    RequestResult process = (RequestResult) CollectionUtils.first(result);
                    if (process.error != DownloadError.NONE) {
                        // Callbacks go through mainHandler.post, so they run later on that
                        // handler's thread, not inside this call.
                        fetchClient2.mainHandler.post(new PostedAction(15, errorAction, process));
                    } else {
                        fetchClient2.mainHandler.post(new DispatchRunnable(13, successAction, process));
                    }
                } else {
                    fetchClient2.mainHandler.post(new DeferredAction(errorAction, 25));
                }
                return;
            }
        }
    }

    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) first;
        EventContext eventContext = (EventContext) second;
        EventRecord eventRecord = (EventRecord) third;
        // The record is persisted before the work is scheduled, so it is already stored when the
        // scheduler is asked to run. execute always returns null.
        scheduler.eventStore.persist(eventContext, eventRecord);
        scheduler.workScheduler.schedule(eventContext, 1);
        return null;
    }

    @Override
    public final Object then(Task task) {
        // Kind 1 decides whether a fetched config needs activating; every other kind opens the
        // update listener connection.
        switch (kind) {
            case 1: {
                RemoteConfigManager manager = (RemoteConfigManager) first;
                Task fetchedTask = (Task) second;
                Task activatedTask = (Task) third;
                manager.getClass();
                Task resultTask;
                // A failed fetch, or one with a null result, gives false and activates nothing.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    com.google.firebase.remoteconfig.internal.b fetched = (com.google.firebase.remoteconfig.internal.b) fetchedTask.getResult();
                    if (activatedTask.isSuccessful()) {
                        com.google.firebase.remoteconfig.internal.b activated = (com.google.firebase.remoteconfig.internal.b) activatedTask.getResult();
                        // When the activated config is present and one field matches in both,
                        // false is returned and nothing is written. A failed activated task skips
                        // this check, so the fetched config is activated.
                        if (activated != null && fetched.c.equals(activated.c)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    // The put writes the fetched config, and the continuation runs on
                    // manager.executor once that write finishes.
                    resultTask = manager.activatedConfigs.put(fetched).continueWith(manager.executor, new ConfigContinuation(manager, 12));
                } else {
                    resultTask = Tasks.forResult(Boolean.FALSE);
                }
                return resultTask;
            }
            default: {
                com.google.firebase.remoteconfig.internal.e connectionHandler = (com.google.firebase.remoteconfig.internal.e) first;
                Task tokenTask = (Task) second;
                Task idTask = (Task) third;
                int[] table = com.google.firebase.remoteconfig.internal.e.p;
                connectionHandler.getClass();
                Task resultTask;
                // The token failure is checked first, so when both tasks failed the reported cause
                // is the token task's exception.
                if (!tokenTask.isSuccessful()) {
                    resultTask = Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                } else if (!idTask.isSuccessful()) {
                    resultTask = Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.getException()));
                } else {
                    HttpURLConnection connection;
                    try {
                        // An IOException from opening the connection, or from the following call
                        // with the id and token, ends in a failed task instead of being thrown.
                        connection = (HttpURLConnection) connectionHandler.c().openConnection();
                        String token = ((InstallationToken) tokenTask.getResult()).getToken();
                        connectionHandler.i(connection, (String) idTask.getResult(), token);
                    } catch (IOException e) {
                        return Tasks.forException(new ConfigClientException("Failed to open HTTP stream connection", e));
                    }
                    // The connection is returned open, and closing it falls to whoever consumes
                    // the task.
                    resultTask = Tasks.forResult(connection);
                }
                return resultTask;
            }
        }
    }

    @Override
    public final void accept(Object t) {
        // Passes the captured builder, consumer and logger, plus the parse result, to a static
        // method of VastTreeBuilder.
        VastTreeBuilder.b((VastTreeBuilder) first, (NonNullConsumer) second, (Logger) third, (ParseResult) t);
    }

    @Override
    public final Object get() {
        // Loading is deferred until get, using the loader, network ad unit and ad held in first to
        // third.
        return AdUnitLoader.loadAd((AdUnitLoader) first, (NetworkAdUnit) second, (InternalAd) third);
    }

    @Override
    public final void invoke(Object value2) {
        // The listener set supplies each listener as value2, so one event built from the captured
        // time, load info and media data reaches every listener.
        DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) first, (LoadEventInfo) second, (MediaLoadData) third, (AnalyticsListener) value2);
    }
}
