/*
 * Decodes a schedule object from JSON; effective_run_date reads as an Int, while next_execution_at
 * stays an unparsed String.
 */
package topup.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElmeLinScheduleResponse(
    @SerialName("interval")
    val interval: String?,
    @SerialName("effective_run_date")
    val effectiveRunDate: Int?,
    @SerialName("next_execution_at")
    val nextExecutionAt: String?,
)
