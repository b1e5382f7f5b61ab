/*
 * Makes chained Glide request calls return a GlideRequestBuilder at runtime: each override calls
 * the RequestBuilder or BaseRequestOptions method of the same name and casts its result to this
 * class. The declared return types stay those of the superclass, so a caller who needs the
 * subclass type must cast again. The casts rely on the superclass returning this builder or a copy
 * of it; an instance of any other class would fail with ClassCastException. No state is added, and
 * the constructor only passes the Glide instance, request manager, resource class and context
 * upward.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder addListener(@Nullable RequestListener requestListener) {
        // Adds to any listeners already set, unlike listener(), which replaces them.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder apply(@NonNull BaseRequestOptions baseRequestOptions) {
        // Merges the given options into this request's options; a setting made in both takes the
        // given value.
        return (GlideRequestBuilder) super.apply(baseRequestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions circleCrop() {
        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override
    @CheckResult
    public final RequestBuilder clone() {
        // Returns a copy whose options can change without touching this builder, and the cast
        // keeps the copy's subclass type.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions decode(@NonNull Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder listener(@Nullable RequestListener requestListener) {
        // Replaces any listeners set before; call addListener afterwards to add more.
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable Object model) {
        // Accepts any model type that has a registered loader; the typed overloads below cover
        // String, Uri, File and resource ids.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions onlyRetrieveFromCache(boolean onlyFromCache) {
        // With true, a request whose resource is in neither cache fails instead of loading from
        // its source.
        return (GlideRequestBuilder) super.onlyRetrieveFromCache(onlyFromCache);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions optionalCenterCrop() {
        // The optional variants skip the transformation for resource types it cannot apply to,
        // rather than failing the request.
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions override(int width, int height) {
        // Width and height are target sizes in pixels; override(200, 100) asks for a resource
        // sized for 200 by 100 instead of the view's size.
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions set(@NonNull Option option, @NonNull Object t) {
        // The value must match the Option's value type, and the raw Object parameter leaves that
        // unchecked here.
        return (GlideRequestBuilder) super.set(option, t);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions signature(@NonNull Key key) {
        // The key becomes part of the cache key, so changing the signature causes a fresh load
        // instead of a cache hit.
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions sizeMultiplier(@FloatRange float multiplier) {
        // Scales the target size; 0.5 on a 400 by 200 target loads at 200 by 100.
        return (GlideRequestBuilder) super.sizeMultiplier(multiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions skipMemoryCache(boolean skip) {
        // Only the memory cache is bypassed; disk caching is set separately through
        // diskCacheStrategy.
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions transform(@NonNull Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final BaseRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideRequestBuilder) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The Integer is a drawable or raw resource id, as the annotations state.
        return (GlideRequestBuilder) super.load(resourceId);
    }
}
