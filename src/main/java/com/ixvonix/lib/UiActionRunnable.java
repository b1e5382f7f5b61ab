/*
 * Dispatches a posted step by actionId, each step acting on the single target object. The steps
 * finish activities, dismiss a dialog, hide or fade views, paint a vertical gradient onto a title,
 * update a replay button, start a delayed animation, or forward to third-party SDK helpers. Both
 * fields are fixed at construction, so one instance always performs the same step on the same
 * object. Steps that read an unset field throw UninitializedPropertyAccessException instead of
 * continuing.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.color.by.numbers.halloween.painting.R;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ChristmasPromotionStoreActivity;
import com.norsalix.art.activity.CoinBonusActivity;
import com.norsalix.art.activity.DialogStylePromotionActivity;
import com.norsalix.art.activity.HintsStoreActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.TaskFinishGreetActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.activity.fragment.AutoDismissDialogFragment;
import com.norsalix.art.activity.fragment.BaseDialogFragment;
import com.norsalix.art.activity.fragment.CompactLayoutFragment;
import com.norsalix.art.activity.fragment.GradientTitleFragment;
import com.norsalix.art.activity.fragment.HintRewardFragment;
import com.norsalix.art.activity.fragment.LongPressHintFragment;
import com.norsalix.art.activity.fragment.PagerFragment;
import com.norsalix.art.activity.fragment.PaintingPreviewFragment;
import com.norsalix.art.activity.fragment.PaintingTaskListFragment;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.LoadingAnimationItem;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.ColorDoneLottieAnimationView;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.RewardNotifyView;
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of several posted actions; actionId selects the action and target is its receiver.
 * Static fields read into unused locals make sure the owning class is initialized first.
 */
public final class UiActionRunnable implements Runnable {
    /**
     * Chooses the case in run and must match the runtime type of target, because each case casts
     * target without checking it first.
     */
    public final int actionId;

    public final Object target;

