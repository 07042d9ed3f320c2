/*
 * Decodes a code and description pair, both optional.
 */
package topup.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.alvitec.mobile.feature.wallet.topup.datasource.entity.response.ElmeLinStopReasonResponse")
data class ElmeLinStopReasonResponse(
    val code: String?,
    val description: String?
)
{
    /**
     * Replaces the generated text so the description prints under the label desc.
     */
    override fun toString(): String {
        return "ElmeLinStopReasonResponse(code=$code, desc=$description)"
    }
}
