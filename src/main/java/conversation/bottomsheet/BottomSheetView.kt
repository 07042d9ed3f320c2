/*
 * Shows a Material bottom sheet dialog whose message, action text and colors come from
 * BottomSheetOptions. Each render applies an update function to the stored options, repaints the
 * views and reattaches the click and cancel listeners, which read the options back from state.
 * When the options ask for the sheet and it is not already showing, the sheet is shown. A
 * main-thread coroutine then cancels it after the set duration. Dismissing the sheet or detaching
 * it from the window cancels that coroutine's scope.
 */
package conversation.bottomsheet

import accessibility.AccessibilityUtils
import rendering.Renderable
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import color.ColorUtils
import zendesk.ui.android.R

internal class BottomSheetView(context: Context) : BottomSheetDialog(context),
  Renderable<BottomSheetOptions> {
   private val container: LinearLayout?
  private val messageView: TextView?
  private val actionView: TextView?
  private var renderJob: CoroutineScope? = null

  var state: BottomSheetOptions = BottomSheetOptions()

  init {
    // The overlay is applied before the layout is inflated so the views resolve its attributes;
    // false leaves attributes already in the theme unchanged.
    context.theme.applyStyle(R.style.ThemeOverlay_ZendeskComponents_BottomSheetStyle, false)
    setContentView(R.layout.zuia_bottom_sheet_view)

    // assign container view
    val r1 = R.id.zuia_bottom_sheet_container
    // findViewById returns null if the layout lacks the id, hence the nullable fields and safe
    // calls in render.
    container = findViewById(r1)

    // assign message view
    val r2 = R.id.zuia_bottom_sheet_message_text
    messageView = findViewById(r2)

    // assign action view
    val r3 = R.id.zuia_bottom_sheet_actions_text
    actionView = findViewById(r3)

    // set initial render/configuration
    render(IdentityRenderingUpdate)
    setCancelable(true)
  }

  override fun render(renderingUpdate: (BottomSheetOptions) -> BottomSheetOptions) {
    // The update receives the current options and its result replaces them; the identity update in
    // init keeps the defaults.
    state = renderingUpdate.invoke(state)
    val messagingBottomSheetState = state.state

    // A null override falls back to the color resolved from the theme attribute.
    val backgroundColor = messagingBottomSheetState.backgroundColor ?: ColorUtils.resolveAttrColor(context, R.attr.bottomSheetBackgroundColor)
    val messageTextColor = messagingBottomSheetState.messageTextColor ?: ColorUtils.resolveAttrColor(context, R.attr.bottomSheetMessageTextColor)
    val actionTextColor = messagingBottomSheetState.actionTextColor ?: ColorUtils.resolveAttrColor(context, R.attr.bottomSheetActionTextColor)

    container?.setBackgroundColor(backgroundColor)
    messageView?.text = messagingBottomSheetState.messageText
    messageView?.setTextColor(messageTextColor)
    actionView?.text = messagingBottomSheetState.actionText
    actionView?.setTextColor(actionTextColor)
    actionView?.let {
      AccessibilityUtils.setRole(
        it,  Button::class.java.name
      )
    }

    // Listener type 0 runs state.onActionClick and then dismisses the sheet.
    actionView?.setOnClickListener(
      BottomSheetClickListener(this, 0)
    )

    setOnCancelListener(
      BottomSheetCancelListener(
        this
      )
    )
    // The isShowing check stops a repeated render from showing the sheet again or starting a
    // second timer. With the default duration of 5000, the sheet cancels itself about five seconds
    // after show.
    if (messagingBottomSheetState.showBottomSheet && !isShowing) {
      show()

      // After duration ms on Dispatchers.Main, the sheet is cancelled, which fires onCancel,
      // not onActionClick.
      renderJob = CoroutineScope(Dispatchers.Main).apply {
        launch {
          delay(state.state.duration)

          // Skips the cancel when the sheet was already closed before the delay ended.
          if (isShowing) {
            this@BottomSheetView.cancel()
          }
        }
      }
    }
  }

  override fun dismiss() {
    super.dismiss()
    // Cancelling the scope stops a pending delay, so a timer never cancels the sheet after it has
    // been closed.
    renderJob?.cancel()
    renderJob = null
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    renderJob?.cancel()
    renderJob = null
  }

  /**
   * Returns the options unchanged; init uses it to paint the default options once.
   */
  private object IdentityRenderingUpdate : (BottomSheetOptions) -> BottomSheetOptions {
    override fun invoke(p1: BottomSheetOptions): BottomSheetOptions {
      return p1
    }
  }
}
