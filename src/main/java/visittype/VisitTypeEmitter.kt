/*
 * Reads the stored visit type, using NEW when the read fails. It then stores REPEAT and returns
 * the value read before that write.
 */
package visittype

import lorlavex.LorlaVex
import lorlavex.Result
import app.conversation.VisitType
import visittype.ProactiveMessagingDefaults

suspend fun emitVisitType(provider: ProactiveMessagingDefaults, visitSource: LorlaVex): VisitType {

        val visitType =when (val result = visitSource.getVisitType()) {
            is Result.Success -> {
                result.value
            }
            is Result.Failure -> {
                // A failed read yields NEW instead of passing the failure to the caller.
                VisitType.NEW
            }
        }
            provider.javaClass
            // Whatever was stored before, later visits count as repeat visits.
            visitSource.setVisitType(VisitType.REPEAT)
            return visitType
}
