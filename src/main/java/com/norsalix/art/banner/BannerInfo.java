/*
 * Carries only the numeric banner type, filled by field name.
 */
package com.norsalix.art.banner;

/** A banner the app shows (read with Gson); type 16 is one kind of banner. */
public class BannerInfo {
    public int type;
}
