package app.ui.actions

/**
 * An action of the disbursement list screen, sent from its composables to the activity's handler:
 * the classes of this package that implement it.
 */
interface DisbursementListAction
