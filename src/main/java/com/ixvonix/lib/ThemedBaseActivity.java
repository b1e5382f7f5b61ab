package com.ixvonix.lib;

import com.norsalix.art.activity.BaseActivity;

/** The base of the screens that belong to the skin (theme) module. */
public abstract class ThemedBaseActivity extends BaseActivity {
}
