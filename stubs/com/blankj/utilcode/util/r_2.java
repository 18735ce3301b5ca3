// Stand-in for UtilCode's PermissionUtils under its short name.
package com.blankj.utilcode.util;

import java.util.List;

/**
 * A runtime permission request: set b or c, then e() requests and reports to both.
 */
public final class r_2 {
    public o_2 b;
    public o_2 c;
    private final String[] permissions;

    private r_2(String[] permissions) {
        this.permissions = permissions;
    }

    /** True when every permission is granted (PermissionUtils.isGranted). */
    public static boolean b(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    /** A request for these permissions. */
    public static r_2 d(String... permissions) {
        return new r_2(permissions);
    }

    /** Requests the permissions and reports the result to b and c. */
    public void e() {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                if (b != null) {
                    b.onGranted();
                }
                if (c != null) {
                    c.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // The denied lists are dropped, so b and c cannot tell which permissions were
                // refused, unlike UtilCode's FullCallback, which receives them.
                if (b != null) {
                    b.b();
                }
                if (c != null) {
                    c.b();
                }
            }
        }).request();
    }
}
