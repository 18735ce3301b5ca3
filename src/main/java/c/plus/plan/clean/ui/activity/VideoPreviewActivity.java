/*
 * Plays one local video passed in through the intent, under a transparent status bar. onCreate
 * reads the FileElement extra and binds it to the layout for the cover. It builds one player,
 * attaches it to the player view, queues a media item made from the file's path and prepares it.
 * onDestroy releases that player.
 */
package c.plus.plan.clean.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.q_2;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

import check.StateChecks;

import click.ViewClickListener;

import com.didi.drouter.annotation.Router;
import com.google.android.exoplayer2.e1;
import com.google.android.exoplayer2.i2_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.exoplayer2.s0_2;
import com.google.android.exoplayer2.t0_2;
import com.google.android.exoplayer2.u0_2;
import com.google.android.exoplayer2.w0;
import com.google.android.exoplayer2.x0_2;
import com.google.android.exoplayer2.y0_2;
import com.google.common.collect.c1_2;

import app.clean.databinding.VideoItemBinding;
import app.clean.databinding.VideoItemBinding2;

import java.util.Collections;
import java.util.List;
import com.gyf.immersionbar.ImmersionBar;

@Router(path = "/activity/video/preview")
public class VideoPreviewActivity extends BaseSplashAdActivity {

    public VideoItemBinding binding;
    public FileElement file;
    public i2_2 player;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = (VideoItemBinding) q_2.h(layoutInflater, R.layout.activity_video_preview, null, false, null);
        setContentView(binding.f);
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the intent lacks the "extra.file.element" extra.
            file = intent.getParcelableExtra("extra.file.element");
        }
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(false);
        bar.navigationBarColor(R.color.white);
        bar.transparentStatusBar();
        bar.init();
        // Taps on the cover go to a listener bound to this activity.
        binding.cover.setOnClickListener(new ViewClickListener(this, 15));
        VideoItemBinding2 bindingImpl = (VideoItemBinding2) binding;
        // The element is set on the generated binding, a dirty bit is raised while holding the
        // binding's lock, and then the property change is announced.
        bindingImpl.fileElement = file;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(6);
        bindingImpl.k();

        com.google.android.exoplayer2.q_2 builder = new com.google.android.exoplayer2.q_2(this);
        // A builder can produce one player: the check fails if s is already set, and setting it
        // marks this builder used.
        StateChecks.checkState(!builder.s);
        builder.s = true;
        player = new i2_2(builder);
        binding.playerView.setPlayer(player);
        // The file's path is parsed as the media Uri; without DRM data in drmBuilder, the local
        // configuration has no DRM part.
        Uri uri = Uri.parse(file.getPath());
        // media item for the local file, with default clipping, live and metadata settings
        q0_2 clippingBuilder = new q0_2();
        t0_2 drmBuilder = new t0_2();
        List emptyKeys = Collections.emptyList();
        c1_2 emptyConfigs = c1_2.of();
        y0_2 requestMetadata = y0_2.d;
        StateChecks.checkState(drmBuilder.b == null || drmBuilder.a != null);
        x0_2 localConfig = uri != null
                ? new x0_2(uri, null, drmBuilder.a != null ? new u0_2(drmBuilder) : null, null, emptyKeys, null, emptyConfigs, null)
                : null;
        com.google.android.exoplayer2.c1_2 mediaItem = new com.google.android.exoplayer2.c1_2("", new s0_2(clippingBuilder), localConfig,
                new w0(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                        -3.4028235E38F), e1.M, requestMetadata);
        player.I(c1_2.of(mediaItem));
        // prepare follows the single-item list so the player has media to load.
        player.prepare();
    }

    @Override
    protected void onDestroy() {
        // Released once and then nulled, so no later code in this activity uses a released player.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
