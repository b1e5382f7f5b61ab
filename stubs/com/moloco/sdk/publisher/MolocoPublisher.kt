// Stand-in for the Moloco ad SDK's publisher types that AppUtils' ad glue names (the ad service is
// not rebuilt here): only the members the app calls.
package com.moloco.sdk.publisher

/** The kind of ad a listener is made for. */
enum class AdFormatType { BANNER, INTERSTITIAL, REWARDED, NATIVE }

/** The app's listener for an ad being shown. */
interface AdShowListener

/** The mediation platform the ad SDK runs under; its name goes into the user-agent header. */
class MediationInfo(val name: String)
