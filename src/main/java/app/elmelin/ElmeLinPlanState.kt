/*
 * Represents a plan as either absent, through a singleton, or present with its schedule, payment
 * details and invoice.
 */
package app.elmelin

sealed interface ElmeLinPlanState {
    object EmptyElmeLinPlan : ElmeLinPlanState

    data class ElmeLinPlan(
        val planReferenceId: String,
        val schedule: ElmeLinSchedule,
        val paymentMethodDetail: DoLoginJob,
        val invoice: ElmeLinPlanInvoice
    ) : ElmeLinPlanState
}