    public UiActionRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            // Case 0 only passes target to a static helper on VastAdRenderer.
            case 0: {
                VastAdRenderer.g((VastAdRenderer) this.target);
                return;
            }
            case 1: {
                BackgroundWorker worker = (BackgroundWorker) this.target;
                // checkNotNullParameter throws as soon as target is null, before any field is
                // read; most later cases repeat the same guard.
                Intrinsics.checkNotNullParameter(worker, "this$0");
                // A new CoroutineScope is built on each run and not stored, so nothing in this
                // class can cancel the launched BackgroundWorkerTask; CoroutineStart.DEFAULT
                // schedules it at once on CoroutineDispatchers.background.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineDispatchers.background), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundWorkerTask(worker, null));
                return;
            }
            case 2: {
                Activity activity = (Activity) this.target;
                int n = ToastHelper.$r8$clinit;
                // The activity serves only as the context for the share-failure message, which is
                // passed to ToastHelper with 0 as the duration argument.
                ToastHelper.Companion.makeText(activity, R.string.toast_message_share_fail, 0).show();
                return;
            }
            case 3: {
                ChristmasPromotionStoreActivity storeActivity = (ChristmasPromotionStoreActivity) this.target;
                int n = ChristmasPromotionStoreActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(storeActivity, "this$0");
                // tvTopTitle is read and checked three times in this case; if it was never set,
                // the step throws UninitializedPropertyAccessException.
                TextView textView = storeActivity.tvTopTitle;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                // The gradient spans y from 0 to the title's current height, so this step must run
                // after layout: a title 60 pixels high gets the start color at its top and the end
                // color at pixel 60.
                float height = (float) textView.getHeight();
                TextView textView2 = storeActivity.tvTopTitle;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                TextPaint paint = textView2.getPaint();
                int[] iArr = {ContextCompat.getColor(storeActivity, R.color.promotion_title_text_color_start), ContextCompat.getColor(storeActivity, R.color.promotion_title_text_color_end)};
                // Passing null positions spreads the two colors evenly over the span, and CLAMP
                // repeats the edge colors outside it.
                paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, height, iArr, null, Shader.TileMode.CLAMP));
                TextView textView3 = storeActivity.tvTopTitle;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                // Changing the paint's shader does not redraw the view, so invalidate is needed
                // for the gradient to appear.
                textView3.invalidate();
                return;
            }
            case 4: {
                Activity bonusActivity = (CoinBonusActivity) this.target;
                String str = CoinBonusActivity.TAG;
                Intrinsics.checkNotNullParameter(bonusActivity, "this$0");
                // -1 is Activity.RESULT_OK; it is set before finish so that it is delivered along
                // with the finish.
                bonusActivity.setResult(-1);
                bonusActivity.finish();
                return;
            }
            case 5: {
                DialogStylePromotionActivity promotionActivity = (DialogStylePromotionActivity) this.target;
                int n = DialogStylePromotionActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(promotionActivity, "this$0");
                TextView textView4 = promotionActivity.tvTopTitle;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                // Same gradient step as case 3, using the dialog promotion colors instead.
                float height = (float) textView4.getHeight();
                TextView textView5 = promotionActivity.tvTopTitle;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                TextPaint paint2 = textView5.getPaint();
                int[] iArr2 = {ContextCompat.getColor(promotionActivity, R.color.dialog_promotion_title_start), ContextCompat.getColor(promotionActivity, R.color.dialog_promotion_title_end)};
                paint2.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, height, iArr2, null, Shader.TileMode.CLAMP));
                TextView textView6 = promotionActivity.tvTopTitle;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                textView6.invalidate();
                return;
            }
            // No null guard here, so a null target throws NullPointerException when
            // setDefaultPosition is called.
            case 6: {
                ((GalleryRecyclerView) this.target).setDefaultPosition(2);
                return;
            }
            case 7: {
                HintsStoreActivity hintsActivity = (HintsStoreActivity) this.target;
                int n = HintsStoreActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(hintsActivity, "this$0");
                View view = hintsActivity.rewardNotifyView;
                if (view != null) {
                    // A notify view with zero width is hidden at once instead of being faded out.
                    if (view.getWidth() == 0) {
                        View view2 = hintsActivity.rewardNotifyView;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                            throw null;
                        }
                    } else {
                        RewardNotifyView rewardNotifyView = hintsActivity.rewardNotifyView;
                        if (rewardNotifyView != null) {
                            // The fade takes alpha from its current value to 0 over 500 ms at a
                            // linear rate; visibility is left unchanged, so the view keeps its
                            // layout space.
                            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(rewardNotifyView, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f));
                            anim.setRepeatCount(0);
                            anim.setDuration(500L);
                            anim.setInterpolator(new LinearInterpolator());
                            anim.start();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
            }
            case 8: {
                ModuleDetailActivity moduleActivity = (ModuleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(moduleActivity, "this$0");
                ItemClickCollectView itemClickCollectView = moduleActivity.collectAnimation;
                if (itemClickCollectView != null) {
                    // The collect animation is hidden before c() is called on it; case 10 runs the
                    // same two steps for ThemeDetailActivity.
                    itemClickCollectView.setVisibility(View.GONE);
                    LottieAnimationView lottieAnimationView = moduleActivity.collectAnimation;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.c();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                    throw null;
                }
            }
            case 9: {
                Activity greetActivity = (TaskFinishGreetActivity) this.target;
                int n = TaskFinishGreetActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(greetActivity, "this$0");
                // Unlike case 4, this finishes without setting a result.
                greetActivity.finish();
                return;
            }
            case 10: {
                ThemeDetailActivity themeActivity = (ThemeDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                ItemClickCollectView itemClickCollectView2 = themeActivity.collectAnimation;
                if (itemClickCollectView2 != null) {
                    itemClickCollectView2.setVisibility(View.GONE);
                    LottieAnimationView lottieAnimationView2 = themeActivity.collectAnimation;
                    if (lottieAnimationView2 != null) {
                        lottieAnimationView2.c();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                    throw null;
                }
            }
            case 11: {
                BaseDialogFragment dialogFragment = (AutoDismissDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // dismissAllowingStateLoss is used so the dismiss does not throw when the
                // fragment's state has already been saved.
                dialogFragment.dismissAllowingStateLoss();
                return;
            }
            case 12: {
                PagerFragment fragment = (PagerFragment) this.target;
                String str = PagerFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // viewPager has a null check here, so a missing pager turns the step into a no-op
                // instead of an exception.
                ViewPager2 viewPager2 = fragment.viewPager;
                if (viewPager2 != null) {
                    // Index 1 selects the second page, and ViewPager2's single-argument
                    // setCurrentItem scrolls to it smoothly.
                    viewPager2.setCurrentItem(1);
                    return;
                }
                return;
            }
            case 13: {
                LongPressHintFragment fragment2 = (LongPressHintFragment) this.target;
                String str = LongPressHintFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // hintPosition needs at least two entries; entries 0 and 1 become positionHint's
                // first two arguments, otherwise ArrayIndexOutOfBoundsException is thrown.
                int[] iArr3 = fragment2.hintPosition;
                ConstraintLayout constraintLayout = fragment2.clLongPressHint;
                if (constraintLayout != null) {
                    fragment2.positionHint(iArr3[0], iArr3[1], constraintLayout);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clLongPressHint");
                    throw null;
                }
                View longPressHint = fragment2.clLongPressHint;
                if (longPressHint != null) {
                    // The hint becomes visible only after positionHint has run, so it first
                    // appears at the position just set.
                    longPressHint.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clLongPressHint");
                    throw null;
                }
            }
            case 14: {
                AppCompatTextView counterView = (AppCompatTextView) this.target;
                int p = GradientTitleFragment.$r8$clinit;
                // Same vertical gradient as cases 3 and 5, but painted on the target view itself
                // and with two colors parsed from fixed hex strings instead of resources.
                float height2 = (float) counterView.getHeight();
                TextPaint paint3 = counterView.getPaint();
                int i = Color.parseColor("#FFEAEA");
                int i2 = Color.parseColor("#FF6D5D");
                paint3.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, height2, new int[]{i, i2}, null, Shader.TileMode.CLAMP));
                counterView.invalidate();
                return;
            }
            case 15: {
                HintRewardFragment hintFragment = (HintRewardFragment) this.target;
                String str = HintRewardFragment.TAG;
                Intrinsics.checkNotNullParameter(hintFragment, "this$0");
                View view3 = hintFragment.hintRewardNotifyView;
                if (view3 != null) {
                    // Hides the notify view at once, with no fade as in case 7.
                    view3.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("hintRewardNotifyView");
                    throw null;
                }
            }
            case 16: {
                PaintingTaskListFragment taskListFragment = (PaintingTaskListFragment) this.target;
                String str = PaintingTaskListFragment.TAG;
                Intrinsics.checkNotNullParameter(taskListFragment, "this$0");
                TaskListModel model = taskListFragment.model;
                if (model != null) {
                    // Throws if model was never set; otherwise the task list model is refreshed.
                    model.refresh();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 17: {
                CompactLayoutFragment layoutFragment = (CompactLayoutFragment) this.target;
                String str2 = CompactLayoutFragment.TAG;
                Intrinsics.checkNotNullParameter(layoutFragment, "this$0");
                // A null contentView or null layout params ends the step without any change.
                View view4 = layoutFragment.contentView;
                ViewGroup.LayoutParams layoutParams = view4 != null ? view4.getLayoutParams() : null;
                if (layoutParams != null) {
                    int originalHeight = layoutParams.height;
                    View view5 = layoutFragment.contentView;
                    ViewGroup.LayoutParams layoutParams2 = null;
                    if (view5 != null) {
                        layoutParams2 = view5.getLayoutParams();
                    }
                    if (layoutParams2 != null) {
                        // Subtracts the rounded result of DisplayUtils.dpToPx(10f) from the height
                        // read above: if that returns 28.0 and the height is 300, the new height
                        // is 272. Each run subtracts again, so running this step twice shrinks the
                        // view twice.
                        layoutParams2.height = (originalHeight - MathUtils.roundToInt(DisplayUtils.dpToPx(10.0f)));
                    }
                    View view6 = layoutFragment.contentView;
                    if (view6 != null) {
                        // requestLayout is needed because changing height on the existing params
                        // does not start a new layout pass.
                        view6.requestLayout();
                        return;
                    }
                    return;
                }
                return;
            }
            case 18: {
                PaintingPreviewFragment previewFragment = (PaintingPreviewFragment) this.target;
                String str3 = PaintingPreviewFragment.TAG;
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                ExecuteStatus executeStatus = null;
                // The button can show only when isReplayHidden is false and the task's status is
                // Done; a null task leaves executeStatus null and falls through to hiding the
                // button.
                if (!PaintingApplication.isReplayHidden) {
                    PaintingTask paintingTask = previewFragment.paintingTask;
                    if (paintingTask != null) {
                        executeStatus = paintingTask.getExecuteStatus();
                    }
                    if (executeStatus == ExecuteStatus.Done) {
                        // Within the Done branch, AppConfig.isReplayDisabled decides visibility,
                        // and the icon below is still updated even when the button is gone.
                        if (AppConfig.isReplayDisabled()) {
                            View view7 = previewFragment.replayButton;
                            if (view7 != null) {
                                view7.setVisibility(View.GONE);
                            }
                        } else {
                            View view8 = previewFragment.replayButton;
                            if (view8 != null) {
                                view8.setVisibility(View.VISIBLE);
                            }
                        }
                        // isPlaying selects the suspend icon during playback and the replay icon
                        // otherwise.
                        if (previewFragment.isPlaying) {
                            AppCompatImageView appCompatImageView = previewFragment.replayButton;
                            if (appCompatImageView != null) {
                                appCompatImageView.setImageResource(R.drawable.ic_suspend);
                            }
                        } else {
                            AppCompatImageView appCompatImageView2 = previewFragment.replayButton;
                            if (appCompatImageView2 != null) {
                                appCompatImageView2.setImageResource(R.drawable.ic_replay);
                            }
                        }
                        return;
                    }
                }
                // Every path that does not return inside the Done branch ends here and hides the
                // button if it exists.
                View view9 = previewFragment.replayButton;
                if (view9 != null) {
                    view9.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 19: {
                RewardedAdHelper adHelper = (RewardedAdHelper) this.target;
                Intrinsics.checkNotNullParameter(adHelper, "this$0");
                try {
                    MaxRewardedAd maxRewardedAd = adHelper.rewardedAd;
                    if (maxRewardedAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
                        throw null;
                    } else if (maxRewardedAd.getActivity() != null) {
                        adHelper.loadAd();
                    }
                } catch (IllegalArgumentException e) {
                    // Only IllegalArgumentException is caught and reported; the
                    // UninitializedPropertyAccessException thrown for an unset rewardedAd is not
                    // one, so it propagates.
                    CrashReporter.recordException(e);
                }
                return;
            }
            case 20: {
                LoadingAnimationItem loadingAnimationItem = (LoadingAnimationItem) this.target;
                Intrinsics.checkNotNullParameter(loadingAnimationItem, "$loadingAnimationItem");
                // canHideLoading is set before the listener runs, so a listener that checks it
                // already sees true.
                loadingAnimationItem.setCanHideLoading(true);
                Callback<UnitResult> hideLoadingListener = loadingAnimationItem.getHideLoadingListener();
                if (hideLoadingListener != null) {
                    hideLoadingListener.invoke();
                }
                // Clearing the listener afterwards means each registered listener fires at most
                // once from this step.
                loadingAnimationItem.setHideLoadingListener(null);
                return;
            }
            case 21: {
                DelayedAnimator delayedAnimator = (DelayedAnimator) this.target;
                Intrinsics.checkNotNullParameter(delayedAnimator, "this$0");
                // If the animator was cancelled before this posted step runs, it is not started;
                // the flag is not checked again once the animator has started.
                if (!delayedAnimator.isCancelled) {
                    ValueAnimator valueAnimator = delayedAnimator.animator;
                    if (valueAnimator != null) {
                        valueAnimator.start();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("animator");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 22: {
                Callback callback = (Callback) this.target;
                int i4 = ColorDoneLottieAnimationView.$r8$clinit;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // target is the callback itself, invoked with no arguments.
                callback.invoke();
                return;
            }
            case 23: {
                ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) this.target;
                int i5 = ItemListAdapter.ItemViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Hides the animated view, then cancels its animation; neither field has a null
                // check.
                holder.animatedView.setVisibility(View.GONE);
                holder.animation.cancel();
                return;
            }
            // Cases 24 to 27 only pass target to a static helper of its own class.
            case 24: {
                POBCrashAnalytics.POBCrashReporterListenerImpl.d((POBCrashAnalytics.POBCrashReporterListenerImpl) this.target);
                return;
            }
            case 25: {
                BannerViewModel.k((BannerViewModel) this.target);
                return;
            }
            case 26: {
                AppBackgroundAwareHandler.b((AppBackgroundAwareHandler) this.target);
                return;
            }
            case 27: {
                VersionBasedDnsResourceCache.b((VersionBasedDnsResourceCache) this.target);
                return;
            }
            case 28: {
                // checkConsentCountry is called on the target directly, with no null guard.
                LocationAwareLgpdImpl locationAwareLgpdImpl = (LocationAwareLgpdImpl) this.target;
                locationAwareLgpdImpl.checkConsentCountry();
                return;
            }
            // Reached by any actionId other than 0 to 28, including negative ones, so target must
            // then be a View.
            default: {
                OMImageViewabilityTracker.a((View) this.target);
                return;
            }
        }
    }
}
