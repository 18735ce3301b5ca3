/*
 * Static one-line wrappers around platform and stream calls, so callers such as the notification
 * task reach newer API methods through a separate class.
 */
package clean.notify;

import android.app.Notification;
import android.content.Context;
import android.media.MediaCodec;
import android.view.PointerIcon;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RemoteViews;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import kotlin.streams.jdk8.a_2;

public abstract class CompatHelper {

    /**
     * Returns the Optional's value, or null when it is empty.
     */
    public static Object orNull(Optional optioanl) {
        return optioanl.orElse(null);
    }

    /**
     * Sets the collapsed custom layout. The notification task calls this and the next two wrappers
     * only on API 24 and above.
     */
    public static void setCustomContent(Notification.Builder builder,
                                        RemoteViews views) {
        builder.setCustomContentView(views);
    }

    public static void setBigContent(Notification.Builder builder,
                                     RemoteViews views) {
        builder.setCustomBigContentView(views);
    }

    public static void setHeadsUpContent(Notification.Builder builder,
                                         RemoteViews views) {
        builder.setCustomHeadsUpContentView(views);
    }

    /**
     * Builds a pattern from the given counts of blocks to encrypt and to skip.
     */
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    /**
     * Returns the system hand pointer icon for this context.
     */
    public static PointerIcon systemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    public static void markImportantForAccessibility(AccessibilityNodeInfo it) {
        it.setImportantForAccessibility(true);
    }

    /**
     * Wraps an iterator in an ordered spliterator of unknown size.
     */
    public static Spliterator toSpliterator(Iterator iterator) {
        return Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED);
    }

    /**
     * Creates a sequential stream, since the last argument is false.
     */
    public static Stream streamOf(a_2 spliterator) {
        return StreamSupport.stream(spliterator, Spliterator.ORDERED, false);
    }

    public static void noop() {
    }

    /**
     * Completes the future with value. A future that is already completed keeps its earlier value.
     */
    public static void completeFuture(CompletableFuture f, Object value) {
        f.complete(value);
    }
}
