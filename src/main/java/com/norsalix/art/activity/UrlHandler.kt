/*
 * Opens the store's terms and privacy URLs, taken from string resources, through a view intent.
 * The new-task flag lets even a non-activity context start it.
 */
package com.norsalix.art.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.color.by.numbers.halloween.painting.R

/** Opens the store's legal pages in a browser. */
object UrlHandler {
    fun openHalloweenPromotionStoreTermsOfUrl(context: Context) = open(context, context.getString(R.string.store_terms_of_service_url))

    fun openHalloweenPromotionStorePrivacyPolicyUrl(context: Context) = open(context, context.getString(R.string.store_privacy_policy_url))

    private fun open(context: Context, url: String) {
        try {
            // If no app on the device can view the URL, the call is silently ignored.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // no browser on the device: nothing to open it with
        }
    }
}
