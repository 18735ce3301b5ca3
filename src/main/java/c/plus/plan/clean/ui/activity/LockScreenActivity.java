/*
 * Lists screen-off timeout choices and marks the one equal to the device's current
 * screen_off_timeout setting. onCreate checks the required views, fills the adapter with fixed
 * times in seconds, and wires the back and item click handlers. The initial selection is set only
 * when the system value matches an entry exactly.
 */
package c.plus.plan.clean.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AppCallbacks;

import app.clean.databinding.LockScreenBinding;

import app.clean.list.LockTimeAdapter;

import decorations.DividerDecoration;

import click.ViewClickListener;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;

@Router(path = "/activity/lock/time")
public class LockScreenActivity extends BaseSplashAdActivity
{
    public static final int DEFAULT_INDEX = 0;
    public LockScreenBinding binding;
    public LockTimeAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_lock_screen, null, false);
        // id of the view looked up last, named in the error when it is missing
        int viewId;
        // Runs once; a missing view breaks to the throw after the loop.
        do
        {
            viewId = R.id.iv_back;
            ImageView back = (ImageView) b_2.v(viewId, root);
            if (back == null)
                break;
            viewId = R.id.rv;
            RecyclerView rv = (RecyclerView) b_2.v(viewId, root);
            if (rv == null)
                break;
            viewId = R.id.tv_title;
            if ((TextView) b_2.v(viewId, root) == null)
                break;

            LinearLayout layout = (LinearLayout) root;
            binding = new LockScreenBinding(layout,back,rv);
            setContentView(layout);

            adapter = new LockTimeAdapter();
            // Times are in seconds, from 15 up to 1800 (30 minutes), and are matched against the
            // system value after it is converted from milliseconds.
            adapter.times = new int[]{15,30,60,120,300,600,1800};
            // -1 means no row is marked, and it stays so when nothing matches.
            adapter.selectedPosition = -1;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
            Utils.getApp();
            // The divider is 0.5dp thick in a light grey.
            DividerDecoration dividerDecoration = new DividerDecoration(SizeUtils.dp2px(.5f),Color.parseColor("#BFBFBF"),0);
            ((RecyclerView) binding.rv).setAdapter(adapter);
            ((RecyclerView) binding.rv).setLayoutManager(linearLayoutManager);
            ((RecyclerView) binding.rv).addItemDecoration(dividerDecoration);

            ((ImageView) binding.back).setOnClickListener(new ViewClickListener(this,8));
            adapter.setOnItemClickListener(new AppCallbacks(this,0));
            try
            {
                // screen_off_timeout is in milliseconds and integer division truncates: 60000
                // gives 60, which marks index 2, while 45000 gives 45 and marks nothing.
                int timeoutS = Settings.System.getInt(getContentResolver(),"screen_off_timeout") / 1000;
                for (int index = 0; index < adapter.times.length; index++)
                {
                    int time = adapter.times[index];
                    if (time == timeoutS)
                    {
                        int previousPos = adapter.selectedPosition;
                        adapter.selectedPosition = index;
                        // Both the old and the new position are refreshed so each row redraws with
                        // the current selection.
                        adapter.notifyItemChanged(previousPos);
                        adapter.notifyItemChanged(index);
                        // The first match ends onCreate, so no later entry is checked.
                        return;
                    }
                }
            }
            catch (Settings.SettingNotFoundException e)
            {
                // If the setting is missing, the error is printed and no row is marked.
                e.printStackTrace();
            }
            return;
        }
        while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
