/*
 * Tears down one video player when disposed. If the player param has a lifecycle, it calls c on it
 * with the captured owner. It then stops playback and destroys the video view if one is present.
 */
package app.video.ui;

import androidx.lifecycle.m_2;
import androidx.lifecycle.v_2;

import com.tencent.rtmp.ui.TXCloudVideoView;

import state.LifecycleDisposable;

import vod.player.MultipleVideoPlayerParam;

public final class VideoPlayerDisposable implements LifecycleDisposable {
    public final MultipleVideoPlayerParam $state;
    public final v_2 $lifecycleOwner;

    public VideoPlayerDisposable(MultipleVideoPlayerParam multipleVideoPlayerParam, v_2 lifecycleOwner) {
        this.$state = multipleVideoPlayerParam;
        this.$lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void dispose() {
        MultipleVideoPlayerParam state = this.$state;
        m_2 lifecycle = state.lifecycle;
        // lifecycle and videoView may be null and are then skipped, but player is used without a
        // check, so it must be set.
        if (lifecycle != null) {
            lifecycle.c(this.$lifecycleOwner);
        }
        // Playback stops after the lifecycle step and before the view is destroyed.
        state.player.stopPlay(true);
        TXCloudVideoView videoView = state.videoView;
        if (videoView != null) {
            videoView.onDestroy();
        }
    }
}
