package campaign.multimedia;

import state.LifecycleDisposable;

import androidx.lifecycle.m_2;
import androidx.lifecycle.v_2;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class VodPlayerDisposable implements LifecycleDisposable {
   public final v_2 lifecycleOwner;
   public final TXVodPlayer player;
   public final TXCloudVideoView playerView;
   public final m_2 lifecycleObserver;

   public VodPlayerDisposable(v_2 lifecycleOwner, TXVodPlayer player, TXCloudVideoView playerView, m_2 lifecycleObserver) {
      this.lifecycleOwner = lifecycleOwner;
      this.player = player;
      this.playerView = playerView;
      this.lifecycleObserver = lifecycleObserver;
   }

   @Override
   public final void dispose() {
      // The owner and the player may be null and are then skipped, but playerView is always
      // dereferenced. The player is stopped before its view is destroyed.
      if (this.lifecycleOwner != null) {
         this.lifecycleObserver.c(this.lifecycleOwner);
      }

      if (this.player != null) {
         this.player.stopPlay(true);
      }

      this.playerView.onDestroy();
   }
}
