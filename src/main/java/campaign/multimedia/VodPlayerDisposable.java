/*
 * Cleanup returned to a Compose DisposableEffect for a Tencent VOD player. On dispose it detaches
 * the playback observer from the lifecycle, stops the player, and then destroys the video view, in
 * that order.
 */
package campaign.multimedia;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.Lifecycle;
import app.video2.VodPlaybackObserver;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class VodPlayerDisposable implements DisposableEffectResult {
   public final VodPlaybackObserver lifecycleOwner;
   public final TXVodPlayer player;
   public final TXCloudVideoView playerView;
   public final Lifecycle lifecycleObserver;

   public VodPlayerDisposable(VodPlaybackObserver lifecycleOwner, TXVodPlayer player, TXCloudVideoView playerView, Lifecycle lifecycleObserver) {
      this.lifecycleOwner = lifecycleOwner;
      this.player = player;
      this.playerView = playerView;
      this.lifecycleObserver = lifecycleObserver;
   }

   @Override
   public final void dispose() {
      // lifecycleOwner and player may be null and are then skipped; lifecycleObserver is used only
      // when lifecycleOwner is set, while playerView is always used.
      if (this.lifecycleOwner != null) {
         this.lifecycleObserver.removeObserver(this.lifecycleOwner);
      }

      if (this.player != null) {
         this.player.stopPlay(true);
      }

      // The view is destroyed last, after playback has been stopped.
      this.playerView.onDestroy();
   }
}
