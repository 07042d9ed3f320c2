/*
 * Requires a non-null Params and returns Unit; Params carries no data.
 */
package home.reward

import app.common.usecase.SuspendInvoker
import app.home.repository.HomeRepository

class UnsupportedHomeUseCase(val repository: HomeRepository) :
    SuspendInvoker<UnsupportedHomeUseCase.Params, Unit>() {
    override suspend fun execute(params: Params?) {
       requireNotNull(params){
           "Params should not be null"
       }.let {

       }

    }

    /**
     * With no fields, all Params instances are equal: equals compares only the runtime class and
     * hashCode is that class's hash, so the two agree.
     */
    class Params {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Params

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String = "Params()"
    }
}
