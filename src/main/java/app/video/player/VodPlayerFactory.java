/*
 * Contract for playback setup. It takes player parameters and a resume action, creates a
 * TXVodPlayer bound to a view, a listener and an int, and builds observers for a playback session
 * and for auto-play tracking.
 */
package app.video.player;

import android.content.Context;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.video.ui.ResumePlaybackAction;
import app.video2.AutoPlayObserver;
import app.video2.VodPlaybackObserver;
import vod.player.MultipleVideoPlayerParam;

import org.jetbrains.annotations.NotNull;

public interface VodPlayerFactory {
    void initialize(@NotNull MultipleVideoPlayerParam multipleVideoPlayerParam, @NotNull ResumePlaybackAction resumePlaybackAction);

    @NotNull
    TXVodPlayer createPlayer(@NotNull Context context, @NotNull TXCloudVideoView tXCloudVideoView, @NotNull ITXVodPlayListener iTXVodPlayListener, int i);

    @NotNull
    VodPlaybackObserver createPlaybackSession(TXVodPlayer tXVodPlayer, @NotNull String str, @NotNull String str2);

    @NotNull
    AutoPlayObserver createTracker(@NotNull MultipleVideoPlayerParam multipleVideoPlayerParam);
}
