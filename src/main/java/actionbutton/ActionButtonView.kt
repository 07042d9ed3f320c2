/*
 * Material button that shows an ActionButtonRendering and routes taps to its callbacks. Each
 * render applies an update function to the stored rendering, then sets text, colours, a debounced
 * click listener and the loading drawable from its state; taps read the rendering stored at tap
 * time.
 */
package actionbutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.webkit.URLUtil
import app.common.util.CommonUtils
import com.google.android.material.button.MaterialButton
import rendering.Renderable
import drawables.LoadingDrawable
import shapes.ShapeAppearanceBuilder
import filters.ColorFilters
import colors.ColorUtils
import zendesk.ui.android.R

class ActionButtonView
@SuppressLint("RestrictedApi")
constructor(context: Context) : MaterialButton(context, null, R.attr.actionButtonStyle), Renderable<ActionButtonRendering> {

  internal val loadingAnimation: LoadingDrawable? = LoadingDrawable.create(context, R.drawable.zuia_animation_loading_juggle)
  private val animationCallback = LoadingAnimationCallback(this)
  // Replaced by every render; the click listener and LoadingAnimationCallback read it.
  internal var renderingState: ActionButtonRendering = ActionButtonRendering()

  init {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    render { it }
  }

  // The update's return value becomes the stored rendering, so callers change only what they need.
  override fun render(renderingUpdate: (ActionButtonRendering) -> ActionButtonRendering) {
    renderingState = renderingUpdate.invoke(renderingState)
    val state = renderingState.state

    text = if (state.isLoading) "" else state.text
    this.setBackgroundColor(
        state.backgroundColor
            ?: ColorUtils.resolveThemeColor(context,
                androidx.appcompat.R.attr.colorAccent))

    state.textColor?.let { this.setTextColor(it) }

    if (state.isSupported) {
      setOnClickListener(CommonUtils.createDebouncedClick {
        val currentState = renderingState.state
        val uri = currentState.uri
        val source = currentState.urlSource
        // A non-empty uri with source WEBVIEW_MESSAGE_ACTION that fails isValidUrl skips both URI
        // branches and reaches the action-id branch, which does nothing if actionId is null or
        // empty.
        if (!uri.isNullOrEmpty() && source != null && source != "WEBVIEW_MESSAGE_ACTION") {
          renderingState.onUri(uri, source)
        } else if (!uri.isNullOrEmpty() && source == "WEBVIEW_MESSAGE_ACTION" && URLUtil.isValidUrl(uri)) {
          renderingState.onWebViewMessage(uri, currentState.size, source)
        } else {
          val action = currentState.actionId
          if (!action.isNullOrEmpty()) {
            renderingState.onActionId(action, currentState.text)
          }
        }
      })

      // With no loading drawable, render returns here, so the loading toggle and the corner step
      // below do not run.
      val animation = loadingAnimation ?: return

      state.loadingColor?.let { loadingColor ->
        post { this.loadingAnimation?.colorFilter = ColorFilters.create(loadingColor) }
      }

      if (state.isLoading) {
        isLoading(animation)
      } else {
        isNotLoading(animation)
      }
    } else {
      this.isClickable = false
    }

    TypedValue().let {
      context.resources.getValue(R.dimen.zuia_carousel_button_corner_size, it, true)
      val cornerRadius = it.float

      val lineCount = resources.getInteger(R.integer.zuia_button_line_count)

      post {
        // Posted so layout has set this.lineCount; the corner size changes only when the text
        // wraps to at least the resource's line count.
        if (this.lineCount >= lineCount) {
          this.shapeAppearanceModel = ShapeAppearanceBuilder().withCornerSize(cornerRadius)
        }
      }
    }

  }

  private fun isLoading(animation: LoadingDrawable) {
    // Keeps the current width so the button does not shrink when its text is blanked for loading.
    minimumWidth = this.width
    contentDescription = resources.getString(R.string.zuia_accessibility_loading_label)
    icon = animation
    animation.registerAnimationCallback(animationCallback)
    animation.start()
  }

  private fun isNotLoading(animation: LoadingDrawable) {
    minimumWidth = 0
    textScaleX = 1F
    contentDescription = null
    icon = null
    animation.setCallback(null)
    animation.stop()
  }
}
