package app.analytics3

import app.common.usecase.SuspendInvoker
import utm.UtmRepository

class UpdateLastActiveTime(
    private val utmRepository: UtmRepository,
) : SuspendInvoker<Unit, Unit>() {
    /**
     * Input is ignored; this restarts the 30-minute window in which the stored UTM stays valid.
     */
    override suspend fun execute(params: Unit?) {
        utmRepository.updateLastActive()
    }
}
