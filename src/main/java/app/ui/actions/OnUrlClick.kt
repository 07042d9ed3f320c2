/*
 * A DisbursementListAction that carries the deepLink string of a clicked URL.
 */
package app.ui.actions

data class OnUrlClick(val deepLink: String) : DisbursementListAction
