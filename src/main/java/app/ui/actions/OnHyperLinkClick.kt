/*
 * A DisbursementListAction that carries the url of a clicked link.
 */
package app.ui.actions

data class OnHyperLinkClick(val url: String) : DisbursementListAction
