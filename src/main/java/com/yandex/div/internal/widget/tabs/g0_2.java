/*
 * Opens a page through the router when clicked. The kind fixed at construction picks the route,
 * and the clicked view is never read, so one instance can serve any view. Unknown kinds do
 * nothing.
 */
package com.yandex.div.internal.widget.tabs;

import android.view.View;

import com.didi.drouter.router.h_2;

/**
 * Click handler that opens a page by route; kind picks the page. It needs no screen of its own.
 */
public final class g0_2 implements View.OnClickListener {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
            case 4:
                // The user agreement, from the privacy page and from the settings.
                ((h_2) h_2.c("/web/view/activity").b("extra.url", "https://app.example/agreement")).d(null, null);
                return;
            case 2:
            case 3:
                // The privacy policy, from the privacy page and from the settings.
                ((h_2) h_2.c("/web/view/activity").b("extra.url", "https://app.example/policy")).d(null, null);
                return;
            case 5:
                // Pages that need no extras are opened by path alone.
                h_2.c("/activity/about").d(null, null);
                return;
            case 6:
                h_2.c("/activity/feedback").d(null, null);
                return;
            case 7:
                h_2.c("/activity/subscription").d(null, null);
                return;
            case 8:
                h_2.c("/activity/vip").d(null, null);
                return;
            case 9:
            case 10:
            case 11:
            // These four kinds share one route, so their instances all behave the same.
            case 12:
                // The battery level, temperature and saver button of the battery tab.
                h_2.c("/activity/battery").d(null, null);
                return;
            case 13:
                h_2.c("/activity/setting").d(null, null);
                return;
            // Any other kind, including 0, ignores the click.
            default:
                return;
        }
    }
}
