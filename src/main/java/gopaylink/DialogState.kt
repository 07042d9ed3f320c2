package gopaylink

/** The dialog the GoPay link page shows, if any. */
enum class DialogState {
    HIDDEN,
    CANCEL_CONFIRMATION,
}
