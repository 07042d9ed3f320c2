package auth.state

/** Whether the terms-and-conditions sheet of the insurance form is shown. */
enum class BottomSheetVisibility {
    SHOW,
    DISMISS
}
