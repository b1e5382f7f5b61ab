/*
 * Only the dialog shell: it applies the shared style in onCreate and inflates dialog_bonus_task.
 * BonusImageListener and BonusTaskClickListener close it when the load fails or the button is
 * pressed.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.color.by.numbers.halloween.painting.R

/** The bonus-picture dialog: BonusTaskResultHandler picks its picture and wires its button. */
class BonusTaskDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_bonus_task, container, false)
}
