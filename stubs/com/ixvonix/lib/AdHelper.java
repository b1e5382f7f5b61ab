/*
 * Stand-in for the app's ad helper (ad services are not rebuilt here): only the callback that an
 * ad calls when it has been watched to the end.
 */
package com.ixvonix.lib;

public class AdHelper {

    public abstract static class Callback {
        /** The ad was watched to the end. */
        public abstract void onFinished();
    }
}
