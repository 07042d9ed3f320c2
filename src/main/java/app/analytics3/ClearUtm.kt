package app.analytics3

import app.common.usecase.SuspendInvoker

class ClearUtm(
    private val utmRepository: UtmRepository,
) : SuspendInvoker<Unit, Unit>() {
    /**
     * Input is ignored; this only calls clearUtm, not resetUtm.
     */
    override suspend fun execute(input: Unit?) {
        utmRepository.clearUtm()
    }
}
