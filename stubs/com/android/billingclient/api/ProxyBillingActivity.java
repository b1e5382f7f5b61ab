// Stand-in for Play Billing's buy-screen host; the stand-in client never gets a buy intent to start it.
package com.android.billingclient.api;

import android.app.Activity;

public final class ProxyBillingActivity extends Activity {
}
