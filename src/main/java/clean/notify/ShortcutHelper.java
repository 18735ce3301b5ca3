/*
 * Static helpers that create launcher shortcut builders with fixed ids, replace the dynamic
 * shortcut set, and set accepted editor MIME types.
 */
package clean.notify;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

@SuppressWarnings("unused")
public abstract class ShortcutHelper {

    /**
     * Replaces every current dynamic shortcut with this list.
     */
    public static void publishShortcuts(ShortcutManager manager, List<ShortcutInfo> shortcuts) {
        manager.setDynamicShortcuts(shortcuts);
    }

    /**
     * Each builder uses a fixed id, so publishing a shortcut with the same id again updates it
     * instead of adding another.
     */
    public static ShortcutInfo.Builder createQuickClearBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "feedback1");
    }

    public static ShortcutInfo.Builder createDeepCleanBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "feedback2");
    }


    public static ShortcutInfo.Builder createBatteryBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "feedback4");
    }

    /**
     * Sets the MIME types this editor accepts for rich content.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
