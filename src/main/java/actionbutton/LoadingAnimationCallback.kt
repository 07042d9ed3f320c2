package actionbutton

import android.graphics.drawable.Drawable
import drawables.LoadingDrawableCallback

internal class LoadingAnimationCallback(private val view: ActionButtonView) : LoadingDrawableCallback() {

  /**
   * Restarts the animation only while the button's current state is still loading.
   */
  override fun onLoadFailed(drawable: Drawable) {
    if (view.renderingState.state.isLoading) {
      view.loadingAnimation?.start()
    }
  }
}
