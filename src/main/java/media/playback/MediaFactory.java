/*
 * A multi-purpose factory whose behavior is chosen by an integer kind fixed at construction, and
 * each interface method switches on that kind. fromBundle rebuilds media objects from Bundles:
 * kind 19 yields a ColorSpec, 21 a FormatGroup, 22 a FormatGroupArray, 25 an AdPlaybackState, and
 * any other kind an AdGroup. dispose and getExtractorConstructor branch the same way. An instance
 * therefore gives its specific result only in the methods that have a case for its kind, and every
 * other method takes its default branch.
 */
package media.playback;

import android.net.Uri;
import android.os.Bundle;

import ads.AdGroup;

import bg.ComponentContainer;

import com.google.android.exoplayer2.e;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.common.collect.c1_2;
import com.google.common.collect.v0_2;
import com.google.firebase.datatransport.TransportRegistrar;

import db.Executable;

import extractor.Extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import media.FormatGroup;
import media.FormatGroupArray;
import media.SourceHolder;

import session.Releasable;
import session.SessionHandle;

import util.BundleListUtil;
import util.Invoker;

import video.ColorSpec;

public final class MediaFactory implements Invoker, Executable, e, Releasable {
    /**
     * Selects the branch taken in dispose, getExtractorConstructor, fromBundle and invoke; being
     * final, it keeps one behavior for the instance's lifetime.
     */
    public final int kind;
    /**
     * The TrackSnapshot constructors fix kind at 3 here, 9 for the start/end variant and 7 for the
     * boolean variant; the remaining two take kind from the caller.
     */
    public MediaFactory(TrackSnapshot snapshot, int value) {
        this.kind = 3;
    }
    public MediaFactory(TrackSnapshot snapshot, int value, long start, long end) {
        this.kind = 9;
    }
    public MediaFactory(TrackSnapshot snapshot, Object value, int kind) {
        this.kind = kind;
    }
    public MediaFactory(TrackSnapshot snapshot, boolean flag) {
        this.kind = 7;
    }
    public MediaFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public Object create(ComponentContainer container) {
        // Independent of kind: it passes the container to TransportRegistrar.a and returns that
        // result unchanged.
        return TransportRegistrar.a(container);
    }
    /**
     * Kind 20 treats the target as a SourceHolder and releases its resource; every other kind
     * treats it as a SessionHandle and closes it. A target of the other type throws
     * ClassCastException at the cast.
     */
    public void dispose(Object target) {
        switch (this.kind) {
            case 20: {
                SourceHolder holder = (SourceHolder) target;
                holder.resource.release();
                break;
            }
            default: {
                SessionHandle handle = (SessionHandle) target;
                handle.close();
                break;
            }
        }
    }
    /**
     * Looks up an extractor constructor by reflection. Kind 27 returns FlacExtractor's single-int
     * constructor, or null when FlacLibrary reports it is unavailable; any other kind returns
     * MidiExtractor's no-argument constructor. A class absent from the classpath surfaces as
     * ClassNotFoundException.
     */
    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor result = null;
        switch (this.kind) {
            case 27: {
                Class flacLibraryClazz = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
                // isAvailable is invoked with a null receiver below, as a static method must be.
                Method isAvailableMethod = flacLibraryClazz.getMethod("isAvailable");
                // The FLAC extractor is only used when its native library is available
                if (Boolean.TRUE.equals(isAvailableMethod.invoke((Object) null))) {
                    Class flacExtractorClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
                    // asSubclass throws ClassCastException unless the class extends Extractor, so
                    // a returned constructor always builds an Extractor.
                    Class extractorClass = (Class) flacExtractorClass.asSubclass(Extractor.class);
                    Constructor constructor = extractorClass.getConstructor(new Class[]{Integer.TYPE});
                    result = constructor;
                }
                break;
            }
            default: {
                Class midiExtractorClass = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor");
                // A null parameter-type array is handled as an empty one, selecting the public
                // no-argument constructor.
                result = midiExtractorClass.asSubclass(Extractor.class).getConstructor(null);
                break;
            }
        }
        return result;
    }
    @Override
    public f_2 fromBundle(Bundle bundle) {
        f_2 result = null;
        switch (this.kind) {
            case 19: {
                // Absent color keys read as -1 and an absent HDR array as null; for example, an
                // empty Bundle gives ColorSpec(-1, -1, -1, null).
                int colorSpace = bundle.getInt(ColorSpec.KEY_COLOR_SPACE, -1);
                int colorRange = bundle.getInt(ColorSpec.KEY_COLOR_RANGE, -1);
                int colorTransfer = bundle.getInt(ColorSpec.KEY_COLOR_TRANSFER, -1);
                byte[] hdrInfo = bundle.getByteArray(ColorSpec.KEY_HDR_INFO);
                result = new ColorSpec(colorSpace, colorRange, colorTransfer, hdrInfo);
                break;
            }
            case 21: {
                ArrayList formatBundles = bundle.getParcelableArrayList(FormatGroup.KEY_FORMATS);
                // An absent format list becomes c1_2.of(); otherwise the Bundles are converted
                // with n0_2.w0 through BundleListUtil.
                Object formats = formatBundles == null ? c1_2.of() : BundleListUtil.fromBundleList(com.google.android.exoplayer2.n0_2.w0, formatBundles);
                // An absent id becomes the empty string.
                String id = bundle.getString(FormatGroup.KEY_ID, "");
                result = new FormatGroup(id, (com.google.android.exoplayer2.n0_2[]) ((v0_2) formats).toArray(new com.google.android.exoplayer2.n0_2[0]));
                break;
            }
            case 22: {
                ArrayList groupBundles = bundle.getParcelableArrayList(FormatGroupArray.KEY_GROUPS);
                // An absent group list gives an empty FormatGroupArray; otherwise each Bundle is
                // decoded with FormatGroup.CREATOR.
                Object groupArray = groupBundles == null ? new FormatGroupArray() : new FormatGroupArray((FormatGroup[]) BundleListUtil.fromBundleList(FormatGroup.CREATOR, groupBundles).toArray(new FormatGroup[0]));
                result = (f_2) groupArray;
                break;
            }
            case 25: {
                ArrayList adGroupBundles = bundle.getParcelableArrayList(AdPlaybackState.j);
                AdGroup[] adGroups;
                // An absent list gives zero ad groups; otherwise list entry i is decoded into
                // adGroups[i], so a list of 3 Bundles yields an array of length 3 in the same
                // order.
                if (adGroupBundles == null) {
                    adGroups = new AdGroup[0];
                } else {
                    adGroups = new AdGroup[adGroupBundles.size()];

                    for (int index = 0; index < adGroupBundles.size(); ++index) {
                        adGroups[index] = (AdGroup) AdGroup.CREATOR.fromBundle((Bundle) adGroupBundles.get(index));
                    }
                }

                long positionUs = bundle.getLong(AdPlaybackState.k, 0L);
                // An absent position reads as 0 and an absent duration as the constant shown; the
                // trailing int argument defaults to 0.
                long durationUs = bundle.getLong(AdPlaybackState.l, -9223372036854775807L);
                result = new AdPlaybackState(null, adGroups, positionUs, durationUs, bundle.getInt(AdPlaybackState.p, 0));
                break;
            }
            default: {
                // These scalar keys are read without explicit defaults, so Bundle's getters return
                // 0 or false when they are absent.
                long timeUs = bundle.getLong(AdGroup.KEY_TIME_US);
                int count = bundle.getInt(AdGroup.KEY_COUNT);
                int originalCount = bundle.getInt(AdGroup.KEY_ORIGINAL_COUNT);
                ArrayList uris = bundle.getParcelableArrayList(AdGroup.KEY_URIS);
                int[] states = bundle.getIntArray(AdGroup.KEY_STATES);
                long[] durations = bundle.getLongArray(AdGroup.KEY_DURATIONS);
                // Null arrays are replaced with empty ones, so the AdGroup constructor is never
                // passed a null array.
                AdGroup adGroup = new AdGroup(timeUs, count, originalCount, states == null ? new int[0] : states, uris == null ? new Uri[0] : (Uri[]) uris.toArray(new Uri[0]), durations == null ? new long[0] : durations, bundle.getLong(AdGroup.KEY_RESUME_OFFSET), bundle.getBoolean(AdGroup.KEY_SERVER_SIDE));
                result = adGroup;
                break;
            }
        }

        return result;
    }
    @Override
    public void invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 1: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 2: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 3: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 4: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 5: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 6: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 7: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 8: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 9: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 10: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 11: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 12: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 13: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 14: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 15: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            case 16: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
            default: {
                PlaybackTarget target = (PlaybackTarget) receiver;
                break;
            }
        }
    }
    @Override
    public void release() {
    }
}
