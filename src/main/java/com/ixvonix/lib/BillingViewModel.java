/*
 * Exposes billing state to the UI as LiveData and starts Google Play purchase flows for products
 * in the catalog. The constructor gets the ProductCatalog instance, initializes it, and keeps
 * references to its two product maps and to the static BillingStates holders, so every view model
 * observes the same BillingStates objects. launchBillingFlow looks up cached product details by
 * SKU and type, registers a PurchaseCallback, checks and assembles PurchaseFlowParams, tests the
 * PlayStoreBillingClient's readiness and feature flags, then submits a buy-intent request and
 * starts ProxyBillingActivity with the returned PendingIntent. Argument checks during parameter
 * building throw IllegalArgumentException, while most failures after the client is reached are
 * logged with logBillingEvent and passed to deliverResult instead. The boolean accessors read the
 * shared Boolean holders and treat an unset value as false.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BillingViewModel extends AndroidViewModel {

    /**
     * The catalog from ProductCatalog.Companion.getInstance. launchBillingFlow reads its product
     * maps, its purchaseCallbacks registry and its billingRepositoryProvider.
     */
    @NotNull
    public final ProductCatalog repository;

    /**
     * This points at the static BillingStates holder rather than a per-instance copy, so every
     * BillingViewModel sees the same connection updates. removeAdsState through premiumState
     * follow the same pattern.
     */
    @NotNull
    public final MutableLiveData connectionState;

    /**
     * This is the same object as repository.inAppProducts, a map from SKU to CachedProduct that
     * launchBillingFlow searches when the type is inapp.
     */
    @NotNull
    public final MutableLiveData inAppProducts;

    /**
     * This is the same object as repository.subscriptionProducts, searched by launchBillingFlow
     * when the type is subs.
     */
    @NotNull
    public final MutableLiveData subscriptionProducts;

    /**
     * removeAdsState, subscriptionState, lockAllEventsState and unlockAllEventsState back the four
     * boolean accessors further down.
     */
    @NotNull
    public final MutableLiveData removeAdsState;

    @NotNull
    public final MutableLiveData subscriptionState;

    @NotNull
    public final MutableLiveData lockAllEventsState;

    @NotNull
    public final MutableLiveData unlockAllEventsState;

    @NotNull
    public final MutableLiveData premiumState;

    public BillingViewModel(@NotNull Application application) {
        super(application);
        // Java requires super(application) to run first, so a null application reaches
        // AndroidViewModel before this check can throw.
        Intrinsics.checkNotNullParameter(application, "application");
        // repository is assigned and initialized before inAppProducts and subscriptionProducts are
        // read from it. The remaining state fields come from BillingStates statics and do not
        // depend on the catalog.
        this.repository = ProductCatalog.Companion.getInstance(application);
        this.repository.initialize();
        this.connectionState = BillingStates.connectionState;
        this.inAppProducts = this.repository.inAppProducts;
        this.subscriptionProducts = this.repository.subscriptionProducts;
        this.removeAdsState = BillingStates.removeAdsState;
        this.subscriptionState = BillingStates.subscriptionState;
        this.lockAllEventsState = BillingStates.lockAllEventsState;
        this.unlockAllEventsState = BillingStates.unlockAllEventsState;
        this.premiumState = BillingStates.premiumState;
    }

    /**
     * Static form that takes a defaults mask. The instance overloads call it with the mask 0x20 or
     * 0. The product map is chosen by type, so an unknown type, a missing SKU or a map that is not
     * loaded yet all end in the onFailed call at the bottom.
     */
    public static void launchBillingFlow(BillingViewModel viewModel, Activity activity, String sku, String type, Function1 listener, int defaultsMask) {
        // Bit 0x20 marks the listener argument as omitted.
        Function1 purchaseListener = (defaultsMask & 0x20) != 0 ? null : listener;
        // These checks run before any lookup, so a null activity or sku throws before a callback
        // is registered.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sku, "sku");
        // The callback is created before the lookup so that the no-details path at the end can
        // report through it. Its first constructor argument is null here.
        PurchaseCallback purchaseCallback = new PurchaseCallback(null, purchaseListener);
        ProductCatalog repository = viewModel.repository;
        CachedProduct product;
        // Intrinsics.areEqual is null-safe, so a null type falls through to the last branch and
        // leaves product null.
        if (Intrinsics.areEqual(type, "inapp")) {
            HashMap<String, CachedProduct> products = repository.inAppProducts.getValue();
            // A null map, which LiveData returns before any value is set, is treated like a
            // missing SKU.
            if (products != null) {
                product = products.get(sku);
            } else {
                product = null;
            }
        } else if (Intrinsics.areEqual(type, "subs")) {
            HashMap<String, CachedProduct> products = repository.subscriptionProducts.getValue();
            if (products != null) {
                product = products.get(sku);
            } else {
                product = null;
            }
        } else {
            product = null;
        }
        // details stays null whenever product is null. The single check below therefore covers a
        // missing map, a missing SKU, an unknown type and a product without details.
        Object details;
        if (product != null) {
            details = product.details;
        } else {
            details = null;
        }
        if (details != null) {
            // The callback is registered under product.sku before the request is built. Nothing
            // later in this method removes it, even when the launch fails.
            repository.purchaseCallbacks.put(product.sku, purchaseCallback);
            BillingRepositoryProvider billingRepositoryProvider = repository.billingRepositoryProvider;
            // getClass() is called only for its side effect: it throws NullPointerException if the
            // provider is null. The same idiom appears on other objects further down.
            billingRepositoryProvider.getClass();
            BillingRepository billingRepository = billingRepositoryProvider.billingRepository;
            // billingRepository is a late-initialized property. If it is still null,
            // throwUninitializedPropertyAccessException throws, and the following throw null is
            // not reached.
            if (billingRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingRepository");
                throw null;
            }
            // The cast assumes that CachedProduct.details holds a ProductDetailsData. Any other
            // type throws ClassCastException here.
            ProductDetailsData productDetails = (ProductDetailsData) details;
            List offerDetailsList = productDetails.subscriptionOffers;
            ProductDetailsData.OfferDetails offerDetails;
            String subscriptionOfferToken;
            // Only the first subscription offer is used. An empty offer list makes get(0) throw
            // IndexOutOfBoundsException, and a null first element leaves the token null.
            if (offerDetailsList != null && (offerDetails = (ProductDetailsData.OfferDetails) offerDetailsList.get(0)) != null) {
                subscriptionOfferToken = offerDetails.offerToken;
            } else {
                subscriptionOfferToken = null;
            }
            PurchaseFlowParams.ProductParams.Builder purchaseParamsBuilder = new PurchaseFlowParams.ProductParams.Builder();
            purchaseParamsBuilder.productDetails = productDetails;
            // For one-time products, the one-time offer's token is copied when it is non-null. A
            // null token leaves the builder's offerToken unset.
            if (productDetails.oneTimeOffer() != null) {
                productDetails.oneTimeOffer().getClass();
                String offerToken = productDetails.oneTimeOffer().offerToken;
                if (offerToken != null) {
                    purchaseParamsBuilder.offerToken = offerToken;
                }
            }
            // A subscription token overrides any one-time token set above. A token that is
            // non-null but empty is rejected instead of stored.
            if (subscriptionOfferToken != null) {
                if (TextUtils.isEmpty(subscriptionOfferToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                purchaseParamsBuilder.offerToken = subscriptionOfferToken;
            }
            zzaa.zzc(purchaseParamsBuilder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
            if (purchaseParamsBuilder.productDetails.subscriptionOffers != null) {
                zzaa.zzc(purchaseParamsBuilder.offerToken, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            // The single product is wrapped in a one-element list, so the consistency loops below
            // run on one entry. The type loop skips index 0, and the package loop compares the
            // product with itself.
            List productDetailsParamsList = CollectionsKt.listOf(new PurchaseFlowParams.ProductParams(purchaseParamsBuilder));
            PurchaseFlowParams.Builder billingFlowParamsBuilder = new PurchaseFlowParams.Builder();
            // The assignment inside the expression copies the list into the builder and records
            // whether it is non-empty. With the one-element list above, hasProducts is true.
            boolean hasProducts = !(billingFlowParamsBuilder.productParamsList = new ArrayList<>(productDetailsParamsList)).isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            // firstParams is the reference entry for both loops. A null entry at index 0 throws
            // the "cannot be null" error before any field of firstParams is read.
            PurchaseFlowParams.ProductParams firstParams = (PurchaseFlowParams.ProductParams) billingFlowParamsBuilder.productParamsList.get(0);
            for (int index = 0; index < billingFlowParamsBuilder.productParamsList.size(); index++) {
                PurchaseFlowParams.ProductParams params = (PurchaseFlowParams.ProductParams) billingFlowParamsBuilder.productParamsList.get(index);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                // Entries after the first must share the first entry's productType, unless they
                // are play_pass_subs.
                if (index != 0 && !params.productDetails.productType.equals(firstParams.productDetails.productType)
                        && !params.productDetails.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
            String packageName = firstParams.productDetails.json.optString("packageName");
            for (PurchaseFlowParams.ProductParams params : (ArrayList<PurchaseFlowParams.ProductParams>) billingFlowParamsBuilder.productParamsList) {
                // The package-name comparison is skipped whenever either the first product or the
                // current one is play_pass_subs.
                if (!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs")
                        && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            PurchaseFlowParams billingFlowParams = new PurchaseFlowParams();
            // hasSkuPackageName is true only when the first product's packageName is non-empty. It
            // is the one field here that can later count as an extra parameter.
            billingFlowParams.hasSkuPackageName = hasProducts
                    && !((PurchaseFlowParams.ProductParams) billingFlowParamsBuilder.productParamsList.get(0)).productDetails.json.optString("packageName").isEmpty();
            // No account id, profile id, old purchase token, proration mode or external
            // transaction id is set, so the request carries no replacement data.
            billingFlowParams.accountId = null;
            billingFlowParams.obfuscatedProfileId = null;
            PurchaseFlowParams.UpdateParams.Builder updateParamsBuilder = billingFlowParamsBuilder.updateParamsBuilder;
            updateParamsBuilder.getClass();
            int hasOldPurchaseInfo;
            // TextUtils.isEmpty(null) is true, so hasOldPurchaseInfo is always 0 and
            // hasExternalTransactionId is always false here. The first check below therefore never
            // throws, and the second throws only when updateParamsBuilder.oldPurchaseOptional is
            // false.
            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                hasOldPurchaseInfo = 0;
            } else {
                hasOldPurchaseInfo = 1;
            }
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchaseInfo != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (!updateParamsBuilder.oldPurchaseOptional && hasOldPurchaseInfo == 0 && !hasExternalTransactionId) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            // updateParams is filled directly with null and 0 values. updateParamsBuilder serves
            // only the oldPurchaseOptional check above.
            PurchaseFlowParams.UpdateParams updateParams = new PurchaseFlowParams.UpdateParams();
            updateParams.oldPurchaseToken = null;
            updateParams.prorationMode = 0;
            updateParams.originalExternalTransactionId = null;
            billingFlowParams.updateParams = updateParams;
            // skuDetailsList is set to an empty list and nothing in this method adds to it. The
            // copy taken later therefore has size 0.
            billingFlowParams.skuDetailsList = new ArrayList<>();
            billingFlowParams.offerPersonalized = false;
            ArrayList builderParamsList = billingFlowParamsBuilder.productParamsList;
            // productParams comes from the builder list when that list is non-null, and the list
            // assigned above is never null.
            billingFlowParams.productParams = builderParamsList != null ? zzai.zzj(builderParamsList) : zzai.zzk();
            // playStoreBillingClient is late-initialized like billingRepository and fails the same
            // way when unset.
            PlayStoreBillingClient client = billingRepository.playStoreBillingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
            // A flow is attempted only when the client has a broadcastManager with a
            // purchasesUpdatedListener. Otherwise the else branch at the bottom runs.
            if (client.broadcastManager != null && client.broadcastManager.purchasesUpdatedListener != null) {
                // Each rejection from here follows one pattern: log a BillingEventFactory event
                // with its own first code and 2, pass the matching result to deliverResult, and
                // reach the method's end without launching anything.
                if (!client.isReady()) {
                    com.android.billingclient.api.a result = com.android.billingclient.api.b.j;
                    client.logBillingEvent(BillingEventFactory.create(2, 2, result));
                    client.deliverResult(result);
                } else {
                    // This copy is of the empty list built above, so the multi-item check and the
                    // skuDetails branch of the extras both see size 0.
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(billingFlowParams.skuDetailsList);
                    List productParamsList = billingFlowParams.productParams;
                    SkuDetails firstSkuDetails = (SkuDetails) zzan.zza(skuDetailsList, null);
                    PurchaseFlowParams.ProductParams firstDetailsParams = (PurchaseFlowParams.ProductParams) zzan.zza(productParamsList, null);
                    if (firstSkuDetails != null) {
                        throw null;
                    }
                    ProductDetailsData firstProduct = firstDetailsParams.productDetails;
                    // The first product's id and type are the ones handed to PurchaseCallable or
                    // LegacyPurchaseCallable.
                    String productId = firstProduct.productId;
                    String productType = firstProduct.productType;
                    // Subscriptions require client.supportsSubscriptions. In-app products skip
                    // this check.
                    if (productType.equals("subs") && !client.supportsSubscriptions) {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                        com.android.billingclient.api.a result = com.android.billingclient.api.b.l;
                        client.logBillingEvent(BillingEventFactory.create(9, 2, result));
                        client.deliverResult(result);
                    } else {
                        PurchaseFlowParams.UpdateParams currentUpdateParams;
                        int extraParamsPresent;
                        // extraParamsPresent is 1 when any optional field is set. With the values
                        // assigned above, only hasSkuPackageName can set it, that is, only when
                        // the product's packageName is non-empty.
                        if (billingFlowParams.accountId == null && billingFlowParams.obfuscatedProfileId == null
                                && (currentUpdateParams = billingFlowParams.updateParams).originalExternalTransactionId == null
                                && currentUpdateParams.prorationMode == 0 && !billingFlowParams.hasSkuPackageName
                                && !billingFlowParams.offerPersonalized) {
                            extraParamsPresent = 0;
                        } else {
                            extraParamsPresent = 1;
                        }
                        // The support checks run in order: extra params, multi-item, then
                        // ProductDetails. Only the first one that fails is reported.
                        if (extraParamsPresent != 0 && !client.supportsExtraParams) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            com.android.billingclient.api.a result = com.android.billingclient.api.b.f;
                            client.logBillingEvent(BillingEventFactory.create(18, 2, result));
                            client.deliverResult(result);
                        } else if (skuDetailsList.size() > 1 && !client.supportsMultiItemPurchases) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            com.android.billingclient.api.a result = com.android.billingclient.api.b.m;
                            client.logBillingEvent(BillingEventFactory.create(19, 2, result));
                            client.deliverResult(result);
                        } else if (!productParamsList.isEmpty() && !client.supportsProductDetails) {
                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            com.android.billingclient.api.a result = com.android.billingclient.api.b.o;
                            client.logBillingEvent(BillingEventFactory.create(20, 2, result));
                            client.deliverResult(result);
                        } else {
                            int failureEventCode;
                            Future future;
                            // Clients that support extra params get a Bundle-based request through
                            // PurchaseCallable. Others use LegacyPurchaseCallable with only the
                            // productId and productType. failureEventCode records which path ran,
                            // so the error log can report it when no response Bundle comes back.
                            if (client.supportsExtraParams) {
                                boolean enablePendingPurchases = client.enablePendingPurchases;
                                client.billingConfig.getClass();
                                client.billingConfig.getClass();
                                boolean enableAlternativeBilling = client.enableAlternativeBilling;
                                // The Bundle is built from client.libraryVersion. Each put below
                                // is conditional, so null or empty values leave their keys out
                                // entirely.
                                Bundle extraParams = BundleFactory.withString("playBillingLibraryVersion", client.libraryVersion);
                                int prorationMode = billingFlowParams.updateParams.prorationMode;
                                if (prorationMode != 0) {
                                    extraParams.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.accountId)) {
                                    extraParams.putString("accountId", billingFlowParams.accountId);
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.obfuscatedProfileId)) {
                                    extraParams.putString("obfuscatedProfileId", billingFlowParams.obfuscatedProfileId);
                                }
                                if (billingFlowParams.offerPersonalized) {
                                    extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                // TextUtils.isEmpty(null) is true, so skusToReplace here, and
                                // oldSkuPurchaseId, paymentsPurchaseParams and accountName further
                                // on, are never added.
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.updateParams.oldPurchaseToken)) {
                                    extraParams.putString("oldSkuPurchaseToken", billingFlowParams.updateParams.oldPurchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.updateParams.originalExternalTransactionId)) {
                                    extraParams.putString("originalExternalTransactionId", billingFlowParams.updateParams.originalExternalTransactionId);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null);
                                }
                                // The pending-purchase and alternative-billing flags are added
                                // only when the client has them enabled.
                                if (enablePendingPurchases) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }
                                if (enableAlternativeBilling) {
                                    extraParams.putBoolean("enableAlternativeBilling", true);
                                }
                                // skuDetailsList is empty in this method, so the else branch is
                                // the one that builds the product lists.
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator iterator = skuDetailsList.iterator();
                                    if (iterator.hasNext()) {
                                        ((SkuDetails) iterator.next()).getClass();
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkuList = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalProductTypeList = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            ((SkuDetails) skuDetailsList.get(1)).getClass();
                                            throw null;
                                        }
                                        extraParams.putStringArrayList("additionalSkus", additionalSkuList);
                                        extraParams.putStringArrayList("additionalSkuTypes", additionalProductTypeList);
                                    }
                                } else {
                                    // The capacity is size() - 1 because index 0 is the primary
                                    // product, sent separately as productId. With one product, the
                                    // capacity is 0 and both lists stay empty.
                                    ArrayList<String> skuIdList = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> skuTypeList = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> skuDetailsOfferIdTokenList = new ArrayList<>();
                                    ArrayList<String> skuOfferIdTokenList = new ArrayList<>();
                                    ArrayList<String> serializedDocumentIdList = new ArrayList<>();
                                    // Each product adds its offerToken to SKU_OFFER_ID_TOKEN_LIST
                                    // even when it is null, while detailsToken and serializedDocId
                                    // are added only when non-empty. For two products A and B, the
                                    // token list holds both tokens, but additionalSkus holds only
                                    // B's id.
                                    for (int index = 0; index < productParamsList.size(); index++) {
                                        PurchaseFlowParams.ProductParams wrapper = (PurchaseFlowParams.ProductParams) productParamsList.get(index);
                                        ProductDetailsData wrappedDetails = wrapper.productDetails;
                                        if (!wrappedDetails.detailsToken.isEmpty()) {
                                            skuDetailsOfferIdTokenList.add(wrappedDetails.detailsToken);
                                        }
                                        skuOfferIdTokenList.add(wrapper.offerToken);
                                        if (!TextUtils.isEmpty(wrappedDetails.serializedDocId)) {
                                            serializedDocumentIdList.add(wrappedDetails.serializedDocId);
                                        }
                                        if (index > 0) {
                                            skuIdList.add(((PurchaseFlowParams.ProductParams) productParamsList.get(index)).productDetails.productId);
                                            skuTypeList.add(((PurchaseFlowParams.ProductParams) productParamsList.get(index)).productDetails.productType);
                                        }
                                    }
                                    // This branch always puts SKU_OFFER_ID_TOKEN_LIST, so the
                                    // check below rejects the request whenever it ran and the
                                    // client lacks supportsOfferTokens.
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);
                                    if (!skuDetailsOfferIdTokenList.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsOfferIdTokenList);
                                    }
                                    if (!serializedDocumentIdList.isEmpty()) {
                                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocumentIdList);
                                    }
                                    if (!skuIdList.isEmpty()) {
                                        extraParams.putStringArrayList("additionalSkus", skuIdList);
                                        extraParams.putStringArrayList("additionalSkuTypes", skuTypeList);
                                    }
                                }
                                // This rejection returns explicitly, while the earlier rejections
                                // reach the end by falling through the if-else chain.
                                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferTokens) {
                                    com.android.billingclient.api.a result = com.android.billingclient.api.b.n;
                                    client.logBillingEvent(BillingEventFactory.create(21, 2, result));
                                    client.deliverResult(result);
                                    return;
                                }
                                if (firstSkuDetails != null) {
                                    throw null;
                                }
                                int skuPackageNameSet;
                                // skuPackageNameSet records whether skuPackageName went into the
                                // extras. It feeds the API version choice below.
                                if (!TextUtils.isEmpty(firstDetailsParams.productDetails.json.optString("packageName"))) {
                                    extraParams.putString("skuPackageName", firstDetailsParams.productDetails.json.optString("packageName"));
                                    skuPackageNameSet = 1;
                                } else {
                                    skuPackageNameSet = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null);
                                }
                                // When the launching activity's intent carries a non-empty
                                // PROXY_PACKAGE extra, the package name and its installed
                                // versionName are added. A package that is not installed is
                                // recorded as "package not found" instead of failing the flow.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    zzb.zzk("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    extraParams.putString("proxyPackage", proxyPackage);
                                    try {
                                        extraParams.putString("proxyPackageVersion",
                                                client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Highest buy-intent API version the client and request support.
                                int apiVersion = client.supportsProductDetails && !productParamsList.isEmpty() ? 17
                                        : client.supportsSkuPackageName && skuPackageNameSet != 0 ? 15
                                        : client.enablePendingPurchases ? 9 : 6;
                                // The API version above resolves in order. ProductDetails support
                                // with a non-empty productParams gives 17. Otherwise
                                // skuPackageName support with skuPackageName set gives 15, pending
                                // purchases give 9, and anything else gives 6. The value 78 is the
                                // event code used when this request fails without a response
                                // Bundle.
                                failureEventCode = 78;
                                // The callable is submitted with the figure 5000L and
                                // client.handler. A null Future is handled before any wait.
                                future = client.submit(new PurchaseCallable(client, apiVersion, productId, productType, billingFlowParams, extraParams), 5000L, null, client.handler);
                            } else {
                                // The value 80 plays the same role as 78 does for the Bundle-based
                                // path.
                                failureEventCode = 80;
                                future = client.submit(new LegacyPurchaseCallable(client, productId, productType), 5000L, null, client.handler);
                            }
                            try {
                                // A null Future is logged with event 25 and reported as result
                                // b.j, without waiting.
                                if (future == null) {
                                    com.android.billingclient.api.a result = com.android.billingclient.api.b.j;
                                    client.logBillingEvent(BillingEventFactory.create(25, 2, result));
                                    client.deliverResult(result);
                                    return;
                                }
                                // get blocks the calling thread for up to 5000 ms. A timeout or
                                // cancellation goes to the first catch, and any other exception,
                                // including ExecutionException and InterruptedException, goes to
                                // the second.
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = zzb.zzb(response, "BillingClient");
                                String debugMessage = zzb.zzg(response, "BillingClient");
                                // A non-zero response code ends the flow. The event code is 23
                                // when a response Bundle came back, and failureEventCode (78 or
                                // 80) when it was null.
                                if (responseCode != 0) {
                                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    com.android.billingclient.api.a result = com.android.billingclient.api.b.a(responseCode, debugMessage);
                                    client.logBillingEvent(BillingEventFactory.create(response != null ? 23 : failureEventCode, 2, result));
                                    client.deliverResult(result);
                                    return;
                                }
                                // On success, the PendingIntent from BUY_INTENT is wrapped in an
                                // intent for ProxyBillingActivity, which the activity starts. The
                                // purchase outcome does not come back through this method.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                startActivityWithAdCheck(activity, intent);
                            } catch (TimeoutException | CancellationException timeoutException) {
                                // Timeouts and cancellations are reported as event 4 with result
                                // b.k.
                                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                com.android.billingclient.api.a result = com.android.billingclient.api.b.k;
                                client.logBillingEvent(BillingEventFactory.create(4, 2, result));
                                client.deliverResult(result);
                                return;
                            } catch (Exception exception) {
                                // Any other failure while waiting or launching is reported as
                                // event 5 with result b.j.
                                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                com.android.billingclient.api.a result = com.android.billingclient.api.b.j;
                                client.logBillingEvent(BillingEventFactory.create(5, 2, result));
                                client.deliverResult(result);
                                return;
                            }
                            com.android.billingclient.api.a okResult = com.android.billingclient.api.b.a_4;
                        }
                    }
                }
            } else {
                // Without a purchase listener on the broadcast manager, only event 12 is logged.
                // This method then calls neither deliverResult nor purchaseCallback.
                client.logBillingEvent(BillingEventFactory.create(12, 2, com.android.billingclient.api.b.q));
            }
        } else {
            // This runs when no cached details exist for sku under type. It is the only path in
            // this method that calls purchaseCallback directly.
            purchaseCallback.onFailed(sku, "No skuDetail.");
        }
    }

    /** The Kotlin callers' form: launchBillingFlow(activity, sku, type) with no listener. */
    public final void launchBillingFlow(Activity activity, String sku, String type) {
        // Mask 0x20 makes the static form ignore the null listener argument.
        launchBillingFlow(this, activity, sku, type, null, 0x20);
    }

    /**
     * Mask 0 keeps the given listener. Passing null here has the same effect as the three-argument
     * form.
     */
    public final void launchBillingFlow(Activity activity, String sku, String type, Function1 listener) {
        launchBillingFlow(this, activity, sku, type, listener, 0);
    }

    /**
     * Checks whether ads removal product purchased
     */
    public final boolean isRemoveAdsPurchased() {
        Boolean value = (Boolean) this.removeAdsState.getValue();
        // A null value, as LiveData returns before anything is posted, counts as not purchased. A
        // non-Boolean value would make the cast throw.
        return value == null ? false : value.booleanValue();
    }

    /**
     * Checks whether subscription purchased
     */
    public final boolean isSubscribed() {
        Boolean value = (Boolean) this.subscriptionState.getValue();
        // This reads the shared BillingStates.subscriptionState, so every BillingViewModel gives
        // the same answer.
        return value == null ? false : value.booleanValue();
    }

    /**
     * Checks whether unlock all event images purchased
     */
    public final boolean isUnlockAllEventsActive() {
        Boolean value = (Boolean) this.unlockAllEventsState.getValue();
        // This answer comes from unlockAllEventsState and can differ from
        // isAllEventsImageUnlocked, which reads preferences instead.
        return value == null ? false : value.booleanValue();
    }

    /**
     * Checks whether lock all event images purchased
     */
    public final boolean isLockAllEventsActive() {
        Boolean value = (Boolean) this.lockAllEventsState.getValue();
        return value == null ? false : value.booleanValue();
    }

    /**
     * Reads the stored flag for unlocking all event images.
     */
    public static boolean isAllEventsImageUnlocked(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The value comes from the prefUnLockAllEventsImage preference through PrefsHelper, with a
        // default of false. The read does not touch unlockAllEventsState.
        return PrefsHelper.getBoolean(context, "prefUnLockAllEventsImage", false);
    }

    /**
     * Logs the call and returns silently for a null intent. Otherwise the intent goes to
     * BrandSafetyUtils.detectAdClick with the tag "bolts" before startActivity, so that check
     * always runs ahead of the launch.
     */
    public static void startActivityWithAdCheck(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        activity.startActivity(intent);
    }
}
