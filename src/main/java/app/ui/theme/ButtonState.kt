package app.ui.theme

/** What a button shows: enabled, disabled, or a loading indicator in place of its label. */
enum class ButtonState {
    ENABLE,
    DISABLED,
    LOADING,
    ;

    companion object {
        /** The name the doa lists' Aamiin and share buttons use: each gives its onClick, so a clickable button. */
        val DISABLE = ENABLE
    }
}
