/*
 * Shows the lucky-flop dialog that reveals a painting card. It inflates and binds the layout,
 * reads the card and the reward flag from its arguments, fills the texts, starts the image load
 * and runs the card animation. The sequence is a 500 ms scale-in, the flip posted at 1000 ms
 * (CardFlipRunnable), the face swap at about 1500 ms (CoverSwapRunnable) and the reveal when the
 * flip ends at about 2000 ms (CardFlipListener). Those helpers read this fragment's public
 * binding, imageLoaded and viewModel fields, so binding must be set in onCreateView before any of
 * them run.
 */
package com.norsalix.art.activity.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.AnalyticsTracker;
import com.ixvonix.lib.CardClickListener;
import com.ixvonix.lib.CollectClickListener;
import com.ixvonix.lib.DialogLuckyFlopLayoutBinding;
import com.ixvonix.lib.DisplayUtils;
import com.ixvonix.lib.FragmentLookup;
import com.ixvonix.lib.FragmentStateUtils;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import com.ixvonix.lib.ImageClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import com.ixvonix.lib.RewardViewModel;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RobotoMediumTextView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LuckyFlopDialogFragment extends BaseDialogFragment {
    /**
     * Resolved from the parent fragment on the first getValue() and cached afterwards. It is null
     * when there is no parent fragment, and CardFlipListener then skips the reward bookkeeping.
     */
    @NotNull
    public final Lazy viewModel;
    /**
     * Assigned in onCreateView. Readers here and in the flip helpers throw
     * UninitializedPropertyAccessException while it is null.
     */
    public DialogLuckyFlopLayoutBinding binding;
    /**
     * Set to true by the image-load success callback and not reset in this class. It is read when
     * the flip ends to decide whether the loading card stays visible, and a failed load leaves it
     * false.
     */
    public boolean imageLoaded;

    /**
     * Only creates the lazy lookup. Nothing is resolved until the first access, which comes after
     * the fragment is attached and can see its parent.
     */
    public LuckyFlopDialogFragment() {
        // Resolves the view model from the parent fragment, if there is one
        final class ParentViewModelLookup extends Lambda implements Function0 {
            public ParentViewModelLookup() {
                super(0);
            }

            @Override // com.ixvonix.lib.Function0
            public final RewardViewModel invoke() {
                Fragment parentFragment = LuckyFlopDialogFragment.this.getParentFragment();
                return parentFragment != null ? (RewardViewModel) FragmentLookup.find(RewardViewModel.class, parentFragment) : null;
            }
        }
        this.viewModel = LazyKt.lazy(new ParentViewModelLookup());
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The style must be set before the dialog is created,
        // which is why this runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        initDialog();
    }

    @Override // androidx.fragment.app.Fragment
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_lucky_flop_layout, container, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.fl_cover;
        ConstraintLayout flCover = ViewBindings.findChildViewById(view, R.id.fl_cover);
        if (flCover != null) {
            missingId = R.id.gp_text;
            Group gpText = ViewBindings.findChildViewById(view, R.id.gp_text);
            if (gpText != null) {
                missingId = R.id.iv_bonus;
                LottieAnimationView ivBonus = ViewBindings.findChildViewById(view, R.id.iv_bonus);
                if (ivBonus != null) {
                    missingId = R.id.iv_close;
                    ImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
                    if (ivClose != null) {
                        missingId = R.id.iv_cover;
                        ImageView ivCover = ViewBindings.findChildViewById(view, R.id.iv_cover);
                        if (ivCover != null) {
                            missingId = R.id.iv_cover_load_finish;
                            ImageView ivCoverLoadFinish = ViewBindings.findChildViewById(view, R.id.iv_cover_load_finish);
                            if (ivCoverLoadFinish != null) {
                                missingId = R.id.iv_rare_tag;
                                ImageView ivRareTag = ViewBindings.findChildViewById(view, R.id.iv_rare_tag);
                                if (ivRareTag != null) {
                                    missingId = R.id.iv_shadow_border;
                                    ImageView ivShadowBorder = ViewBindings.findChildViewById(view, R.id.iv_shadow_border);
                                    if (ivShadowBorder != null) {
                                        missingId = R.id.ll_title;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title) != null) {
                                            missingId = R.id.loading;
                                            LoadingView loading = ViewBindings.findChildViewById(view, R.id.loading);
                                            if (loading != null) {
                                                missingId = R.id.loading_view;
                                                CardView loadingView = ViewBindings.findChildViewById(view, R.id.loading_view);
                                                if (loadingView != null) {
                                                    missingId = R.id.tv_cheer;
                                                    RobotoMediumTextView tvCheer = ViewBindings.findChildViewById(view, R.id.tv_cheer);
                                                    if (tvCheer != null) {
                                                        missingId = R.id.tv_collect;
                                                        RobotoMediumTextView tvCollect = ViewBindings.findChildViewById(view, R.id.tv_collect);
                                                        if (tvCollect != null) {
                                                            missingId = R.id.tv_rare_tip;
                                                            RobotoMediumTextView tvRareTip = ViewBindings.findChildViewById(view, R.id.tv_rare_tip);
                                                            if (tvRareTip != null) {
                                                                missingId = R.id.tv_tip;
                                                                TextView tvTip = ViewBindings.findChildViewById(view, R.id.tv_tip);
                                                                if (tvTip != null) {
                                                                    ConstraintLayout root;
                                                                    // The root view is cast to ConstraintLayout, so the
                                                                    // layout's root must be one.
                                                                    binding = new DialogLuckyFlopLayoutBinding(root = (ConstraintLayout) view,
                                                                            flCover, gpText, ivBonus, ivClose, ivCover, ivCoverLoadFinish,
                                                                            ivRareTag, ivShadowBorder, loading, loadingView, tvCheer, tvCollect,
                                                                            tvRareTip, tvTip);
                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child, which missingId then names. For example, a layout
        // without iv_close fails with the resource name of iv_close.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        Serializable serializable;
        // No arguments, no taskInfo entry, or a value of another type all give a null brief, and
        // the rest of the dialog then runs with no card.
        if (arguments != null) {
            serializable = arguments.getSerializable("taskInfo");
        } else {
            serializable = null;
        }
        PaintingTaskBrief brief;
        if (serializable instanceof PaintingTaskBrief) {
            brief = (PaintingTaskBrief) serializable;
        } else {
            brief = null;
        }
        BaseBundle arguments1 = getArguments();
        boolean isRewardTask;
        // isRewardTask is false when there are no arguments or no such key.
        if (arguments1 != null) {
            isRewardTask = arguments1.getBoolean("isRewardTask");
        } else {
            isRewardTask = false;
        }
        DialogLuckyFlopLayoutBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvCheer = binding1.tvCheer;
        // The cheer text is chosen in priority order: reward task first, then rare card, otherwise
        // the ordinary text. Without a context the text is null and the view shows nothing.
        String cheerText;
        if (isRewardTask) {
            // Only the reward path logs an event here; the ordinary and rare events are logged
            // when the flip ends.
            AnalyticsTracker.EventLogger.logEvent(AnalyticsTracker.logger, "Discover_Flop_RewardCard_onCreate");
            Context context = getContext();
            Resources resources;
            if (context != null && (resources = context.getResources()) != null) {
                cheerText = resources.getString(R.string.lucky_flop_dialog_limited_time);
            } else {
                cheerText = null;
            }
        } else if (brief == null || !brief.isRare()) {
            Context context = getContext();
            Resources resources;
            if (context != null && (resources = context.getResources()) != null) {
                cheerText = resources.getString(R.string.lucky_flop_dialog_cheer_text);
            } else {
                cheerText = null;
            }
        } else {
            Context context = getContext();
            Resources resources;
            if (context != null && (resources = context.getResources()) != null) {
                cheerText = resources.getString(R.string.lucky_flop_dialog_rare_text);
            } else {
                cheerText = null;
            }
        }
        tvCheer.setText(cheerText);
        // The image request is made only while FragmentStateUtils.isAlive is true for this
        // fragment. Otherwise no load starts, imageLoaded stays false, and the loading card stays
        // visible after the flip.
        if (FragmentStateUtils.isAlive(this)) {
            // A null brief loads a null model. The placeholder and the error image are the same
            // drawable, so a failed or empty load looks like the placeholder.
            RequestBuilder<Drawable> builder = Glide.with(this)
                    .load(brief != null ? brief.getPreview(false, false) : null)
                    .transform(new RoundedCorners((int) DisplayUtils.dpToPx(4.0F)))
                    .placeholder(R.drawable.img_lucky_flop_placeholder)
                    .error(R.drawable.img_lucky_flop_placeholder)
                    .addListener(new RequestListener<Drawable>() {
                // Marks the image as loaded and hides the loading card at once, so a load that
                // finishes after the flip still clears it. Returning false lets Glide put the
                // drawable into the view itself.
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                        DataSource dataSource, boolean isFirstResource) {
                    LuckyFlopDialogFragment fragment = LuckyFlopDialogFragment.this;
                    fragment.imageLoaded = true;
                    DialogLuckyFlopLayoutBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View loadingView = binding2.loadingView;
                    Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingView");
                    loadingView.setVisibility(View.GONE);
                    return false;
                }

                // A failure leaves imageLoaded false; returning false lets Glide show the error
                // drawable.
                @Override
                public final boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model,
                        @Nullable Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            });
            DialogLuckyFlopLayoutBinding binding2 = binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The image goes into ivCoverLoadFinish, the face that CoverSwapRunnable shows halfway
            // through the flip, so the load may still be running when that face appears.
            builder.into(binding2.ivCoverLoadFinish);
        }
        DialogLuckyFlopLayoutBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The rare tip is filled for every card, but CardFlipListener makes it visible only for
        // rare cards and reward tasks.
        TextView tvRareTip = binding2.tvRareTip;
        CharSequence rareTip;
        // Reward tasks get a plain hint string; all other cards get spanned text with a coloured
        // random percentage.
        if (isRewardTask) {
            Context context = getContext();
            rareTip = context != null
                    ? context.getString(R.string.dialog_lucky_flop_get_hint_tip)
                    : null;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Context context = getContext();
            String tipText;
            if (context != null) {
                tipText = context.getString(R.string.dialog_lucky_flop_rare_tip_text);
            } else {
                tipText = null;
            }
            if (tipText != null) {
                // The text is split around its number placeholder; a random percentage goes in between
                List parts = StringsKt.split(tipText, new String[]{"%d"}, false, 0);
                // Only the first two parts are used. A text without %d gets the number appended at
                // its end, and any text after a second %d is dropped.
                String prefix = (String) CollectionsKt.getOrNull(parts, 0);
                builder.append(prefix == null ? "" : prefix);
                Context context1 = getContext();
                // Without a context the number and its colour are skipped, but the suffix is still
                // appended.
                if (context1 != null) {
                    int color = context1.getColor(R.color.dialog_lucky_flop_rare_number_color);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    // length marks where the number starts. With the prefix "A", the span covers
                    // indices 1 to 5 of "A1.7%".
                    int length = builder.length();
                    Object[] formatArgs = new Object[1];
                    IntRange range = new IntRange(1, 30);
                    // IntRange is inclusive, so the value is 1 to 30 divided by 10, giving 0.1 to
                    // 3.0. For example, 17 gives 1.7F, which is formatted as 1.7 and appended as
                    // 1.7%. String.format uses the default locale, so some locales show 1,7%.
                    formatArgs[0] = RandomKt.nextInt(Random.Default, range) / 10.0F;
                    String percent = String.format("%.1f", Arrays.copyOf(formatArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(percent, "format(...)");
                    builder.append(percent + "%");
                    // The colour covers exactly the number and its
                    // "%" sign.
                    builder.setSpan(span, length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                String suffix = (String) CollectionsKt.getOrNull(parts, 1);
                builder.append(suffix != null ? suffix : "");
            }
            // With no context or no tip string the builder stays empty and the tip is blank.
            rareTip = new SpannedString(builder);
        }
        tvRareTip.setText(rareTip);
        DialogLuckyFlopLayoutBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each click listener receives the brief, which may be null, and this fragment.
        binding3.ivClose.setOnClickListener(new CardClickListener(8, brief, this));
        DialogLuckyFlopLayoutBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout flCover = binding4.flCover;
        // The card grows from its centre, from half size to
        // full size. fillAfter keeps the final scale.
        Animation animation = new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        flCover.startAnimation(animation);
        // Posted 1000 ms after a 500 ms scale-in, so the card rests at full size for about 500 ms
        // before CardFlipRunnable flips it.
        flCover.postDelayed(new CardFlipRunnable(flCover, this, isRewardTask, brief), 1000L);
        DialogLuckyFlopLayoutBinding binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The finished-cover image gets its click listener now, before the flip has shown it.
        binding5.ivCoverLoadFinish.setOnClickListener(new ImageClickListener(12, brief, this));
        DialogLuckyFlopLayoutBinding binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.tvCollect.setOnClickListener(new CollectClickListener(10, brief, this));
    }
}
