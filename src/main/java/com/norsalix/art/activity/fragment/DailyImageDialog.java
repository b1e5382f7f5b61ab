/*
 * Reads the serialized task under "latestTaskInfo" and fills one tip line and one button from it.
 * With a task, the tip shows its date and the button paints it. With none, the all-done tip shows
 * and the button only dismisses. initDialog runs in onCreate, before any view exists.
 */
package com.norsalix.art.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.jvm.functions.Function1;

/**
 * Shown for a day whose picture is done: offers the latest daily picture not yet done
 * ("latestTaskInfo", none when all are done); Paint hands it to onTaskSelected.
 */
public class DailyImageDialog extends BaseDialogFragment {
    /**
     * Receives the PaintingTaskBrief. When null, Paint just closes the dialog.
     */
    public Function1 onTaskSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_daily_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PaintingTaskBrief task = (PaintingTaskBrief) requireArguments().getSerializable("latestTaskInfo");
        ((TextView) view.findViewById(R.id.tv_daily_tips)).setText(task != null
                ? getString(R.string.daily_image_next, task.getDate()) : getString(R.string.daily_image_all_done));
        TextView paint = view.findViewById(R.id.tv_daily_paint);
        paint.setText(task != null ? R.string.daily_image_paint : R.string.daily_image_ok);
        paint.setOnClickListener(v -> {
            // The callback runs before dismissing, while the dialog is still added.
            if (task != null && onTaskSelected != null) onTaskSelected.invoke(task);
            dismissAllowingStateLoss();
        });
    }
}
