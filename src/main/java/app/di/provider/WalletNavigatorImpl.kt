/*
 * Maps each PaymentNavigator request to a concrete wallet screen. Some methods only build an
 * Intent, which the caller must launch itself. Two methods instead create a dialog fragment and
 * show it straight away on the FragmentManager they are given. Nothing is kept between calls, so
 * the methods can be called in any order.
 */
package app.di.provider

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.di.component.PaymentDetails
import app.payment.navigation.ElmeLinCallback
import app.payment.navigation.PaymentNavigator
import app.payment.navigation.SummaryCallback
import wallet.topup.TopUpWalletFragment
import app.wallet2.WalletInformationDialog
import ui.base.BaseVMActivity
import com.alvitec.android.wallet.api.navigator.GoPayProcessElmeLinIntentParam
import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailActivity
import com.alvitec.android.wallet.ui.elmelin.process.ElmeLinProcessActivity
import com.alvitec.android.wallet.ui.history.WalletHistoryActivity
import com.alvitec.android.wallet.ui.withdraw.WithdrawActivity
import com.alvitec.android.wallet.ui.withdraw.cysano.CysaNoActivity

class WalletNavigatorImpl : PaymentNavigator {

    override fun createWalletIntent(context: BaseVMActivity<*, *, *, *>, index: Int): Intent =
        CysaNoActivity.createIntent(context, index)

    override fun createElmeLinIntent(
        context: BaseVMActivity<*, *, *, *>,
        intentParam: GoPayProcessElmeLinIntentParam
    ): Intent =
        Intent(context, ElmeLinProcessActivity::class.java).also {
            // The receiving activity can read the parameter back only under this exact key string,
            // so both sides must use the same literal.
            it.putExtra(
                "BUNDLE_INTENT_PARAM",
                intentParam
            )
        }

    override fun showElmeLinSheet(
        fragmentManager: FragmentManager,
        listener: ElmeLinCallback,
        from: PaymentDetails
    ) {
        val dialog = WalletInformationDialog().apply {
            // bundleOf picks the Bundle put-method from the value's runtime type and throws
            // IllegalArgumentException if PaymentDetails is a type it cannot store.
            arguments = bundleOf("BUNDLE_PARENT_FROM" to from)
            // The callback is attached before show(), so it is already in place when the fragment
            // is added.
            progressDialog = listener
        }
        if (!dialog.isAdded) {
            dialog.show(fragmentManager, WalletInformationDialog.TAG)
        }
    }

    override fun createSummaryIntent(context: BaseVMActivity<*, *, *, *>): Intent =
        Intent(context, WithdrawActivity::class.java)

    override fun createPaymentIntent(context: ComponentActivity): Intent =
        Intent(context, ElmeLinDetailActivity::class.java)

    override fun showPaymentDetails(
        from: PaymentDetails,
        fragmentManager: FragmentManager,
        callback: SummaryCallback?
    ) {
        TopUpWalletFragment().apply {
            arguments = Bundle().apply { putSerializable("BUNDLE_KEY_FROM", from) }
            // A null callback leaves tpListener at whatever value the fragment starts with; it is
            // not cleared.
            if (callback != null) {
                tpListener = callback
            }
            if (!isAdded) {
                show(fragmentManager, TopUpWalletFragment.TAG)
            }
        }
    }

    override fun createHomeIntent(context: Context): Intent =
        WalletHistoryActivity.createIntent(context)
}
