/*
 * A zero-argument lambda whose fun value picks one of two branches. leaf, peek and tail are cast
 * to branch-specific types, so a value of the wrong type throws ClassCastException. Branch 0
 * returns a Boolean and overwrites two MutableIntState values. Any other fun value passes tail's
 * i.d and peek's certificate list to leaf's b.
 */
package app.ui.compose

import java.security.cert.Certificate
import kotlin.jvm.internal.Lambda

class DeferredCheck(val leaf: Any, val peek: Any, val tail: Any, val `fun`: Int) : Lambda(0), Function0<Any?> {
    override fun invoke(): Any? = when (`fun`) {
            0 -> {
                // Compares the stored position with the current one, then stores the current one
                val counterState = peek as androidx.compose.runtime.MutableIntState
                val previousIndex = counterState.intValue
                val listState = leaf as androidx.compose.foundation.lazy.LazyListState
                val shouldCheckDuplicateTokens = previousIndex != listState.g()
                val tailState = tail as androidx.compose.runtime.MutableIntState

                // For example, a stored value of 5 with g() = 3 differs, so the result is 5 > 3 =
                // true. When the two match, the result is whether tailState is at least h().
                val result = if (shouldCheckDuplicateTokens) {
                    counterState.intValue > listState.g()
                } else {
                    tailState.intValue >= listState.h()
                }
                // Both states are overwritten only after the result is computed, so the next call
                // compares against this call's readings.
                counterState.e(listState.g())
                tailState.e(listState.h())
                result
            }
            else -> {
                // The !! throws NullPointerException when b is null.
                val socketAdapter = (leaf as jr.h_2).b!!
                val localCertificates: List<Certificate> = (peek as jr.t_2).a()

                socketAdapter.a((tail as jr.a_2).i.d, localCertificates)
            }
        }
}
