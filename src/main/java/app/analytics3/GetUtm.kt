/*
 * Reads the stored UTM tags and turns a null result into Availability.NotAvailable.INSTANCE, so
 * callers never get null.
 */
package app.analytics3

import app.common.usecase.SuspendInvoker
import app.state3.Availability
import utm.UtmRepository

class GetUtm(
    private val utmRepository: UtmRepository,
) : SuspendInvoker<Unit, Availability>() {
    override suspend fun execute(input: Unit?): Availability {
        return utmRepository.getUtm() ?: Availability.NotAvailable.INSTANCE
    }
}
