package clicks

import android.os.SystemClock
import android.view.View

/**
 * Runs onClick for a click only when at least debounceDelay milliseconds have passed since the
 * last click it ran, so a double tap acts once.
 */
class DebouncedClickListener(
    private val debounceDelay: Long,
    private val onClick: () -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < debounceDelay) return
        lastClickTime = now
        onClick()
    }
}
