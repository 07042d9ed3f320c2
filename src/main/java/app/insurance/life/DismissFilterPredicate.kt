/*
 * A predicate over O2_2 that returns false for every input.
 */
package app.insurance.life

import S.O2_2

object DismissFilterPredicate : Function1<O2_2, Boolean> {
    override fun invoke(@Suppress("unused") it: O2_2): Boolean = false
}
