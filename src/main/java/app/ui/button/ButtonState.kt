/*
 * Immutable button settings whose colors default to null and clickability to true.
 */
package app.ui.button

data class ButtonState(
    val text: String = "",
    val isLoading: Boolean = false,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val loadingColor: Int? = null,
    val isClickable: Boolean = true,
)
