/*
 * A suspending pass-through that hands state and index unchanged to L.M_2.v, without checking the
 * index.
 */
package app.ui.compose

suspend fun DatePickerSelectSuspend(state: L.O_2, index: Int) {
    L.M_2.v(state, index)
}
