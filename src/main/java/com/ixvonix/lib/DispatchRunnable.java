/*
 * Runnable that carries an int kind, a target and an argument, and on run switches on kind to pick
 * one action, casting both values to the types that branch expects. Most branches forward the pair
 * to a static helper of another class. A few do the work inline: saving a greeting card snapshot,
 * fading a preview, loading images or GIFs with Glide, invoking callbacks, and downloading one
 * byte range of a sliced download. Anything thrown, checked exceptions included, leaves run
 * unchanged.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.inmobi.media.X7;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.mobilefuse.sdk.MobileFuseRewardedAd;
import com.norsalix.art.activity.fragment.GreetCardFragment;
import com.norsalix.art.activity.fragment.GreetCardFragment$SaveCardJob;
import com.norsalix.art.activity.fragment.PreviewAnimationFragment;
import com.norsalix.art.view.ConstellationsRewardTaskAnimationView;
import com.norsalix.art.view.MultipleTextViewGroup;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.DownloadBlockInfo;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.persistence.FilePreferences;

import io.bidmachine.BidMachineAd$d;
import io.bidmachine.analytics.entity.Event;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.utils.BMError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 28 each have a case, and any other value, negatives
     * included, takes the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action, whose required type depends on kind; a mismatch surfaces as a
     * ClassCastException only when run executes.
     */
    public final Object target;
    /**
     * Second operand for the action, for example the fade-out Animation for kind 5 or the file
     * slice for kind 12.
     */
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The try lets checked exceptions from the inline work, such as FileNotFoundException from
        // new FileOutputStream in kind 4, escape run, which cannot declare them.
        try {
            int kind = this.kind;
            Object argument = this.argument;
            Object target = this.target;
            switch (kind) {
                // Kinds 0 to 3, 7, 9 to 11 and 15 onward only pass target and argument to a static
                // helper, so their behavior lives in those helpers.
                case 0:
                    com.inmobi.media.u5.a((com.inmobi.media.u5) target, (X7) argument);
                    return;
                case 1:
                    com.inmobi.media.w0.a((com.inmobi.media.w0) target, (com.inmobi.media.mb) argument);
                    return;
                case 2:
                    MobileFuseOmniAd.i((MobileFuseOmniAd) target, (MobileFuseOmniAd.Position) argument);
                    return;
                case 3:
                    MobileFuseRewardedAd.e((MobileFuseRewardedAd) target, (MobileFuseRewardedAd.Listener) argument);
                    return;
                case 4: {
                    GreetCardFragment fragment = (GreetCardFragment) target;
                    FragmentActivity fragmentActivity = (FragmentActivity) argument;
                    // The quoted names only label the NullPointerException raised when either
                    // value is null.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(fragmentActivity, "$parentActivity");
                    View cardView = fragment.cardView;
                    // An unassigned cardView raises UninitializedPropertyAccessException; the
                    // following throw null is never reached and only ends the branch.
                    if (cardView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cardView");
                        throw null;
                    }
                    // The card is captured at its current laid-out size, and a zero width or
                    // height makes createBitmap throw IllegalArgumentException.
                    Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.width,\u2026 Bitmap.Config.ARGB_8888)");
                    Canvas canvas = new Canvas(bitmap);
                    cardView.draw(canvas);
                    // Greet.jpg in the app cache is opened for writing on the calling thread,
                    // replacing any earlier file, and the bitmap and open stream go to
                    // SaveCardJob, launched on AppDispatchers.background.
                    File file = new File(fragmentActivity.getCacheDir(), "Greet.jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    JobKt.launch(LifecycleOwnerKt.a(fragment), AppDispatchers.background, 0, new GreetCardFragment$SaveCardJob(bitmap, fileOutputStream, fragment, file, null), 2);
                    return;
                }
                case 5: {
                    PreviewAnimationFragment previewFragment = (PreviewAnimationFragment) target;
                    Animation fadeOut = (Animation) argument;
                    Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                    Intrinsics.checkNotNullParameter(fadeOut, "$fadeOut");
                    // Starts the fade-out on the preview image, or raises the
                    // uninitialized-property exception if the view was never assigned.
                    View view = previewFragment.ivPreviewAnimation;
                    if (view != null) {
                        view.startAnimation(fadeOut);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                        throw null;
                    }
                }
                case 6: {
                    ConstellationsRewardTaskAnimationView animationView = (ConstellationsRewardTaskAnimationView) target;
                    String uri = (String) argument;
                    Intrinsics.checkNotNullParameter(animationView, "this$0");
                    Intrinsics.checkNotNullParameter(uri, "$uri");
                    // Nothing is loaded when CommonUtils.isContextValid rejects the image view's
                    // context.
                    if (CommonUtils.isContextValid(animationView.imageView.getContext())) {
                        // Width is capped at 512 and defaults to 512 while getWidth is still 0,
                        // and height follows a 9:16 portrait ratio: a 300-pixel view requests 300
                        // by 533, and an unmeasured one requests 512 by 910.
                        int width = 512;
                        if (animationView.imageView.getWidth() > 0) {
                            width = Math.min(animationView.imageView.getWidth(), 512);
                        }
                        int height = (int) (((float) width) * 16.0f / 9.0f);
                        Glide.with(animationView.imageView.getContext()).load(uri).override(width, height).into(animationView.imageView);
                        return;
                    }
                    return;
                }
                case 7:
                    MultipleTextViewGroup.a((MultipleTextViewGroup) target, (List) argument);
                    return;
                case 8: {
                    GifAdapter.GifViewHolder viewHolder = (GifAdapter.GifViewHolder) target;
                    String gifPath = (String) argument;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(gifPath, "$path");
                    // Like kind 6, the load is skipped for a rejected context and the width is
                    // capped at 512, but the GIF is read from a file path and GifLoadListener is
                    // attached.
                    if (CommonUtils.isContextValid(viewHolder.imageView.getContext())) {
                        int width = 512;
                        if (viewHolder.imageView.getWidth() > 0) {
                            width = Math.min(viewHolder.imageView.getWidth(), 512);
                        }
                        // aspectType 1 makes the frame 1.7777778 times taller than wide, so 512
                        // becomes 910, and any other value gives a square.
                        Glide.with(viewHolder.imageView.getContext()).asGif().load(new File(gifPath)).addListener(new GifLoadListener(viewHolder)).override(width, (int) (((float) width) * (viewHolder.aspectType == 1 ? 1.7777778f : 1.0f))).into(viewHolder.imageView);
                        return;
                    }
                    return;
                }
                case 9:
                    LinkHandler.c((LinkHandler) target, (List) argument);
                    return;
                case 10:
                    SmaatoSdkRepository.a((Consumer) target, (Exception) argument);
                    return;
                case 11:
                    RewardedAdEventListenerNotifications.d((RewardedAdEventListenerNotifications) target, (Consumer) argument);
                    return;
                case 12: {
                    SliceDownloader downloader = (SliceDownloader) target;
                    DownloadSlice fileSlice = (DownloadSlice) argument;
                    Intrinsics.checkNotNullParameter(downloader, "this$0");
                    Intrinsics.checkNotNullParameter(fileSlice, "$fileSlice");
                    // The worker thread is renamed from two download fields and the slice
                    // position; any failure to rename is ignored so it cannot stop the download.
                    try {
                        Thread.currentThread().setName(downloader.getDownload().c + "-" + downloader.getDownload().b + "-Slice-" + fileSlice.position);
                    } catch (Exception unused) {
                    }
                    // Copies the slice's id, position, progress and byte bounds into one
                    // DownloadBlockInfo that every progress report below reuses.
                    DownloadBlockInfo downloadBlockInfo = new DownloadBlockInfo();
                    downloadBlockInfo.b = fileSlice.downloadId;
                    downloadBlockInfo.c = fileSlice.position;
                    downloadBlockInfo.g = fileSlice.downloaded;
                    downloadBlockInfo.d = fileSlice.startBytes;
                    downloadBlockInfo.f = fileSlice.endBytes;
                    long startBytes = fileSlice.startBytes;
                    // The request resumes at startBytes plus the bytes already downloaded, so a
                    // slice starting at 1000 with 400 bytes done asks for data from offset 1400.
                    DownloadClient.Request request = CommonUtils.createRequest((Download) downloader.getDownload(), fileSlice.downloaded + startBytes, 0L, null, fileSlice.position + 1, 12);
                    DownloadClient.Response response = null;
                    RandomAccessFile randomAccessFile = null;
                    try {
                        // The slice's progress file, named from download id, position and tempDir,
                        // is opened read-write and ends up holding only the running byte count.
                        File sliceFile = DownloadUtils.createFile(CommonUtils.getSlicePath(fileSlice.downloadId, fileSlice.position, downloader.tempDir));
                        randomAccessFile = new RandomAccessFile(sliceFile, "rw");
                        response = downloader.client.execute(request, downloader.interruptMonitor);
                        // Reading starts only when the downloader is still running and the
                        // response exists and reports success; otherwise the branch below records
                        // why.
                        if (!downloader.terminated && !downloader.interrupted && response != null && response.successful) {
                            downloader.client.onResponseAccepted(request);
                            byte[] buffer = new byte[8192];
                            InputStream inputStream = response.stream;
                            // A null stream counts as end of input, so the loop body never runs.
                            int read = inputStream != null ? inputStream.read(buffer, 0, 8192) : -1;
                            long endBytes = fileSlice.endBytes;
                            // A non-positive endBytes is clamped to 0, which makes remaining zero
                            // or negative, so only sizeUnknown lets the loop run.
                            if (endBytes < 1L) {
                                endBytes = 0L;
                            }
                            long remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                            long lastReportTime = System.nanoTime();
                            // The loop needs data in hand plus either an unknown size or bytes
                            // still owed, and interruption or termination ends it at the top of
                            // each pass.
                            while ((downloader.sizeUnknown || remaining > 0L) && read != -1) {
                                if (downloader.interrupted || downloader.terminated) {
                                    break;
                                }
                                // The last chunk is cut to the remaining size; -1 then ends the loop
                                int nextRead;
                                // With remaining at 100 and a full 8192-byte read, only 100 bytes
                                // are written and counted.
                                if (!downloader.sizeUnknown && read > remaining) {
                                    read = (int) remaining;
                                    nextRead = -1;
                                } else {
                                    nextRead = read;
                                }
                                // Each chunk is written at slice start plus progress, so
                                // successive chunks land back to back in the output.
                                long writeOffset = fileSlice.startBytes + fileSlice.downloaded;
                                // Writing, counting and reporting share the downloader's lock with
                                // the other slices, and the stop flags are checked again inside it
                                // so a stop that arrives while waiting blocks the write.
                                synchronized (downloader.lock) {
                                    if (!downloader.interrupted && !downloader.terminated) {
                                        OutputWriter outputWriter = downloader.outputWriter;
                                        if (outputWriter != null) {
                                            outputWriter.setWriteOffset(writeOffset);
                                        }
                                        OutputWriter currentWriter = downloader.outputWriter;
                                        if (currentWriter != null) {
                                            currentWriter.write(buffer, read);
                                        }
                                        if (!downloader.interrupted && !downloader.terminated) {
                                            long chunkSize = read;
                                            fileSlice.downloaded += chunkSize;
                                            // Truncating before each write keeps the progress file
                                            // at exactly one long, the slice's total written so
                                            // far.
                                            randomAccessFile.seek(0L);
                                            randomAccessFile.setLength(0L);
                                            randomAccessFile.writeLong(fileSlice.downloaded);
                                            // The shared downloader's downloadedBytes grows by the
                                            // same chunk as this slice's count, so both stay in
                                            // step.
                                            downloader.downloadedBytes += chunkSize;
                                        }
                                        // When DownloadUtils.hasIntervalElapsed says
                                        // progressInterval has passed since lastReportTime, the
                                        // delegate gets the updated block with sliceCount and the
                                        // timer restarts, even if the flags stopped the report.
                                        if (DownloadUtils.hasIntervalElapsed(lastReportTime, System.nanoTime(), downloader.progressInterval)) {
                                            if (!downloader.interrupted && !downloader.terminated) {
                                                downloadBlockInfo.g = fileSlice.downloaded;
                                                DownloadTask.Delegate delegate = downloader.delegate;
                                                if (delegate != null) {
                                                    delegate.onBlockUpdated(downloader.getDownload(), downloadBlockInfo, downloader.sliceCount);
                                                }
                                            }
                                            lastReportTime = System.nanoTime();
                                        }
                                    }
                                }
                                // The next chunk is read only if nothing stopped the download and
                                // the last chunk was not cut short, and remaining is recomputed
                                // only for a known size; otherwise read takes nextRead and the
                                // loop ends through the -1 or the stop check.
                                if (!downloader.interrupted && !downloader.terminated && nextRead != -1) {
                                    InputStream stream = response.stream;
                                    read = stream != null ? stream.read(buffer, 0, 8192) : -1;
                                    if (!downloader.sizeUnknown) {
                                        remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                                    }
                                } else {
                                    read = nextRead;
                                }
                            }
                        } else {
                            // Each exception is raised only while the stop flags are clear, so a
                            // stopped downloader ends the slice quietly instead of recording a
                            // failure.
                            if (response == null && !downloader.interrupted && !downloader.terminated) {
                                throw new DownloadException("empty_response_body");
                            }
                            if (response != null && !response.successful && !downloader.interrupted && !downloader.terminated) {
                                throw new DownloadException("request_not_successful");
                            }
                            if (!downloader.interrupted && !downloader.terminated) {
                                throw new DownloadException("unknown");
                            }
                        }
                    } catch (Exception e) {
                        // Any Exception is logged and stored as the downloader's failure instead
                        // of being thrown, so run returns normally for a failed slice.
                        downloader.logger.error("FileDownloader downloads slice " + fileSlice, e);
                        downloader.failure = e;
                    } finally {
                        // Cleanup runs on every path: the response is disconnected and the
                        // progress file closed, each guarded so one failure cannot skip the rest,
                        // and completedSlices is counted under the lock even when the slice
                        // failed.
                        if (response != null) {
                            try {
                                downloader.client.disconnect(response);
                            } catch (Exception e) {
                                downloader.logger.error("FileDownloader", e);
                            }
                        }
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            } catch (Exception e) {
                                downloader.logger.error("FileDownloader", e);
                            }
                        }
                        synchronized (downloader.lock) {
                            downloader.completedSlices++;
                        }
                    }
                    return;
                }
                case 13: {
                    ValueCallback valueCallback = (ValueCallback) target;
                    ValuePair enqueuedPair = (ValuePair) argument;
                    Intrinsics.checkNotNullParameter(enqueuedPair, "$enqueuedPair");
                    // A null callback is allowed and simply skipped; only the pair's second value
                    // is delivered.
                    if (valueCallback != null) {
                        valueCallback.call(enqueuedPair.second);
                        return;
                    }
                    return;
                }
                case 14: {
                    DownloadHandler downloadHandler = (DownloadHandler) target;
                    Download download = (Download) argument;
                    // Only the download is null-checked; a null handler fails with
                    // NullPointerException on the call.
                    Intrinsics.checkNotNullParameter(download, "$download");
                    downloadHandler.handle(download);
                    return;
                }
                case 15:
                    BiddingBaseManager.b((BiddingBaseManager) target, (String) argument);
                    return;
                case 16:
                    NativeAd$adPlayCallback$1.b((NativeAd) target, (VungleError) argument);
                    return;
                case 17:
                    FilePreferences.a((FilePreferences) target, (Serializable) argument);
                    return;
                case 18:
                    BidMachineAd$d.a((BidMachineAd$d) target, (BMError) argument);
                    return;
                case 19:
                    InterstitialAdLoader.LoadCallback.handleLoaded((InterstitialAdLoader.LoadCallback) target, (AdManagerInterstitialAd) argument);
                    return;
                case 20:
                    AdRevenueTracker.PaidListener.handlePaid((AdRevenueTracker.PaidListener) target, (AdValue) argument);
                    return;
                case 21:
                    InterstitialAdPreloader.LoadCallback.handleLoaded((InterstitialAdPreloader.LoadCallback) target, (AdManagerInterstitialAd) argument);
                    return;
                case 22:
                    AdLoadHelper.LoadCallback.handleLoadFailed((AdLoadHelper.LoadCallback) target, (LoadAdError) argument);
                    return;
                case 23:
                    AdPaidEventHelper.PaidListener.handlePaid((AdPaidEventHelper.PaidListener) target, (AdValue) argument);
                    return;
                case 24:
                    BidMachineEventHandler.handleEvent((BidMachineEventHandler) target, (Event) argument);
                    return;
                case 25:
                    NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                    return;
                case 26:
                    AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                    return;
                case 27:
                    AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) target, (Exception) argument);
                    return;
                case 28:
                    DefaultDrmSessionManager.d.c((DefaultDrmSessionManager.d) target, (Format) argument);
                    return;
                default:
                    // Every kind outside 0 to 28 lands here, so an unexpected kind fails with a
                    // ClassCastException unless its target happens to be this EventDispatcher
                    // type.
                    DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                    return;
            }
        } catch (Throwable undeclared) {
            // The original throwable propagates unwrapped; rethrow always throws, so this throw
            // never executes.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them on run()
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through without a check.
        throw (T) thrown;
    }
}
