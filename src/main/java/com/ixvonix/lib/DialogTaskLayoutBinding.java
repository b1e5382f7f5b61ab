/*
 * Inflates dialog_task_layout and looks up the sign list, task list, remind switch and close
 * button once, so callers reach them by field. Creation goes through inflate, because the
 * constructor is private.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.color.by.numbers.halloween.painting.R;

/** View binding of dialog_task_layout. */
public final class DialogTaskLayoutBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView rvSign;
    public final RecyclerView rvTask;
    public final SwitchCompat switchRemindMe;
    public final ImageView ivClose;

    private DialogTaskLayoutBinding(View root) {
        this.rootView = root;
        rvSign = root.findViewById(R.id.rv_sign);
        rvTask = root.findViewById(R.id.rv_task);
        switchRemindMe = root.findViewById(R.id.switch_remind_me);
        ivClose = root.findViewById(R.id.iv_close);
    }

    public static DialogTaskLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater. When it is true, the inflater returns the
        // parent, so the lookups would search the parent instead of the layout's own root.
        return new DialogTaskLayoutBinding(inflater.inflate(R.layout.dialog_task_layout, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
