package app.analytics3

import app.common.usecase.SuspendInvoker
import utm.UtmRepository

class ClearUtm(
    private val utmRepository: UtmRepository,
) : SuspendInvoker<Unit, Unit>() {
    /**
     * Input is ignored; this clears every stored UTM tag and the last-active time.
     */
    override suspend fun execute(input: Unit?) {
        utmRepository.clear()
    }
}
