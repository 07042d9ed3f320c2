/*
 * Supplies a keyer whose hash and equality treat x3.h_2 values field by field, so two distinct
 * instances with matching fields count as the same key. Every other value falls back to its own
 * hashCode and ==, and null hashes to 0.
 */
package app.image

import app.util.HashUtil
import java.util.Arrays

/**
 * Equality and hashing over the fields of [x3.h_2] values; any other value uses its own equals and hashCode.
 */
object ImageRequestKeyer {
    @JvmField
    val keyer =
        object :
            ProfileItem() {
            // Uses the usual 31-multiplier chain over the same fields that isSameKey compares. A
            // null field contributes 0, so null and a value hashing to 0 share a bucket but still
            // differ under isSameKey.
            override fun hashKey(value: Any?): Int =
                when (value) {
                    is x3.h_2 -> {
                        var result = value.a.hashCode()
                        result = 31 * result + value.b.hashCode()
                        result = 31 * result + (value.E?.hashCode() ?: 0)
                        result = 31 * result + (value.e?.hashCode() ?: 0)
                        result = 31 * result + (value.f?.hashCode() ?: 0)
                        result = 31 * result + value.g.hashCode()
                        result = 31 * result + (value.h?.hashCode() ?: 0)
                        // Here the running hash and l pass through HashUtil.combine, and the hash
                        // of n's array a is added without a further 31 multiplier before the chain
                        // resumes.
                        result = HashUtil.combine(31 * result, 31, value.l) + Arrays.hashCode(value.n.a)
                        result = 31 * result + value.p.hashCode()
                        result = 31 * result + value.q.hashCode()
                        result = 31 * result + value.r.hashCode()
                        result = 31 * result + value.s.hashCode()
                        result = 31 * result + value.t.hashCode()
                        result = 31 * result + value.u.hashCode()
                        result = 31 * result + value.v.hashCode()
                        result = 31 * result + value.B_3.hashCode()
                        result = 31 * result + value.C.hashCode()
                        result = 31 * result + value.i.hashCode()
                        result = 31 * result + value.D.a.hashCode()
                        result
                    }
                    else -> value?.hashCode() ?: 0
                }

            override fun isSameKey(
                lhs: Any?,
                rhs: Any?,
            ): Boolean =
                when {
                    // Identity comes first, which also makes two nulls equal before any type
                    // check.
                    lhs === rhs -> true
                    // Fields g, t, u, v, C and i must be the very same objects (===), while the
                    // rest only need == equality.
                    lhs is x3.h_2 && rhs is x3.h_2 -> {
                        lhs.a == rhs.a &&
                            lhs.b == rhs.b &&
                            lhs.E == rhs.E &&
                            lhs.e == rhs.e &&
                            lhs.f == rhs.f &&
                            lhs.g === rhs.g &&
                            lhs.h == rhs.h &&
                            lhs.l == rhs.l &&
                            lhs.n == rhs.n &&
                            lhs.p == rhs.p &&
                            lhs.q == rhs.q &&
                            lhs.r == rhs.r &&
                            lhs.s == rhs.s &&
                            lhs.t === rhs.t &&
                            lhs.u === rhs.u &&
                            lhs.v === rhs.v &&
                            lhs.B_3 == rhs.B_3 &&
                            lhs.C === rhs.C &&
                            lhs.i === rhs.i &&
                            lhs.D == rhs.D
                    }
                    else -> lhs == rhs
                }
        }
}
