/*
 * Asks the repository for a file by name, taking the name from a Params value passed as Any.
 */
package insurance.usecase.membership

import app.common.usecase.SuspendInvoker
import app.insurance.repository.InsuranceRepository

class DownloadFileUseCase(private val repository: InsuranceRepository) : SuspendInvoker<Any, Any?>() {

    data class Params(
        val fileName: String
    )

    override suspend fun execute(params: Any?): Any? {
        /**
         * An argument that isn't Params fails the cast, and null fails requireNotNull.
         */
        requireNotNull(params as Params?)
        return repository.getDownloadRiplayPersonal((params as Params).fileName)
    }

}
