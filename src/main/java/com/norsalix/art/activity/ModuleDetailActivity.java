package com.norsalix.art.activity;

import com.norsalix.art.model.PaintingTaskBrief;

/** A theme module's detail screen (only what its handlers use). */
public class ModuleDetailActivity extends BaseActivity {
    /** The task being unlocked. */
    public PaintingTaskBrief unlockingTask;
}
