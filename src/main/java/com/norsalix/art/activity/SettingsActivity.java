/*
 * Builds the settings screen. onCreate chooses one of three layouts, looks up each row's views
 * and, for each row, sets visibility, an initial checked state from stored preferences and a click
 * or toggle listener. findViewById returns null for ids a layout lacks, so most views are
 * null-checked; the clear-cache, rate, contact, privacy, terms, version and log-out views are used
 * without checks. The remove-ads row passes through several visibility steps in order, and the
 * event-tab step can make it visible again after earlier steps hid it. onResume refreshes the
 * widget hint and the log-out row, a preference listener lives from onCreate to onDestroy, and
 * clearCache hands file deletion to ClearCacheTask on the IO dispatcher.
 */
package com.norsalix.art.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.AccountHelper;
import com.ixvonix.lib.ActionClickListener;
import com.ixvonix.lib.AnalyticsTracker;
import com.ixvonix.lib.AppBuildConfig;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.AutoChangeColorListener;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.CacheDirUtils;
import com.ixvonix.lib.CheckToggleListener;
import com.ixvonix.lib.ContactClickListener;
import com.ixvonix.lib.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.CoroutineScopeKt;
import com.ixvonix.lib.CrashReporter;
import kotlin.jvm.internal.Ref.IntRef;
import com.ixvonix.lib.LinkClickListener;
import com.ixvonix.lib.NavigationClickListener;
import com.ixvonix.lib.PrefsListener;
import kotlin.jvm.internal.Reflection;
import com.ixvonix.lib.SettingsViewModel;
import com.ixvonix.lib.SharedPrefsNotifier;
import com.ixvonix.lib.ShortcutClickListener;
import com.ixvonix.lib.StarsToggleListener;
import com.ixvonix.lib.SwitchToggleListener;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.fragment.PurchaseFragment;
import com.norsalix.art.ad.BannerAdView;
import com.norsalix.art.model.VipCouponList;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * Nothing is created until getValue is first called. The three provider lambdas then supply
     * this activity's store, default factory and creation extras, and later calls return the same
     * cached instance.
     */
    public final ViewModelLazy settingsViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityViewModelFactoryProvider(this),
            new ActivityCreationExtrasProvider(this));

    /**
     * Assigned in onCreate before the layout is set, because the remove-ads step reads it later in
     * the same method.
     */
    public BillingViewModel billingViewModel;

    public AppCompatImageView backButton;
    public Toolbar toolbar;

    public AppCompatTextView skinText;
    public AppCompatImageView skinThumb;
    public AppCompatTextView highlightAreasText;
    public AppCompatImageView highlightAreasThumb;
    public SwitchCompat vibrationSwitch;
    public AppCompatTextView autoChangeColorText;
    public SwitchCompat autoChangeColorSwitch;
    public AppCompatTextView doubleHintsText;
    public SwitchCompat doubleHintsSwitch;
    public AppCompatTextView starsText;
    public SwitchCompat starsSwitch;
    public AppCompatTextView orientationText;
    public AppCompatTextView widgetText;
    public View widgetTips;
    public SwitchCompat orientationSwitch;
    public SwitchCompat showCompleteSwitch;
    public AppCompatTextView effectText;
    public AppCompatTextView removeAdsText;
    public SwitchCompat musicSwitch;

    public LottieAnimationView effectThumb;
    public AppCompatImageView vipThumb;
    public AppCompatImageView removeAdsGo;
    public AppCompatTextView remainCouponsText;
    public AppCompatImageView remainCouponsGo;
    public View sectionDivider;
    public AppCompatTextView clearCacheText;
    public AppCompatTextView rateUsText;
    public AppCompatTextView contactUsText;
    public AppCompatTextView privacyPolicyText;
    public AppCompatTextView termsText;
    public AppCompatTextView logOutText;
    public AppCompatTextView versionText;

    /**
     * Makes sure the effect analytics event is logged at most once per activity instance, even if
     * initEffectSetting runs again.
     */
    public boolean effectLogged;

    public int settingsFlag;

    /**
     * The same instance must be passed to unregisterListener in onDestroy, or the listener stays
     * registered after the screen is gone.
     */
    public final PrefsListener prefsListener = new PrefsListener(this, 0);

    /**
     * A purchase that fails is ignored; only a success is forwarded, tagged "type_settings".
     */
    public final PurchaseFragment.PurchaseResultListener purchaseCallback = new PurchaseFragment.PurchaseResultListener() {
        @Override
        public final void onResult(boolean success) {
            if (success) {
                SharedPrefsNotifier.handleResult(SettingsActivity.this, "type_settings");
            }
        }
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before setContentView and before any view work, so the purchase check further
        // down can read it.
        this.billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        // Colorize takes precedence over grouped, and the plain layout is used when neither flag
        // is set.
        setContentView(AppConfig.isColorizeLayout() ? R.layout.activity_settings_colorize
                : AppConfig.isGroupedLayout() ? R.layout.activity_settings_grouped : R.layout.activity_settings);

        this.backButton = (AppCompatImageView) findViewById(R.id.iv_back);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);

        this.skinText = (AppCompatTextView) findViewById(R.id.tv_skin);
        this.skinThumb = (AppCompatImageView) findViewById(R.id.iv_skin_thumb);

        this.highlightAreasText = (AppCompatTextView) findViewById(R.id.tv_highlight_areas);
        this.highlightAreasThumb = (AppCompatImageView) findViewById(R.id.iv_highlight_areas_thumb);

        AppCompatTextView tvVibration = (AppCompatTextView) findViewById(R.id.tv_vibration);
        this.vibrationSwitch = (SwitchCompat) findViewById(R.id.vibration_switch);

        this.autoChangeColorText = (AppCompatTextView) findViewById(R.id.tv_auto_change_color);
        this.autoChangeColorSwitch = (SwitchCompat) findViewById(R.id.auto_change_color_switch);

        this.doubleHintsText = (AppCompatTextView) findViewById(R.id.tv_double_hints);
        this.doubleHintsSwitch = (SwitchCompat) findViewById(R.id.switch_double_hints);

        this.starsText = (AppCompatTextView) findViewById(R.id.tv_stars);
        this.starsSwitch = (SwitchCompat) findViewById(R.id.switch_stars);

        this.orientationText = (AppCompatTextView) findViewById(R.id.tv_orientation);
        this.widgetText = (AppCompatTextView) findViewById(R.id.tv_widget);
        this.widgetTips = findViewById(R.id.widget_tips);
        this.orientationSwitch = (SwitchCompat) findViewById(R.id.switch_orientation);
        AppCompatTextView tvShowComplete = (AppCompatTextView) findViewById(R.id.tv_show_complete);
        this.showCompleteSwitch = (SwitchCompat) findViewById(R.id.switch_show_complete);
        this.effectText = (AppCompatTextView) findViewById(R.id.tv_effect);
        this.effectThumb = (LottieAnimationView) findViewById(R.id.tv_effect_thumb);
        this.removeAdsText = (AppCompatTextView) findViewById(R.id.tv_remove_ads);
        this.vipThumb = (AppCompatImageView) findViewById(R.id.iv_vip_thumb);
        this.removeAdsGo = (AppCompatImageView) findViewById(R.id.iv_remove_ads_go);
        this.remainCouponsText = (AppCompatTextView) findViewById(R.id.tv_remain_coupons);
        this.remainCouponsGo = (AppCompatImageView) findViewById(R.id.iv_remain_coupons_go);
        this.sectionDivider = findViewById(R.id.section_divider);
        AppCompatTextView tvMusic = (AppCompatTextView) findViewById(R.id.tv_music);
        this.musicSwitch = (SwitchCompat) findViewById(R.id.music_switch);
        this.clearCacheText = (AppCompatTextView) findViewById(R.id.tv_clear_cache);
        this.rateUsText = (AppCompatTextView) findViewById(R.id.tv_rate_us);
        this.contactUsText = (AppCompatTextView) findViewById(R.id.tv_contact_us);
        this.privacyPolicyText = (AppCompatTextView) findViewById(R.id.tv_private_policy);
        this.termsText = (AppCompatTextView) findViewById(R.id.tv_terms_of_service);
        this.logOutText = (AppCompatTextView) findViewById(R.id.tv_log_out);
        this.versionText = (AppCompatTextView) findViewById(R.id.tv_version);

        // One listener instance serves the back button.
        View.OnClickListener listener = new NavigationClickListener(this, 0);
        if (this.backButton != null) {
            this.backButton.setOnClickListener(listener);
        }
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // The toolbar becomes the support action bar first, so getSupportActionBar below
            // returns a bar backed by it.
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new ContactClickListener(this, 0));
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);

            // The grouped and colorize layouts hide the action-bar title; the plain layout keeps
            // it.
            if (AppConfig.isGroupedLayout() || AppConfig.isColorizeLayout()) {
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        }

        if (AppBuildConfig.enableSkin) {
            if (this.skinText != null) {
                this.skinText.setVisibility(View.VISIBLE);
            }
            if (this.skinText != null) {
                this.skinText.setOnClickListener(new LinkClickListener(this, 2));
            }
            if (this.skinThumb != null) {
                this.skinThumb.setVisibility(View.VISIBLE);
            }
            // Stored skin 0 shows the default thumbnail and 1 shows the halloween one. Any other
            // value, say 5, is removed from preferences, and the layout's own thumbnail is left
            // unchanged.
            int skin = PrefsHelper.getInt(getApplicationContext(), 0, "prefSkin");
            if (skin != 0) {
                if (skin != 1) {
                    PrefsHelper.remove(getApplicationContext(), 0, "prefSkin");
                } else {
                    if (this.skinThumb != null) {
                        this.skinThumb.setImageResource(R.drawable.img_settings_skin_halloween);
                    }
                }
            } else {
                if (this.skinThumb != null) {
                    this.skinThumb.setImageResource(R.drawable.img_settings_skin_default);
                }
            }
        }

        initHighlightArea();

        initVibration();

        initAutoChangeColor();

        initDoubleHints();

        initStars();

        // The orientation row is hidden in every configuration.
        if (this.orientationSwitch != null) {
            this.orientationSwitch.setVisibility(View.GONE);
        }

        if (this.orientationText != null) {
            this.orientationText.setVisibility(View.GONE);
        }

        initShowComplete();

        if (this.musicSwitch != null) {
            this.musicSwitch.setChecked(PrefsHelper.getBoolean(this, "prefPlayMusic", false));
        }
        if (this.musicSwitch != null) {
            this.musicSwitch.setOnCheckedChangeListener(new SwitchToggleListener(this, 0));
        }

        // When effects are disabled, both the effect label and its animated thumbnail are hidden
        // and initEffectSetting never runs.
        if (!PaintingApplication.effectDisabled) {
            initEffectSetting();
        } else {
            if (this.effectText != null) {
                this.effectText.setVisibility(View.GONE);
            }
            if (this.effectThumb != null) {
                this.effectThumb.setVisibility(View.GONE);
            }
        }
        BillingViewModel billingViewModel = this.billingViewModel;
        // Follows Kotlin's lateinit rule: reading the field while it is unset throws
        // UninitializedPropertyAccessException.
        if (billingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
            throw null;
        }
        // Buyers see the VIP badge and no arrow, and no click listener is attached. Non-buyers get
        // a clickable row with the arrow.
        if (billingViewModel.isRemoveAdsPurchased()) {
            View view9 = this.vipThumb;
            if (view9 != null) {
                view9.setVisibility(View.VISIBLE);
            }
            View view10 = this.removeAdsGo;
            if (view10 != null) {
                view10.setVisibility(View.GONE);
            }
        } else {
            View view11 = this.removeAdsText;
            if (view11 != null) {
                view11.setOnClickListener(new LinkClickListener(this, 0));
            }
            View view12 = this.vipThumb;
            if (view12 != null) {
                view12.setVisibility(View.GONE);
            }
            View view13 = this.removeAdsGo;
            if (view13 != null) {
                view13.setVisibility(View.VISIBLE);
            }
        }

        Boolean bool = AppBuildConfig.disableIAB;
        Intrinsics.checkNotNullExpressionValue(bool, "disableIAB");
        // With in-app billing disabled, the label, badge and arrow are all hidden, whatever the
        // purchase state.
        if (bool.booleanValue()) {
            View view14 = this.removeAdsText;
            if (view14 != null) {
                view14.setVisibility(View.GONE);
            }
            View view15 = this.vipThumb;
            if (view15 != null) {
                view15.setVisibility(View.GONE);
            }
            View view16 = this.removeAdsGo;
            if (view16 != null) {
                view16.setVisibility(View.GONE);
            }
        }
        // Also hidden when remove-ads is enabled app-wide or remote config is not ready yet. This
        // step runs after the billing step, so it wins over it.
        if (PaintingApplication.removeAdsEnabled || !FirebaseRemoteConfigManager.Companion.getDefault().isReady()) {
            View view17 = this.removeAdsText;
            if (view17 != null) {
                view17.setVisibility(View.GONE);
            }
            View view18 = this.vipThumb;
            if (view18 != null) {
                view18.setVisibility(View.GONE);
            }
            View view19 = this.removeAdsGo;
            if (view19 != null) {
                view19.setVisibility(View.GONE);
            }
        }
        // The coupon label and arrow show only when the coupon list is non-empty; the list is read
        // separately for each view.
        View view20 = this.remainCouponsText;
        if (view20 != null) {
            view20.setVisibility(!VipCouponList.Companion.getVipCouponList().getCouponList().isEmpty() ? View.VISIBLE : View.GONE);
        }
        View view21 = this.remainCouponsGo;
        if (view21 != null) {
            view21.setVisibility(!VipCouponList.Companion.getVipCouponList().getCouponList().isEmpty() ? View.VISIBLE : View.GONE);
        }
        // The click listener is attached even when the row is hidden.
        View view22 = this.remainCouponsText;
        if (view22 != null) {
            View.OnClickListener listener4 = new NavigationClickListener(this, 1);
            view22.setOnClickListener(listener4);
        }
        // These seven views have no null check, so every layout must contain them or onCreate
        // throws NullPointerException.
        this.clearCacheText.setOnClickListener(new ActionClickListener(this, 1));
        this.rateUsText.setOnClickListener(new ShortcutClickListener(this, 1));
        this.contactUsText.setOnClickListener(new ContactClickListener(this, 1));
        this.privacyPolicyText.setOnClickListener(new LinkClickListener(this, 1));
        this.termsText.setOnClickListener(new NavigationClickListener(this, 2));
        this.versionText.setOnClickListener(new ActionClickListener(this, 2));
        this.logOutText.setOnClickListener(new ActionClickListener(this, 0));

        // Any failure in the package lookup, such as NameNotFoundException, hides the version row
        // instead of crashing.
        try {
            this.versionText.setText(getString(R.string.version_n, new Object[]{getPackageManager().getPackageInfo(getPackageName(), 0).versionName}));
        } catch (Exception e) {
            this.versionText.setVisibility(View.GONE);
        }

        BannerAdView bannerAdView = (BannerAdView) findViewById(R.id.ad_view);
        if (bannerAdView != null) {
            // The banner is added as a lifecycle observer, so it receives this activity's
            // lifecycle events.
            getLifecycle().addObserver(bannerAdView);
        }
        if (this.widgetText != null) {
            this.widgetText.setVisibility(AppConfig.isWidgetAvailable() ? View.VISIBLE : View.GONE);
        }
        // The hint shows only when widgets are available and the widget page has never been
        // opened. Calling getValue here also forces the settings view model to be created.
        if (this.widgetTips != null) {
            SettingsViewModel viewModel = (SettingsViewModel) this.settingsViewModel.getValue();
            this.widgetTips.setVisibility(AppConfig.isWidgetAvailable() && !PrefsHelper.getBoolean(this, "prefIsOpenWidgetPage", false) ? View.VISIBLE : View.GONE);
        }
        if (this.widgetText != null) {
            this.widgetText.setOnClickListener(new ShortcutClickListener(this, 0));
        }

        Boolean bool2 = AppBuildConfig.enableNewEventTab;
        Intrinsics.checkNotNullExpressionValue(bool2, "enableNewEventTab");
        // When the build enables the new event tab, the label and arrow visibility are recomputed
        // here. This overrides the earlier hiding steps, while the VIP badge is left as it was.
        if (bool2.booleanValue()) {
            // Visible when the remote new-event-tab flag is on and either remove-ads is enabled or
            // the event tab is available. For example, flag on, remove-ads off and tab available
            // gives visible; flag off always gives hidden.
            boolean isEventDeskVisible = FirebaseRemoteConfigManager.Companion.getInstance(this).isNewEventTabEnabled() && (PaintingApplication.removeAdsEnabled || FirebaseRemoteConfigManager.Companion.getInstance(this).isEventTabAvailable());

            View view24 = this.removeAdsText;
            if (view24 != null) {
                view24.setVisibility(isEventDeskVisible ? View.VISIBLE : View.GONE);
            }
            View view25 = this.removeAdsGo;
            if (view25 != null) {
                view25.setVisibility(isEventDeskVisible ? View.VISIBLE : View.GONE);
            }
        }

        // This has to come after every visibility stage so the event matches what is on screen.
        View view26 = this.removeAdsText;
        if (view26 != null && view26.getVisibility() == View.VISIBLE) {
            AnalyticsTracker.eventLogger.logEvent(AnalyticsTracker.INSTANCE, "setting_store_onCreate");
        }

        // Runs after the analytics check above, so hiding the arrow here has no effect on that
        // event.
        if ((Boolean) AppConfig.hideRemoveAdsLazy.getValue()) {
            View view27 = this.removeAdsGo;
            if (view27 != null) {
                view27.setVisibility(View.GONE);
            }
        }

        // Paired with the unregister call in onDestroy.
        PrefsHelper.registerListener(this, this.prefsListener);

        AnalyticsTracker.eventLogger.logEvent(AnalyticsTracker.INSTANCE, "Settings_onCreate");
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (this.widgetTips != null) {
            SettingsViewModel viewModel = (SettingsViewModel) this.settingsViewModel.getValue();
            this.widgetTips.setVisibility(AppConfig.isWidgetAvailable() && !PrefsHelper.getBoolean(this, "prefIsOpenWidgetPage", false) ? View.VISIBLE : View.GONE);
        }
        // Shown only when login is enabled, a user is logged in and the account is linked; failing
        // any one of the three hides the row. This view has no null check.
        this.logOutText.setVisibility((AppConfig.isLoginDisabled() || !SharedPrefsNotifier.isLoggedIn() || !AccountHelper.isAccountLinked(this)) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Uses the same listener instance that was registered in onCreate.
        PrefsHelper.unregisterListener(this, this.prefsListener);
    }

    /**
     * Plays the Lottie animation that matches the stored effect preference, whose default comes
     * from the build config. The on and off file names and the image folder come from string
     * resources.
     */
    public final void initEffectSetting() {
        if (this.effectText != null) {
            this.effectText.setOnClickListener(new ActionClickListener(this, 3));
        }

        String assetFolder = getResources().getString(R.string.settings_asset_folder_name);
        Intrinsics.checkNotNullExpressionValue(assetFolder, "resources.getString(R.st\u2026ttings_asset_folder_name)");
        boolean effectOn = PrefsHelper.getBoolean(this, "prefAnimEffectThumbnail", AppBuildConfig.paintAnimEffect);

        String effectFile = !effectOn ? getResources().getString(R.string.settings_effect_off_file)
                : getResources().getString(R.string.settings_effect_on_file);
        Intrinsics.checkNotNullExpressionValue(effectFile, "when (MiscPref.getBoolea\u2026effect_on_file)\n        }");
        LottieAnimationView lottieAnimationView = this.effectThumb;
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(effectFile);
            lottieAnimationView.setImageAssetsFolder(assetFolder);
            lottieAnimationView.playAnimation();
        }
        if (!this.effectLogged) {
            this.effectLogged = true;
            AnalyticsTracker.eventLogger.logEvent(AnalyticsTracker.INSTANCE, "SettingsPaintAnimEffect_onCreate");
        }
    }

    /**
     * Maps the stored pattern to a thumbnail: 1 is gray, 3 is the blue grid and 4 is the pink
     * grid. Any other value, such as 2, is deleted from preferences and leaves the thumbnail
     * unchanged.
     */
    public final void initHighlightArea() {
        View view = this.highlightAreasText;
        if (view != null) {
            view.setOnClickListener(new NavigationClickListener(this, 3));
        }
        int highlightAreaPattern = PrefsHelper.getInt(getApplicationContext(), 3, "prefHighlightAreaPattern");
        if (highlightAreaPattern == 1) {
            AppCompatImageView appCompatImageView = this.highlightAreasThumb;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(R.drawable.icon_settings_highlight_area_gray);
            }
        } else if (highlightAreaPattern == 3) {
            AppCompatImageView appCompatImageView2 = this.highlightAreasThumb;
            if (appCompatImageView2 != null) {
                appCompatImageView2.setImageResource(R.drawable.icon_settings_highlight_area_grid_blue);
            }
        } else if (highlightAreaPattern != 4) {
            PrefsHelper.remove(getApplicationContext(), 3, "prefHighlightAreaPattern");
        } else {
            AppCompatImageView appCompatImageView3 = this.highlightAreasThumb;
            if (appCompatImageView3 != null) {
                appCompatImageView3.setImageResource(R.drawable.icon_settings_highlight_area_grid_pink);
            }
        }
    }

    /**
     * Applies only when the treasure-chest build flag is set. The stars switch then starts checked
     * unless the user turned it off before; otherwise the switch and its label are hidden.
     */
    public final void initStars() {
        if (AppBuildConfig.enableTreasureChest) {
            View view = this.starsSwitch;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View view2 = this.starsText;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            boolean showStars = PrefsHelper.getBoolean(this, "prefShowStarsAnimation", true);
            SwitchCompat switchCompat = this.starsSwitch;
            if (switchCompat != null) {
                switchCompat.setChecked(showStars);
            }
            SwitchCompat switchCompat2 = this.starsSwitch;
            if (switchCompat2 != null) {
                switchCompat2.setOnCheckedChangeListener(new StarsToggleListener(this, 1));
            }
            return;
        }
        View view3 = this.starsSwitch;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        View view4 = this.starsText;
        if (view4 != null) {
            view4.setVisibility(View.GONE);
        }
    }

    /**
     * The checked state comes from remote config when that is in use. Otherwise it comes from the
     * stored preference, which defaults to on.
     */
    public final void initAutoChangeColor() {
        if (AppBuildConfig.switchAutoChangeColor) {
            AppCompatTextView appCompatTextView = this.autoChangeColorText;
            if (appCompatTextView != null) {
                appCompatTextView.setVisibility(View.VISIBLE);
            }
            SwitchCompat switchCompat = this.autoChangeColorSwitch;
            if (switchCompat != null) {
                switchCompat.setVisibility(View.VISIBLE);
            }
            SwitchCompat switchCompat2 = this.autoChangeColorSwitch;
            if (switchCompat2 != null) {
                switchCompat2.setChecked(AppConfig.useRemoteConfig() ? FirebaseRemoteConfigManager.Companion.getInstance(this).isAutoChangeColorEnabled(this) : PrefsHelper.getBoolean(this, "prefAutoChangeColor", true));
            }
            SwitchCompat switchCompat3 = this.autoChangeColorSwitch;
            if (switchCompat3 != null) {
                switchCompat3.setOnCheckedChangeListener(new AutoChangeColorListener(this, 2));
                return;
            }
            return;
        }
        AppCompatTextView appCompatTextView2 = this.autoChangeColorText;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setVisibility(View.GONE);
        }
        SwitchCompat switchCompat4 = this.autoChangeColorSwitch;
        if (switchCompat4 != null) {
            switchCompat4.setVisibility(View.GONE);
        }
    }

    /**
     * Works like initStars, gated by the double-hints build flag, with a preference that defaults
     * to on.
     */
    public final void initDoubleHints() {
        if (AppBuildConfig.doubleHints) {
            View view = this.doubleHintsSwitch;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View view2 = this.doubleHintsText;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            boolean showDoubleHints = PrefsHelper.getBoolean(this, "prefShowDoubleHints", true);
            SwitchCompat switchCompat = this.doubleHintsSwitch;
            if (switchCompat != null) {
                switchCompat.setChecked(showDoubleHints);
            }
            SwitchCompat switchCompat2 = this.doubleHintsSwitch;
            if (switchCompat2 != null) {
                switchCompat2.setOnCheckedChangeListener(new SwitchToggleListener(this, 1));
                return;
            }
            return;
        }
        View view3 = this.doubleHintsSwitch;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        View view4 = this.doubleHintsText;
        if (view4 != null) {
            view4.setVisibility(View.GONE);
        }
    }

    /**
     * The vibration switch has no build gate and starts off unless the preference was set.
     */
    public final void initVibration() {
        boolean isOn = PrefsHelper.getBoolean(this, "prefFinishedVibration", false);
        SwitchCompat switchCompat = this.vibrationSwitch;
        if (switchCompat != null) {
            switchCompat.setChecked(isOn);
        }
        SwitchCompat switchCompat2 = this.vibrationSwitch;
        if (switchCompat2 != null) {
            switchCompat2.setOnCheckedChangeListener(new CheckToggleListener(this, 0));
        }
    }

    /**
     * The show-completed switch starts off unless the preference was set.
     */
    public final void initShowComplete() {
        if (this.showCompleteSwitch != null) {
            this.showCompleteSwitch.setChecked(PrefsHelper.getBoolean(this, "prefShowCompleteInLibrary", false));
        }
        if (this.showCompleteSwitch != null) {
            this.showCompleteSwitch.setOnCheckedChangeListener(new CheckToggleListener(this, 1));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request can come back with an empty grant array when it was interrupted, so the
        // length is checked before reading index 0.
        if (requestCode == 1001 && ((grantResults.length != 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            clearCache();
        }
    }

    /**
     * The IntRef starts at 0 and collects the freed kilobytes. The scope's main dispatcher is
     * overridden by the IO dispatcher passed to launch, so the deletions run off the UI thread and
     * ClearCacheTask switches back to main for the toast.
     */
    public final void clearCache() {
        try {
            IntRef intRef = new IntRef();
            File file = new File(CacheDirUtils.getCacheDirPath(this));
            ContextScope coroutineScope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearCacheTask(file, this, intRef, null));
        } catch (Exception e) {
            // the cache path lookup may throw an undeclared IOException; anything else propagates
            if (!(e instanceof IOException)) {
                throw e;
            }
            CrashReporter.recordException((IOException) e);
        }
    }

    // Deletes the file, or every file below the directory, and returns the number of bytes removed.
    public static long deleteAndMeasure(File file) {
        try {
            long size = 0L;
            // A regular file is measured and then deleted; its size is taken before deletion.
            if (file.isFile()) {
                if (file.exists()) {
                    Log.i("SettingsActivity", new StringBuilder("deleteFile ").append(file.getName()).toString());
                    try (FileInputStream inputStream = new FileInputStream(file)) {
                        // For a file stream, available() reports the bytes left to read, which
                        // here is the whole file because nothing has been read yet.
                        size = inputStream.available();
                    }
                    file.delete();
                }
            } else {
                // For a directory, each child is measured and deleted recursively; the directories
                // themselves are not deleted. A path that is neither a file nor a listable
                // directory yields 0.
                File[] files = file.listFiles();
                if (files == null) {
                    return 0L;
                }
                for (File child : files) {
                    Intrinsics.checkNotNullExpressionValue(child, "fileList[i]");
                    size += deleteAndMeasure(child);
                }
            }
            return size;
        } catch (IOException e) {
            // Rethrows the IOException unchanged without declaring it; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * The result is set before super.finish so it is already in place when the activity finishes.
     */
    @Override
    public final void finish() {
        // The caller always gets OK, however the screen was left.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event is first reported to DetectTouchUtils under the tag "bolts" and then
        // dispatched as usual, with super's return value passed back unchanged.
        DetectTouchUtils.activityOnTouch("bolts", ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Generic erasure makes the cast unchecked at run time, so a checked exception escapes without
     * a throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
