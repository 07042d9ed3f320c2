package actionbutton

import android.graphics.drawable.Drawable
import drawables.LoadingDrawableCallback

internal class LoadingAnimationCallback(private val view: ActionButtonView) : LoadingDrawableCallback() {

  /**
   * Restarts the animation at the end of each cycle, only while the button's current state is
   * still loading.
   */
  override fun onAnimationEnd(drawable: Drawable) {
    if (view.renderingState.state.isLoading) {
      view.loadingAnimation?.start()
    }
  }
}
