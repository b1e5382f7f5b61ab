package com.ixvonix.lib;

/** Another name for AppBuildConfig: its callers reach AppBuildConfig's flags through it. */
public final class FeatureConfig extends AppBuildConfig {
}
