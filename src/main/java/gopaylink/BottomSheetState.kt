package gopaylink

/** The bottom sheet the GoPay link page shows, if any. */
enum class BottomSheetState {
    HIDDEN,
    ERROR,
    GOGIVE_CONFIRMATION,
}
