/*
 * Empty zero-argument callback, the toolbar's default left-click handler.
 */
package app.ui.compose

object NoOpLeftAction : Function0<Unit> by fun() {}
