/*
 * When the rewarded ad reports a reward, posts the add_video_bonus task with a loading dialog, and
 * the reply reaches MainActivity.onBackgroundResult. The reward item's type and amount are not
 * read.
 */
package listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.kmdhm.app.R;
import com.pellatro.app.MainActivity;
import com.pellatro.app.services.BackgroundWorker;

public class RewardEarnedListener implements OnUserEarnedRewardListener {
    private final MainActivity activity;

    public RewardEarnedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        new BackgroundWorker(activity, activity, activity.getString(R.string.add_video_bonus), true).execute();
    }
}
