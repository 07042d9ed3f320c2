package app.ui.theme

/** What a button shows: enabled, disabled, or a loading indicator in place of its label. */
enum class ButtonState {
    ENABLE,
    DISABLED,
    LOADING,
    ;

    companion object {
        /** DISABLED under the name the dua lists use. */
        val DISABLE = DISABLED
    }
}
