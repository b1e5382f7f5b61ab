/*
 * Theme picker screen. onCreate inflates the layout, checks that the close icon and choose button
 * exist, and wraps them with the root in a SelectThemeBinding. The theme type comes from the
 * "extra_theme_type" intent extra, falling back to "Mystic Bloom". That type is passed, together
 * with the skin data and the ThemeManager singleton, to the close and choose click listeners, and
 * is then logged as an analytics event.
 */
package com.norsalix.art.activity;

import com.color.by.numbers.halloween.painting.R;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.ChooseThemeClickListener;
import com.ixvonix.lib.CloseThemeClickListener;
import com.ixvonix.lib.SelectThemeBinding;
import com.ixvonix.lib.SelectThemeViewModel;
import com.ixvonix.lib.ThemeManager;
import com.ixvonix.lib.ThemedBaseActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.view.RobotoMediumTextView;
import kotlin.Pair;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectThemeActivity extends ThemedBaseActivity {
    public static final int DEFAULT_FLAG;
    public SelectThemeBinding binding;
    /**
     * The providers bind the view model to this activity's ViewModelStore, so it survives
     * configuration changes. It is created only on the first getValue() call.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SelectThemeViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this), new ActivityCreationExtrasProvider(this));

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_select_theme, null, false);

        // id tracks the view being looked up so the final exception names the first one that was
        // missing.
        int id = R.id.iv_close;
        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
        if (closeButton != null) {
            ConstraintLayout root = (ConstraintLayout) inflate;
            id = R.id.tv_choose;
            RobotoMediumTextView chooseButton = (RobotoMediumTextView) ViewBindings.findChildViewById(inflate, id);
            if (chooseButton != null) {
                this.binding = new SelectThemeBinding(root, closeButton, root, chooseButton, 5);
                setContentView(root);
                String themeType = getIntent().getStringExtra("extra_theme_type");
                // The fallback guarantees that the listeners and the logged event always receive a
                // non-null type.
                if (themeType == null) {
                    themeType = "Mystic Bloom";
                }
                ThemeManager themeManager = ThemeManager.Companion.getInstance();
                // Reading the value forces ViewModelLazy to create the view model or fetch it from
                // the activity's store.
                SelectThemeViewModel selectThemeViewModel = (SelectThemeViewModel) this.viewModel.getValue();
                SkinThemeData themeData = SelectThemeViewModel.getSkinThemeData(this);
                Intrinsics.areEqual(themeType, "Mystic Bloom");
                SelectThemeBinding closeBinding = this.binding;

                if (closeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) closeBinding.ivClose).setOnClickListener(new CloseThemeClickListener(5, themeType, this));
                SelectThemeBinding chooseBinding = this.binding;
                if (chooseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RobotoMediumTextView) chooseBinding.tvChoose).setOnClickListener(new ChooseThemeClickListener(themeType, themeData, themeManager, this, 2));
                // This runs on every onCreate, so an activity recreated after rotation logs the
                // event again with the same type.
                AppHelper.logEvent(BundleKt.bundleOf(new Pair("type", themeType)), "Theme_Module_UI_onCreate");
                return;
            }
        }
        // Reached when either lookup returns null; getResourceName converts the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported with a fixed package string, then dispatched normally.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev);
        return super.dispatchTouchEvent(ev);
    }
}
