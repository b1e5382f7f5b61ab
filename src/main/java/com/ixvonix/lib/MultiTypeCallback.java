/*
 * One object serves as the callback for many unrelated interfaces: decoding bundles into media
 * objects, reading a cursor, encoding a message, and forwarding ad SDK events. The int kind, fixed
 * at construction, picks the branch in apply, fromBundle, invoke, onSdkInitialized and execute;
 * the other methods do the same thing for every kind. A kind that is not listed in a switch falls
 * to that switch's default branch, so it still produces a result there rather than an error. No
 * state is kept besides kind.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.norsalix.art.PaintingApplication;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest$c;
import io.bidmachine.Executable;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class MultiTypeCallback implements Id3Decoder.FramePredicate, Predicate, com.applovin.impl.ub.b,
        Function, SQLiteEventStore.Function, Bundleable.Creator, VersionExtractor,
        com.google.android.exoplayer2.drm.f.b, ListenerSet.Event, Deferred.DeferredHandler,
        EventDispatchers.Consumer, OnFailureListener, Transformer, AppLovinSdk.SdkInitializationListener,
        com.smaato.sdk.core.util.fi.Function, CheckedFunction, IInvocationCallbackInvoker, LazyValue, Executable {

    /**
     * Chooses the branch in each switching method; it is final, so an instance behaves the same
     * way on every call.
     */
    public final int kind;

    public MultiTypeCallback(int kind) {
        this.kind = kind;
    }

    // The event time is accepted but not kept.
    public MultiTypeCallback(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
    }

    /**
     * Casts the argument and calls its c(); any other type throws ClassCastException, and kind is
     * not consulted.
     */
    @Override
    public void accept(Object o) {
        ((com.google.android.exoplayer2.drm.e.a) o).c();
    }

    /**
     * Passes the cast argument to a static helper on tr, whatever kind is.
     */
    @Override
    public void a(Object o) {
        com.applovin.impl.tr.d((com.applovin.impl.adview.b) o);
    }

    /**
     * Dispatches on kind: 3 to 5 pass the argument to three different static accessors, 6 reads a
     * cursor, 19 encodes a message, 22 to 24 map a name or string, and every other kind goes to
     * the default branch.
     */
    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 3: {
                return com.applovin.impl.sdk.ad.b.W((com.applovin.impl.tl)o);
            }
            case 4: {
                return com.applovin.impl.sdk.ad.b.I((com.applovin.impl.tl)o);
            }
            case 5: {
                return com.applovin.impl.sdk.ad.b.T((com.applovin.impl.tl)o);
            }
            case 6: {
                final Cursor cursor = (Cursor)o;
                final Encoding encoding = SQLiteEventStore.ENCODING;
                // With the cursor positioned before its first row, only the first column of the
                // first row is read, boxed as a Long; an empty cursor gives null, e.g. rows 42 and
                // 7 give 42.
                return !cursor.moveToNext() ? null : cursor.getLong(0);
            }
            case 19: {
                final ClientEventMessage message = (ClientEventMessage)o;
                // The getClass() calls act as null checks, so a null message or encoder throws
                // NullPointerException before any bytes are written.
                message.getClass();
                final ProtobufEncoder encoder = ProtoEncoders.ENCODER;
                encoder.getClass();
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    // If encode throws IOException the catch discards it, and whatever bytes
                    // reached the in-memory stream so far are returned.
                    encoder.encode(message, out);
                }
                catch (IOException ex) {}
                return out.toByteArray();
            }
            case 22: {
                return ((Param)o).getName();
            }
            case 23: {
                return FunctionUtils.b(o);
            }
            case 24: {
                return RegistryXmlParser.b((String)o);
            }
            // Any kind not listed above, such as 0 or 28, lands here and needs a String argument;
            // another type throws ClassCastException.
            default: {
                return StaticResourceParser.a((String)o);
            }
        }
    }

    /**
     * Returns false for every version and id values, whatever kind is.
     */
    @Override
    public boolean evaluate(final int majorVersion, final int id0, final int id1, final int id2, final int id3) {
        return false;
    }

    /**
     * Rebuilds an object from a Bundle chosen by kind: 7 media metadata, 9 a star rating, 10 a
     * timeline period, 14 a track group, and any other kind color info; absent keys fall back to
     * the builder's values or the defaults passed to the getters.
     */
    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        switch (this.kind) {
            case 7: {
                final MediaMetadata.Builder builder = new MediaMetadata.Builder();
                builder.title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE);
                builder.artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST);
                builder.albumTitle = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE);
                builder.albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST);
                builder.displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE);
                builder.subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE);
                builder.description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION);
                // The artwork bytes are cloned, so the builder holds its own array rather than the
                // one in the bundle; a missing type key leaves the type null instead of 0.
                final byte[] artworkData = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA);
                final String artworkDataTypeKey = MediaMetadata.FIELD_ARTWORK_DATA_TYPE;
                final Integer artworkDataType = bundle.containsKey(artworkDataTypeKey)
                        ? Integer.valueOf(bundle.getInt(artworkDataTypeKey)) : null;
                builder.artworkData = artworkData != null ? (byte[]) artworkData.clone() : null;
                builder.artworkDataType = artworkDataType;
                builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI);
                builder.writer = bundle.getCharSequence(MediaMetadata.FIELD_WRITER);
                builder.composer = bundle.getCharSequence(MediaMetadata.FIELD_COMPOSER);
                builder.conductor = bundle.getCharSequence(MediaMetadata.FIELD_CONDUCTOR);
                builder.genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE);
                builder.compilation = bundle.getCharSequence(MediaMetadata.FIELD_COMPILATION);
                builder.station = bundle.getCharSequence(MediaMetadata.FIELD_STATION);
                builder.extras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS);
                final String userRatingKey = MediaMetadata.FIELD_USER_RATING;
                // A rating is rebuilt only when its key exists and maps to a non-null bundle;
                // otherwise the builder's rating is left untouched, and the overall rating below
                // follows the same rule.
                if (bundle.containsKey(userRatingKey)) {
                    final Bundle ratingBundle = bundle.getBundle(userRatingKey);
                    if (ratingBundle != null) {
                        builder.userRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
                    }
                }
                final String overallRatingKey = MediaMetadata.FIELD_OVERALL_RATING;
                if (bundle.containsKey(overallRatingKey)) {
                    final Bundle ratingBundle = bundle.getBundle(overallRatingKey);
                    if (ratingBundle != null) {
                        builder.overallRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
                    }
                }
                // Each int or boolean field is set only when its key exists, because getInt and
                // getBoolean return 0 or false for a missing key, which could not be told apart
                // from a stored 0 or false.
                final String trackNumberKey = MediaMetadata.FIELD_TRACK_NUMBER;
                if (bundle.containsKey(trackNumberKey)) {
                    builder.trackNumber = bundle.getInt(trackNumberKey);
                }
                final String totalTrackCountKey = MediaMetadata.FIELD_TOTAL_TRACK_COUNT;
                if (bundle.containsKey(totalTrackCountKey)) {
                    builder.totalTrackCount = bundle.getInt(totalTrackCountKey);
                }
                final String folderTypeKey = MediaMetadata.FIELD_FOLDER_TYPE;
                if (bundle.containsKey(folderTypeKey)) {
                    builder.folderType = bundle.getInt(folderTypeKey);
                }
                final String isBrowsableKey = MediaMetadata.FIELD_IS_BROWSABLE;
                if (bundle.containsKey(isBrowsableKey)) {
                    builder.isBrowsable = bundle.getBoolean(isBrowsableKey);
                }
                final String isPlayableKey = MediaMetadata.FIELD_IS_PLAYABLE;
                if (bundle.containsKey(isPlayableKey)) {
                    builder.isPlayable = bundle.getBoolean(isPlayableKey);
                }
                final String recordingYearKey = MediaMetadata.FIELD_RECORDING_YEAR;
                if (bundle.containsKey(recordingYearKey)) {
                    builder.recordingYear = bundle.getInt(recordingYearKey);
                }
                final String recordingMonthKey = MediaMetadata.FIELD_RECORDING_MONTH;
                if (bundle.containsKey(recordingMonthKey)) {
                    builder.recordingMonth = bundle.getInt(recordingMonthKey);
                }
                final String recordingDayKey = MediaMetadata.FIELD_RECORDING_DAY;
                if (bundle.containsKey(recordingDayKey)) {
                    builder.recordingDay = bundle.getInt(recordingDayKey);
                }
                final String releaseYearKey = MediaMetadata.FIELD_RELEASE_YEAR;
                if (bundle.containsKey(releaseYearKey)) {
                    builder.releaseYear = bundle.getInt(releaseYearKey);
                }
                final String releaseMonthKey = MediaMetadata.FIELD_RELEASE_MONTH;
                if (bundle.containsKey(releaseMonthKey)) {
                    builder.releaseMonth = bundle.getInt(releaseMonthKey);
                }
                final String releaseDayKey = MediaMetadata.FIELD_RELEASE_DAY;
                if (bundle.containsKey(releaseDayKey)) {
                    builder.releaseDay = bundle.getInt(releaseDayKey);
                }
                final String discNumberKey = MediaMetadata.FIELD_DISC_NUMBER;
                if (bundle.containsKey(discNumberKey)) {
                    builder.discNumber = bundle.getInt(discNumberKey);
                }
                final String totalDiscCountKey = MediaMetadata.FIELD_TOTAL_DISC_COUNT;
                if (bundle.containsKey(totalDiscCountKey)) {
                    builder.totalDiscCount = bundle.getInt(totalDiscCountKey);
                }
                final String mediaTypeKey = MediaMetadata.FIELD_MEDIA_TYPE;
                if (bundle.containsKey(mediaTypeKey)) {
                    builder.mediaType = bundle.getInt(mediaTypeKey);
                }
                return new MediaMetadata(builder);
            }
            case 9: {
                final String maxStarsKey = StarRating.FIELD_MAX_STARS;
                // The stored rating type must be 2; a missing type reads as -1 and fails the
                // check.
                Checks.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 2);
                // Max stars defaults to 5, and a missing or -1.0 rating builds an unrated
                // StarRating; e.g. max 5 and rating 3.5 give new StarRating(5, 3.5f).
                final int maxStars = bundle.getInt(StarRating.FIELD_MAX_STARS, 5);
                final float starRating = bundle.getFloat(StarRating.FIELD_STAR_RATING, -1.0F);
                return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
            }
            case 10: {
                final int windowIndex = bundle.getInt(Timeline.Period.FIELD_WINDOW_INDEX, 0);
                // A missing duration defaults to -9223372036854775807, which is Long.MIN_VALUE +
                // 1, and missing index and position default to 0.
                final long durationUs = bundle.getLong(Timeline.Period.FIELD_DURATION_US, -9223372036854775807L);
                final long positionInWindowUs = bundle.getLong(Timeline.Period.FIELD_POSITION_IN_WINDOW_US, 0L);
                final boolean isPlaceholder = bundle.getBoolean(Timeline.Period.FIELD_PLACEHOLDER, false);
                // No ad-state bundle gives AdPlaybackState.NONE instead of null.
                final Bundle adPlaybackStateBundle = bundle.getBundle(Timeline.Period.FIELD_AD_PLAYBACK_STATE);
                final AdPlaybackState adPlaybackState = adPlaybackStateBundle != null
                        ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle)
                        : AdPlaybackState.NONE;
                final Timeline.Period period = new Timeline.Period();
                // The first two arguments are passed as null, so those fields are not restored
                // from the bundle.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
                return period;
            }
            case 14: {
                final ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroup.FIELD_FORMATS);
                com.google.common.collect.d formats;
                // A missing format list gives an empty list, so the group is built with zero
                // formats instead of failing.
                if (formatBundles == null) {
                    final com.google.common.collect.e.b emptyIterator = com.google.common.collect.e.c;
                    formats = RegularImmutableList.EMPTY;
                } else {
                    formats = BundleableUtil.fromBundleList(Format.CREATOR, formatBundles);
                }
                final String id = bundle.getString(TrackGroup.FIELD_ID, "");
                return new TrackGroup(id, (Format[]) formats.toArray(new Format[0]));
            }
            default: {
                // Missing color ints become -1, and a missing HDR array stays null.
                return new ColorInfo(bundle.getInt(ColorInfo.FIELD_COLOR_SPACE, -1),
                        bundle.getInt(ColorInfo.FIELD_COLOR_RANGE, -1),
                        bundle.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1),
                        bundle.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO));
            }
        }
    }

    /**
     * Looks up the package that installed this app; a null result, returned when none is recorded,
     * becomes the empty string, and otherwise the name goes through safeValue.
     */
    @Override
    public String getInstallerSource(final Context context) {
        final String installerPackageName =
                context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
    }

    /**
     * Both branches only null-check the listener via getClass(), so for any kind a null argument
     * throws NullPointerException and nothing else happens.
     */
    @Override
    public void invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                ((AnalyticsListener)o).getClass();
                return;
            }
            default: {
                ((AnalyticsListener)o).getClass();
                return;
            }
        }
    }

    /**
     * Hands the invocation to a static helper on SharedInstances, whatever kind is.
     */
    @Override
    public void invokeCallback(final Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Logs the message with the exception and does not rethrow.
     */
    @Override
    public void onFailure(final Exception ex) {
        Checks.LOGGER.error("Error fetching settings.", ex);
    }

    /**
     * Kind 20 only reads the application's Companion field, which runs that class's static
     * initialization if it has not run yet; the configuration is not used for any kind.
     */
    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {
        switch (this.kind) {
            case 20: {
                final PaintingApplication.Companion companion = PaintingApplication.Companion;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Each call asks the static factory again; nothing is cached here.
     */
    @Override
    public Object get() {
        return AdRequest$c.a();
    }

    /**
     * Returns false for every component name, but the cast still throws ClassCastException for any
     * other type.
     */
    @Override
    public boolean test(final Object o) {
        final ComponentName name = (ComponentName) o;
        return false;
    }

    @Override
    public void handle(final Provider provider) {
        // Nothing to do.
    }

    @Override
    public void release() {
        // Nothing to release.
    }

    /**
     * Kind 28 calls processClosed and every other kind calls processClicked, so an instance built
     * with a kind meant for another interface reports a click here.
     */
    @Override
    public void execute(final Object o) {
        switch (this.kind) {
            case 28:
                ((AdProcessCallback)o).processClosed();
                return;
            default:
                ((AdProcessCallback)o).processClicked();
                return;
        }
    }
}
