/*
 * Holds the variant switches as mutable static fields, read through getters or, for the is-named
 * fields, as Kotlin properties. Nothing here loads or saves them: a value set at runtime lasts
 * until the process ends, and every getter returns the field's current value. The flavor checks
 * each compare the flavor string with one fixed name, so at most one of them is true at a time,
 * and none while the flavor matches no name.
 */
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's variant settings: fixed values (no remote service) that pick layouts, texts and
 * features. The defaults give each screen its normal path; a test may change them.
 */
public final class AppConfig {
   /** The store flavour (alpha ... lima) that picks the store list; none by default. */
   public static String flavor = "";

   /**
    * Fields without an initializer start false; only executeStateStore, dailyQuestEnabled,
    * featureX and removeAdsEnabled start true.
    */
   public static boolean colorizeLayout;
   public static boolean groupedLayout;
   public static boolean executeStateStore = true;
   public static boolean widgetAvailable;
   public static boolean loginDisabled;
   public static boolean remoteConfig;
   public static boolean debugMode;
   public static boolean reducedHintMode;
   public static boolean chestEnabled;
   public static boolean dailyQuestEnabled = true;
   public static boolean paintingBoxEnabled;
   public static boolean extendedLevels;
   public static boolean featureI, featureQ, featureT, featureZ;
   /** The daily calendar with its Betty achievements and day picking: this app's variant. */
   public static boolean featureX = true;
   /**
    * Each pair is two independent booleans, so nothing here stops both from being true at once.
    */
   public static boolean halloweenPriceVariant, halloweenPriceAltVariant;
   public static boolean removeAdsVariant, removeAdsDiscountVariant;
   public static boolean taskListObserved;
   public static boolean pricePerDayLayout;
   public static boolean removeAdsEnabled = true;
   public static boolean plainStoreStyle;
   public static boolean subscribeButtonPulsing;
   public static boolean lightRemoveAdTitle;
   public static boolean quarterlyPlan;
   public static boolean saleBadgeHidden;
   public static boolean compliantPriceText;
   public static boolean pricePeriodShown;

   // read as properties from Kotlin
   public static boolean isDailyPriceEnabled;
   public static boolean isYearSubscribeText;
   public static boolean isPlainSubscribeText;
   public static boolean isSubscribeDescriptionHidden;

   /**
    * Already-computed Lazy values: lazyOf fixes the value at creation, so changing the result
    * means assigning a new Lazy rather than recomputing.
    */
   public static Lazy<Boolean> hideRemoveAdsLazy = LazyKt.lazyOf(false);
   /** When on, the first hint amount comes from remote config ("PaintingTaskActivity_HintAmount"). */
   public static Lazy<Boolean> remoteHintAmountEnabled = LazyKt.lazyOf(true);

   /**
    * Plain reads with no caching, so a test that assigns the field sees the change on the next
    * call.
    */
   public static boolean isColorizeLayout() { return colorizeLayout; }
   public static boolean isGroupedLayout() { return groupedLayout; }
   /**
    * Returns true until assigned, as do isDailyQuestEnabled, isFeatureX and isRemoveAdsEnabled.
    */
   public static boolean useExecuteStateStore() { return executeStateStore; }
   public static boolean isWidgetAvailable() { return widgetAvailable; }
   public static boolean isLoginDisabled() { return loginDisabled; }
   public static boolean useRemoteConfig() { return remoteConfig; }
   public static boolean isDebugMode() { return debugMode; }
   public static boolean isReducedHintMode() { return reducedHintMode; }
   public static boolean isChestEnabled() { return chestEnabled; }
   public static boolean isDailyQuestEnabled() { return dailyQuestEnabled; }
   public static boolean isPaintingBoxEnabled() { return paintingBoxEnabled; }
   public static boolean isExtendedLevels() { return extendedLevels; }
   public static boolean isFeatureI() { return featureI; }
   public static boolean isFeatureQ() { return featureQ; }
   public static boolean isFeatureT() { return featureT; }
   /**
    * Returns the field initialized true above, so callers take that path unless something assigns
    * false first.
    */
   public static boolean isFeatureX() { return featureX; }
   public static boolean isFeatureZ() { return featureZ; }
   public static boolean isHalloweenPriceVariant() { return halloweenPriceVariant; }
   public static boolean isHalloweenPriceAltVariant() { return halloweenPriceAltVariant; }
   public static boolean isRemoveAdsVariant() { return removeAdsVariant; }
   public static boolean isRemoveAdsDiscountVariant() { return removeAdsDiscountVariant; }
   public static boolean isTaskListObserved() { return taskListObserved; }
   public static boolean isPricePerDayLayout() { return pricePerDayLayout; }
   public static boolean isRemoveAdsEnabled() { return removeAdsEnabled; }
   public static boolean isPlainStoreStyle() { return plainStoreStyle; }
   public static boolean isSubscribeButtonPulsing() { return subscribeButtonPulsing; }
   public static boolean isLightRemoveAdTitle() { return lightRemoveAdTitle; }
   public static boolean isQuarterlyPlan() { return quarterlyPlan; }
   public static boolean isSaleBadgeHidden() { return saleBadgeHidden; }
   public static boolean isCompliantPriceText() { return compliantPriceText; }
   public static boolean isPricePeriodShown() { return pricePeriodShown; }

   /**
    * Compared case-sensitively: a flavor of Alpha matches none of these checks.
    */
   public static boolean isFlavorAlpha() { return flavor.equals("alpha"); }
   public static boolean isFlavorBravo() { return flavor.equals("bravo"); }
   public static boolean isFlavorCharlie() { return flavor.equals("charlie"); }
   public static boolean isFlavorDelta() { return flavor.equals("delta"); }
   public static boolean isFlavorEcho() { return flavor.equals("echo"); }
   public static boolean isFlavorFoxtrot() { return flavor.equals("foxtrot"); }
   public static boolean isFlavorGolf() { return flavor.equals("golf"); }
   public static boolean isFlavorHotel() { return flavor.equals("hotel"); }
   public static boolean isFlavorIndia() { return flavor.equals("india"); }
   public static boolean isFlavorJuliett() { return flavor.equals("juliett"); }
   public static boolean isFlavorKilo() { return flavor.equals("kilo"); }
   /**
    * The last flavor check; with flavor lima this is true and the other eleven are false.
    */
   public static boolean isFlavorLima() { return flavor.equals("lima"); }
}
