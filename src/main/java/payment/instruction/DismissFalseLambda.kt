/*
 * Function object that ignores its argument and always returns false.
 */
package payment.instruction

import S.O2_2

internal object DismissFalseLambda : (O2_2) -> Boolean {
    override fun invoke(p1: O2_2)  = false
}
