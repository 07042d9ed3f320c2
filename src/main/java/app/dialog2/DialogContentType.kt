package app.dialog2

/** How the rows of a selection dialog look. */
object DialogContentType {
    /** A plain text row, a red (danger) text row, or a row with a check mark on the current item. */
    enum class DialogContentText { TEXT, TEXT_DANGER, CHECKABLE }
}
