/*
 * Wraps one target object behind several callback interfaces, with kind choosing the branch in d.
 * Each override casts target to its own type, so only the method matching target's real type may
 * be called; the others throw ClassCastException.
 */
package app.adapters

import account.events.AccountEvent
import android.graphics.ColorSpace
import androidx.activity.result.ActivityResult
import com.alvitec.android.account.account.AccountFragment
import kotlin.math.pow

class AccountResultCallback(private val target: Any, private val kind: Int) :
    N5.b_2.a_2<Any?>, k.a_2<ActivityResult>,
    u0.h_2 {
    override fun a(result: ActivityResult) {
        val fragment = target as AccountFragment
        // Only result code 1 sends the unlink event; any other code is ignored.
        if (result.resultCode == 1) {
            fragment.sendIntent(AccountEvent.OnGoPayUnlinkResultReceived)
        }
    }

    override fun d(v: Double): Double = when (kind) {
        2 -> (target as ColorSpace.Rgb).oetf.applyAsDouble(v)
        else -> {
            // Inverse of the parametric transfer function
            val params = target as u0.o_2
            val g = params.a
            val a = params.b
            val b = params.c
            val c = params.d
            val d = params.e
            // The threshold d*c picks the branch; with g=2, a=1, b=0, c=0.5, d=0.1 it is 0.05, so
            // v=0.25 gives 0.5 and v=0.02 gives 0.04.
            if (v >= d * c) (v.pow(1.0 / g) - b) / a else v / c
        }
    }

    override fun g(): Any? = (target as M5.c_2).g()
}
