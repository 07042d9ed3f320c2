/*
 * Empty zero-argument callback, the toolbar's default right-click handler.
 */
package app.ui.compose

object NoOpRightAction : Function0<Unit> by fun() {}
