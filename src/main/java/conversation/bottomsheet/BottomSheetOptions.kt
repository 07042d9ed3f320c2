/*
 * Holds the state, action callback and cancel callback that a bottom sheet reads on click, cancel
 * and render. The values come from a mutable builder and are copied into read-only properties when
 * the options are built.
 */
package conversation.bottomsheet

import logging.Logger

internal class BottomSheetOptions(builder: BottomSheetOptionsBuilder) {
    val onActionClick: () -> Unit = builder.onActionClick
    val onCancel: () -> Unit = builder.onCancel
    val state: BottomSheetState = builder.state

    /**
     * Builds options with a default state and no-op callbacks, as used for a fresh sheet.
     */
    constructor() : this(BottomSheetOptionsBuilder())

    class BottomSheetOptionsBuilder {
        var state: BottomSheetState = BottomSheetState()
        var onActionClick: () -> Unit = DefaultActionCallback
        var onCancel: () -> Unit = DefaultCancelCallback

        // Only reads Logger.level and discards it, so a click without a configured callback has no
        // effect.
        private object DefaultActionCallback : () -> Unit {
            override fun invoke() {
                // Default click callback does nothing
                Logger.level
            }
        }

        private object DefaultCancelCallback : () -> Unit {
            override fun invoke() {
                // Default cancel callback does nothing
                Logger.level
            }
        }
    }
}
