/*
 * Binds an already-inflated view to DialogZakatBinding, as a function object that
 * fragmentViewBinding can reuse.
 */
package app.feature.action

import android.view.View
import com.alvitec.android.payment.databinding.DialogZakatBinding

object ZakatBindingFactory : Function1<View, DialogZakatBinding> {
    override fun invoke(view: View): DialogZakatBinding = DialogZakatBinding.bind(view)
}
