/*
 * Shows a non-cancelable check-in reward dialog whose content depends on a reward type code. The
 * Factory stores that code and a preview image URL in the fragment arguments, and every later step
 * reads them back from there. onViewCreated looks up the views, sets the subtitle and which views
 * are visible for the type, attaches the click listeners, prepares the reward controller for the
 * hint type only, and logs an analytics event. onResume and onPause keep the controller's
 * foreground flag in step with the fragment, and onDestroyView releases the controller. For the
 * two picture types, loadPreview fetches the preview image with Glide.
 */
package com.norsalix.art.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.AnalyticsTracker;
import com.ixvonix.lib.ClaimClickListener;
import com.ixvonix.lib.ColorItClickListener;
import com.ixvonix.lib.ControllerProvider;
import com.ixvonix.lib.DoubleRewardClickListener;
import com.ixvonix.lib.FragmentStateUtils;
import com.ixvonix.lib.RewardController;
import com.ixvonix.lib.ShowDialogRunnable;
import com.ixvonix.lib.UnderlineClickListener;
import com.ixvonix.lib.WindowStyler;
import com.norsalix.art.view.ItemLoadingView;
import com.norsalix.art.view.LoadingView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckInRewardDialog extends BaseDialogFragment {
    /**
     * Public value 0, which inside this class equals REWARD_7D, so a dialog created with it shows
     * the 7-day layout and is named "5hint".
     */
    public static final int REWARD_NONE = 0;
    /**
     * Private type codes 0 to 5, stored under KEY_REWARD and matched by both switch statements
     * below.
     */
    private static final int REWARD_7D = 0;
    private static final int REWARD_15D = 1;
    private static final int REWARD_25D = 2;
    private static final int REWARD_HINT = 3;
    private static final int REWARD_10_HINT = 4;
    private static final int REWARD_5_HINT = 5;

    private static final String KEY_REWARD = "key_reward";
    private static final String KEY_PREVIEW = "key_preview";
    public AppCompatTextView titleView, subtitleView;
    public ConstraintLayout weekRewardLayout;
    public CardView previewContainer;
    public ItemLoadingView itemLoadingView;
    public AppCompatImageView rewardHintView;
    public AppCompatImageView previewView;
    public AppCompatImageView reward3HintView;
    public AppCompatTextView claimView;
    public AppCompatTextView claimUnderlineView;
    public AppCompatTextView colorItView;
    public AppCompatTextView rewardPicDescriptionView;
    public ConstraintLayout doubleRewardLayout;
    public LoadingView progressView;
    @Nullable
    public RewardClaimListener listener;

    /**
     * Created once for each fragment instance when it is constructed. It is prepared only for
     * REWARD_HINT, its foreground flag follows resume and pause, and it is released when the view
     * is destroyed.
     */
    @NotNull
    public RewardController rewardController = ControllerProvider.create();

    /**
     * Builds the dialog with its type and URL in the arguments rather than in fields, because
     * fragment arguments are kept when the framework recreates the fragment.
     */
    public static final class Factory {
        @NotNull
        public static CheckInRewardDialog create(int rewardType, @Nullable String previewUrl) {
            CheckInRewardDialog dialog = new CheckInRewardDialog();
            // With cancelable set to false, the back key and taps outside the dialog do not
            // dismiss it.
            dialog.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_REWARD, rewardType);
            bundle.putString(KEY_PREVIEW, previewUrl);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public interface RewardClaimListener {
        void onDismiss();
        void onResult(boolean rewarded);
    }

    /**
     * Maps the stored type code to the name logged with analytics, falling back to type 0 when
     * there are no arguments. For example, code 4 gives "picture", and an out-of-range code such
     * as 6 gives an empty string.
     */
    public final String rewardTypeName() {
        int rewardType = 0;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            rewardType = arguments.getInt(KEY_REWARD);
        }
        switch (rewardType) {
            case REWARD_7D:
                return "5hint";
            case REWARD_15D:
                return "10hint";
            case REWARD_25D:
                return "VIP";
            case REWARD_HINT:
                return "hint";
            case REWARD_10_HINT:
                return "picture";
            case REWARD_5_HINT:
                return "special";
            default:
                return "";
        }
    }

    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // DialogFragment applies its style when it creates the dialog, so the style has to be set
        // here in onCreate, before that happens.
        this.setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        this.initDialog();
    }

    @Nullable
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With this two-argument inflate, the view is attached to the container whenever the
        // container is non-null.
        View view = inflater.inflate(R.layout.dialog_check_in_reward, container);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowStyler.styleWindow(0, window, 1);
            }
        }
        return view;
    }

    public final void onDestroyView() {
        super.onDestroyView();
        rewardController.release();
    }

    public final void onPause() {
        super.onPause();
        rewardController.foreground = false;
    }

    public final void onResume() {
        super.onResume();
        rewardController.foreground = true;
    }

    @SuppressLint("SetTextI18n")
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = getActivity();
        // When the fragment is detached, the method returns before any view field, text or click
        // listener is set.
        if (activity == null) {
            return;
        }
        titleView = view.findViewById(R.id.tv_title);

        subtitleView = view.findViewById(R.id.tv_subtitle);

        rewardHintView = view.findViewById(R.id.iv_reward_hint);

        weekRewardLayout = view.findViewById(R.id.cl_reward_week);

        previewContainer = view.findViewById(R.id.card_preview_container);

        itemLoadingView = view.findViewById(R.id.item_loading);

        previewView = view.findViewById(R.id.iv_preview);

        reward3HintView = view.findViewById(R.id.iv_3_hints);

        claimView = view.findViewById(R.id.tv_claim);

        doubleRewardLayout = view.findViewById(R.id.cl_double_reward);

        colorItView = view.findViewById(R.id.tv_color_it);

        claimUnderlineView = view.findViewById(R.id.tv_claim_underline);

        rewardPicDescriptionView = view.findViewById(R.id.tv_reward_pic_description);

        progressView = view.findViewById(R.id.loading_view);

        // Posting to the title view's queue makes the runnable run later on the UI thread, not
        // during this method.
        titleView.post(new ShowDialogRunnable(4, this, activity));
        Bundle rewardArguments = this.getArguments();
        int rewardType;
        // If the arguments are missing, or hold no KEY_REWARD entry, the type is 0 and the 7-day
        // layout is used.
        if (rewardArguments != null) {
            rewardType = rewardArguments.getInt(KEY_REWARD);
        } else {
            rewardType = 0;
        }

        // Each case sets the visibility of every switchable view explicitly. Types 0 to 2 show a
        // single claim button, type 3 shows the double-reward layout and the underlined link, and
        // types 4 and 5 show the preview with a color-it button. An unknown code leaves the
        // visibilities and subtitle as the layout file defines them.
        switch (rewardType) {
            case REWARD_7D:
                subtitleView.setText(getString(R.string.check_in_reward_7_days_subtitle));
                rewardHintView.setImageResource(R.drawable.img_reward_7days);
                rewardHintView.setVisibility(View.VISIBLE);
                weekRewardLayout.setVisibility(View.GONE);
                previewContainer.setVisibility(View.GONE);
                reward3HintView.setVisibility(View.GONE);
                claimView.setVisibility(View.VISIBLE);
                claimView.setText(getString(R.string.daily_rewards_claim));
                doubleRewardLayout.setVisibility(View.GONE);
                colorItView.setVisibility(View.GONE);
                claimUnderlineView.setVisibility(View.GONE);
                rewardPicDescriptionView.setVisibility(View.VISIBLE);
                break;
            case REWARD_15D:
                subtitleView.setText(getString(R.string.check_in_reward_15_days_subtitle));
                rewardHintView.setImageResource(R.drawable.img_reward_15days);
                rewardHintView.setVisibility(View.VISIBLE);
                weekRewardLayout.setVisibility(View.GONE);
                previewContainer.setVisibility(View.GONE);
                reward3HintView.setVisibility(View.GONE);
                claimView.setVisibility(View.VISIBLE);
                claimView.setText(getString(R.string.daily_rewards_claim));
                doubleRewardLayout.setVisibility(View.GONE);
                colorItView.setVisibility(View.GONE);
                claimUnderlineView.setVisibility(View.GONE);
                rewardPicDescriptionView.setVisibility(View.VISIBLE);
                break;
            case REWARD_25D:
                subtitleView.setText(getString(R.string.check_in_reward_25_days_subtitle));
                rewardHintView.setVisibility(View.GONE);
                // The 25-day reward uses the weekly layout instead of a single reward image, and
                // its button gets the activate text.
                weekRewardLayout.setVisibility(View.VISIBLE);
                previewContainer.setVisibility(View.GONE);
                reward3HintView.setVisibility(View.GONE);
                claimView.setVisibility(View.VISIBLE);
                claimView.setText(getString(R.string.check_in_reward_activate));
                doubleRewardLayout.setVisibility(View.GONE);
                colorItView.setVisibility(View.GONE);
                claimUnderlineView.setVisibility(View.GONE);
                rewardPicDescriptionView.setVisibility(View.VISIBLE);
                break;
            case REWARD_HINT:
                subtitleView.setText(getString(R.string.check_in_reward_1_hint));
                rewardHintView.setImageResource(R.drawable.img_reward_1hint);
                rewardHintView.setVisibility(View.VISIBLE);
                weekRewardLayout.setVisibility(View.GONE);
                previewContainer.setVisibility(View.GONE);
                reward3HintView.setVisibility(View.GONE);
                claimView.setVisibility(View.GONE);
                doubleRewardLayout.setVisibility(View.VISIBLE);
                colorItView.setVisibility(View.GONE);
                claimUnderlineView.setVisibility(View.VISIBLE);
                rewardPicDescriptionView.setVisibility(View.VISIBLE);
                break;
            case REWARD_10_HINT:
                subtitleView.setText(getString(R.string.check_in_reward_1_pic));
                rewardHintView.setVisibility(View.GONE);
                weekRewardLayout.setVisibility(View.GONE);
                previewContainer.setVisibility(View.VISIBLE);
                reward3HintView.setVisibility(View.GONE);
                claimView.setVisibility(View.GONE);
                doubleRewardLayout.setVisibility(View.GONE);
                colorItView.setVisibility(View.VISIBLE);
                claimUnderlineView.setVisibility(View.VISIBLE);
                rewardPicDescriptionView.setVisibility(View.VISIBLE);
                // The string resource is parsed as HTML so that any markup in it appears as styled
                // text.
                rewardPicDescriptionView.setText(HtmlCompat.fromHtml(activity.getResources().getString(R.string.check_in_reward_pic_description), HtmlCompat.FROM_HTML_MODE_LEGACY));
                loadPreview();
                break;
            case REWARD_5_HINT:
                subtitleView.setText(getString(R.string.check_in_reward_1_pic_3_hint));
                rewardHintView.setVisibility(View.GONE);
                weekRewardLayout.setVisibility(View.GONE);
                previewContainer.setVisibility(View.VISIBLE);
                // Type 5 is the only case that shows the extra hints image next to the preview.
                reward3HintView.setVisibility(View.VISIBLE);
                claimView.setVisibility(View.GONE);
                doubleRewardLayout.setVisibility(View.GONE);
                colorItView.setVisibility(View.VISIBLE);
                claimUnderlineView.setVisibility(View.VISIBLE);
                rewardPicDescriptionView.setVisibility(View.VISIBLE);
                rewardPicDescriptionView.setText(HtmlCompat.fromHtml(activity.getResources().getString(R.string.check_in_reward_pic_description), HtmlCompat.FROM_HTML_MODE_LEGACY));
                loadPreview();
                break;
            default:
                break;
        }

        claimView.setOnClickListener(new ClaimClickListener(this, 23));
        claimUnderlineView.setOnClickListener(new UnderlineClickListener(this, 21));
        doubleRewardLayout.setOnClickListener(new DoubleRewardClickListener(this, 20));
        colorItView.setOnClickListener(new ColorItClickListener(this, 22));
        Bundle arguments = this.getArguments();
        // The controller is prepared only for REWARD_HINT (3), the one case that shows the
        // double-reward layout.
        if ((arguments != null ? arguments.getInt(KEY_REWARD)
                : 0) == CheckInRewardDialog.REWARD_HINT) {
            FragmentActivity activity1 = getActivity();
            if (activity1 != null) {
                rewardController.prepare(activity1, null);
            }
        }

        Bundle bundle = new Bundle();
        // For example, type 1 logs the event with type "10hint".
        bundle.putString("type", rewardTypeName());
        String eventLog = "CheckinEvent_DailyReward_onCreate";
        AnalyticsTracker.EventLogger.logEvent(bundle, eventLog);
    }

    // Loads the preview image at no less than 512px on each side
    public final void loadPreview() {
        // Glide.with(fragment) needs an attached fragment, so the load is skipped when the
        // fragment is not alive.
        if (FragmentStateUtils.isAlive(this)) {
            RequestManager requestManager = Glide.with(this);
            Bundle arguments = this.getArguments();
            // A missing argument gives Glide a null model, which makes the load fail. The override
            // size is each measured dimension raised to at least 512: before layout, a 0×0 view
            // requests 512×512, and an 800×300 view requests 800×512.
            requestManager.load(arguments != null ? arguments.getString(KEY_PREVIEW) : null).addListener(new RequestListener<Drawable>() {
                // Returning false lets Glide continue its normal failure handling. The loading
                // view stays visible, because only a successful load hides it.
                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target target, boolean isFirstResource) {
                    return false;
                }

                public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    // The spinner is hidden only once the image has arrived. Returning false still
                    // lets Glide set the drawable into previewView.
                    itemLoadingView.setVisibility(View.GONE);
                    return false;
                }
            }).override(previewView.getWidth() < 512 ? 512 : previewView.getWidth(), previewView.getHeight() < 512 ? 512 : previewView.getHeight()).into(previewView);
        }

    }
}
