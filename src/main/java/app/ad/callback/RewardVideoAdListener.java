/*
 * Reports the outcome of a rewarded video back to RewardVideoActivity. onReward marks the
 * activity's rewarded flag. When playback fails or the ad closes, the listener sets an OK result
 * carrying that flag under "extra.data" and finishes the activity. Start, end and click events do
 * nothing.
 */
package app.ad.callback;

import android.content.Intent;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.rewardvideo.api.TURewardVideoAutoEventListener;
import com.ralretro.global.dress.ad.ui.RewardVideoActivity;

public final class RewardVideoAdListener extends TURewardVideoAutoEventListener {

    public final RewardVideoActivity activity;

    public RewardVideoAdListener(RewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRewardedVideoAdPlayStart(TUAdInfo adInfo) {

    }

    @Override
    public final void onRewardedVideoAdPlayEnd(TUAdInfo adInfo) {

    }

    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo adInfo) {
        // Return whether the reward was earned and close the activity
        Intent intent = new Intent();
        // -1 is Activity.RESULT_OK, so the caller gets an OK result even when playback fails; the
        // extra tells it whether a reward was granted.
        activity.setResult(-1, intent);
        intent.putExtra("extra.data", activity.rewarded);
        activity.finish();
    }

    @Override
    public final void onRewardedVideoAdClosed(TUAdInfo adInfo) {
        // Return whether the reward was earned and close the activity
        Intent intent = new Intent();
        activity.setResult(-1, intent);
        intent.putExtra("extra.data", activity.rewarded);
        activity.finish();
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(TUAdInfo adInfo) {

    }

    @Override
    public final void onReward(TUAdInfo adInfo) {
        // This is the only place in the listener that sets the flag; the close and failure
        // callbacks copy it into the result.
        activity.rewarded = true;
    }

}
