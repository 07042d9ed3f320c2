package app.evsaza.activate

/** Where the activate form was opened: its own screen or the bottom-sheet dialog. */
enum class ActivateFrom {
    ACTIVITY,
    DIALOG,
}
