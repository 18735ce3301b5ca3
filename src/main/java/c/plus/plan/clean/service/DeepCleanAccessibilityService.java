/*
 * Drives the system Settings app through accessibility events to force-stop an app or clear its
 * cache, choosing the flow by the shared instance.action. On each window-state change from
 * com.android.settings it looks up buttons by localized string resources and either clicks them or
 * presses Back, so a run moves one screen per event. The clear-cache flow uses retried to open the
 * storage page at most once before backing out. findNodeByText searches the event's source subtree
 * for exact text.
 */
package c.plus.plan.clean.service;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class DeepCleanAccessibilityService extends BaseAccessibilityService {
    /**
     * Set after one attempt to open the storage page, and cleared once the clear-cache button shows.
     * If the next window change still shows no clear-cache button, the service goes back instead of
     * trying again.
     */
    public boolean retried = false;

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // Nothing happens unless the shared instance exists and is marked connected.
        if (!isServiceEnabled()) return;

        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // action comes from the static instance, not from this object.
            if ("deep.clean.setting.force.stop".equals(instance.action)) {
                String packageName = event.getPackageName().toString();
                LogUtils.log(LogUtils.D, "AccessibilityService", packageName);
                if ("com.android.settings".equals(packageName)) {
                    LogUtils.log(LogUtils.D, "AccessibilityService", "className", event.getClassName());

                    // Both labels are looked up on every event; force_stop wins over force_stop2,
                    // and a disabled button leads to Back instead of a click.
                    AccessibilityNodeInfo forceStopButton = findClickableByText(Utils.getApp().getString(R.string.force_stop));
                    AccessibilityNodeInfo forceStopButton2 = findClickableByText(Utils.getApp().getString(R.string.force_stop2));
                    if (forceStopButton != null) {
                        if (forceStopButton.isEnabled()) {
                            clickNode(forceStopButton);
                        } else {
                            pressBack();
                        }
                        LogUtils.log(LogUtils.D, "AccessibilityService", "1");
                    } else if (forceStopButton2 != null) {
                        if (forceStopButton2.isEnabled()) {
                            clickNode(forceStopButton2);
                        } else {
                            pressBack();
                        }
                        LogUtils.log(LogUtils.D, "AccessibilityService", "2");
                    } else {
                        // With neither force-stop label present, an enabled OK button is clicked;
                        // a disabled or missing one means Back.
                        AccessibilityNodeInfo ok = findClickableByText(Utils.getApp().getString(android.R.string.ok));
                        if (ok != null) {
                            if (ok.isEnabled()) {
                                clickNode(ok);
                            } else {
                                pressBack();
                            }
                        } else {
                            pressBack();
                        }
                        LogUtils.log(LogUtils.D, "AccessibilityService", "3");
                    }
                }
            } else if ("deep.clean.setting.clear.cache".equals(instance.action)) {
                String packageName = event.getPackageName().toString();
                if ("com.android.settings".equals(packageName)) {
                    CharSequence className = event.getClassName();
                    LogUtils.log(LogUtils.D, "AccessibilityService", "className", className);

                    // Storage labels need exact text within the event's source subtree, while the
                    // clear-cache button uses the window-wide clickable search.
                    AccessibilityNodeInfo storageButton = findNodeByText(event.getSource(), Utils.getApp().getString(R.string.storage_label));
                    AccessibilityNodeInfo storageButton2 = findNodeByText(event.getSource(), Utils.getApp().getString(R.string.storage_label2));
                    AccessibilityNodeInfo clearInfo = findClickableByText(Utils.getApp().getString(R.string.clear_cache_btn_text));

                    // Worked case: the first event shows a storage label but no clear-cache
                    // button, so retried becomes true and storage is clicked. If the next event
                    // still shows a storage label without a clear-cache button, retried resets and
                    // the service goes Back.
                    if ((storageButton != null || storageButton2 != null) && clearInfo == null) {
                        if (retried) {
                            retried = false;
                            performGlobalAction(GLOBAL_ACTION_BACK);
                        } else {
                            retried = true;
                            // If both storage labels are found and enabled, both are clicked in
                            // the same event.
                            if (storageButton != null) {
                                if (storageButton.isEnabled()) {
                                    clickNode(storageButton);
                                }
                            }
                            if (storageButton2 != null) {
                                if (storageButton2.isEnabled()) {
                                    clickNode(storageButton2);
                                }
                            }
                        }
                    }

                    LogUtils.log(LogUtils.D, "AccessibilityService", "clearInfo", className, clearInfo != null);

                    // The three checks are independent but their conditions never overlap, so at
                    // most one acts per event; a storage label together with clear-cache does
                    // nothing. Here clear-cache is clicked, then Back follows after pressBack's
                    // delay, and retried resets.
                    if (storageButton == null && storageButton2 == null && clearInfo != null) {
                        retried = false;
                        if (clearInfo.isEnabled()) {
                            LogUtils.log(LogUtils.D, "AccessibilityService", clearInfo.getText());
                            clickNode(clearInfo);
                            pressBack();
                        } else {
                            pressBack();
                        }
                    }

                    // A settings screen with none of the three targets is left with Back.
                    if (storageButton == null && storageButton2 == null && clearInfo == null) {
                        pressBack();
                    }
                }
            }
        }
    }

    // Depth-first search by exact text; a later match in the tree replaces an earlier one
    public static AccessibilityNodeInfo findNodeByText(AccessibilityNodeInfo root, String targetText) {
        // A null root, including a missing child, ends that branch with null.
        if (root == null) return null;

        LogUtils.log(LogUtils.D, "AccessibilityService", root.getText());

        AccessibilityNodeInfo mInfo = null;
        // A node without text never matches but its children are still searched. A node whose text
        // equals targetText is returned without searching below it, and targetText must be
        // non-null whenever a node has text.
        if (root.getText() != null) {
            if (targetText.equals(root.getText().toString())) {
                return root;
            } else {
                if (root.getChildCount() > 0) {
                    // All children are visited even after a match: with matches under children 0
                    // and 2, the one under child 2 is returned.
                    for (int i = 0; i < root.getChildCount(); i++) {
                        AccessibilityNodeInfo info = findNodeByText(root.getChild(i), targetText);
                        if (info != null) {
                            mInfo = info;
                        }
                    }
                }
            }
        } else {
            if (root.getChildCount() > 0) {
                for (int i = 0; i < root.getChildCount(); i++) {
                    AccessibilityNodeInfo info = findNodeByText(root.getChild(i), targetText);
                    if (info != null) {
                        mInfo = info;
                    }
                }
            }
        }
        return mInfo;
    }

    @Override
    public final void onInterrupt() {
    }
}
