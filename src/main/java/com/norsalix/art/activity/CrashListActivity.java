/*
 * Shows a list of recorded crashes. onCreate inflates the layout, checks each required child view
 * in turn, and wraps them in a CrashListBinding. It then adds gray dividers to the RecyclerView,
 * starts a LoadCrashesTask coroutine that fills a CrashListAdapter, and gives the back icon a
 * click action. Every touch event is also passed to DetectTouchUtils before normal dispatch.
 */
package com.norsalix.art.activity;

import com.color.by.numbers.halloween.painting.R;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.CrashListAdapter;
import com.ixvonix.lib.CrashListBinding;
import com.ixvonix.lib.CrashListClickAction;
import com.ixvonix.lib.LoadCrashesTask;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CrashListActivity extends BaseActivity {
    public CrashListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_crash_list_layout, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // whichever lookup failed first.
        int id = R.id.iv_back;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
        if (backButton != null) {
            id = R.id.rv_content;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
            if (recyclerView != null) {
                id = R.id.tv_title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                if (titleView != null) {
                    // The cast assumes the layout's top element is a ConstraintLayout; any other
                    // root type throws ClassCastException here.
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    binding = new CrashListBinding(root, backButton, recyclerView, titleView);

                    setContentView(root);

                    CrashListBinding crashListBinding = binding;
                    // binding was assigned a new object a few lines up, so this branch cannot be
                    // taken on this path.
                    if (crashListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
                    decoration.setDrawable(new ColorDrawable(Color.GRAY));
                    crashListBinding.rvContent.addItemDecoration(decoration);

                    CrashListAdapter adapter = new CrashListAdapter(this);
                    // The task receives the adapter object directly, so starting it before
                    // setAdapter is fine. Because it runs on the lifecycle scope, it is cancelled
                    // when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCrashesTask(adapter, this, null));
                    crashListBinding.rvContent.setAdapter(adapter);

                    AppCompatImageView ivBack = crashListBinding.ivBack;
                    Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                    ivBack.setOnClickListener(new CrashListClickAction(this, 0));
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null. getResourceName turns the int id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported with a fixed package string, then dispatched normally so views
        // still receive it.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev);
        return super.dispatchTouchEvent(ev);
    }
}
