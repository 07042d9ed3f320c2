/*
 * Disbursement count with lastDisbursement as a Long, for getDisbursementUpdateCount.
 */
package app.campaign.model2

data class DisbursementUpdateCountSuccess(val count: Int, val lastDisbursement: Long) : DisbursementUpdateCountResult
