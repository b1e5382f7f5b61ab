// Stand-in for Play Billing's SkuDetails: the flow only names the type; nothing creates one.
package com.android.billingclient.api;

public final class SkuDetails {
}
