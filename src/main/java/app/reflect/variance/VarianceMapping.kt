/*
 * Maps each metadata variance value onto its Variance constant; INVARIANT becomes INV.
 */
package app.reflect.variance

import app.metadata.ProtoVariance

fun ProtoVariance.toVariance(): Variance =
    when (this) {
        ProtoVariance.INVARIANT -> Variance.INV
        ProtoVariance.IN -> Variance.IN
        ProtoVariance.OUT -> Variance.OUT
    }
