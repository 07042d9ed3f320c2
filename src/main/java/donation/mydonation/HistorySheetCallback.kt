/*
 * A bottom sheet callback that holds the sheet's behavior and sets it back to expanded whenever a
 * drag begins, so a drag does not leave the sheet collapsed.
 */
package donation.mydonation

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HistorySheetCallback(private val behavior: BottomSheetBehavior<FrameLayout>) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Slide offsets are ignored; only state changes are acted on.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    // Keeps the sheet expanded as soon as the user starts dragging it.
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Every state other than dragging falls through with no effect.
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
