/*
 * Dispatches a view click by the kind given at construction, so one class serves several screens.
 * Each case casts host to what it needs: Activity for most kinds, Fragment for kind 17. A host of
 * the wrong type throws ClassCastException on the first click. Any kind not listed falls to the
 * default branch.
 */
package click;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import c.plus.plan.clean.CleanApplication;

import com.didi.drouter.router.h_2;

import prefs.PrefsUtil;

/**
 * Click handler of one screen view; kind picks the screen and the action. host is the activity,
 * or the fragment for kind 17.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public ViewClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                // Tapping the full-screen image closes the preview.
                ((Activity) host).finish();
                return;
            case 10: {
                // Agreeing to the privacy policy stores it, runs the setup that waits on it and
                // leaves the privacy page.
                Activity activity = (Activity) host;
                // The flag is written before initAfterAgree and finish, so the agreement stays
                // stored even if setup throws; the cast needs the application to be a
                // CleanApplication.
                PrefsUtil.putBoolean("agree.policy", true);
                ((CleanApplication) activity.getApplication()).initAfterAgree();
                activity.finish();
                return;
            }
            case 14: {
                Activity activity = (Activity) host;
                // Builds a VIEW intent for the store's subscription page of this app, with the
                // package name read from the activity at click time.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName()));
                // startActivity throws ActivityNotFoundException when no app can open the link;
                // the catch prints it and the click has no further effect.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 17:
                // getActivity returns null once the fragment is detached; that null is passed on
                // as is.
                h_2.c("/activity/storage").d(((Fragment) host).getActivity(), null);
                return;
            default:
                // The back button of the screen acts as the back key.
                ((Activity) host).onBackPressed();
                return;
        }
    }
}
