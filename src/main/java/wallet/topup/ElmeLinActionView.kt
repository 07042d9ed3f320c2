package wallet.topup

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import app.content.models.SelectedPaymentMethod
import app.refund.PaymentMethodKind
import com.alvitec.android.wallet.R
import payment2.PaymentMethodsState
import payment2.PaymentMethodsState.LogoVisibility
import payment2.TopUpOption

/**
 * The top-up sheet's choice between a one-time top-up and an auto top-up (the sheet's frameElmeLin): the one-time
 * top-up with its chosen method, and, as [bindFirst]'s state offers them, GoPay's (e-wallet) and the direct debit's
 * auto top-up, the active plan, or the options' load error with its retry. Its clicks go to [listener] under the
 * names that [ActionListenerForwarder] turns into the view model's intents: the one-time top-up
 * (onPaymentMethodClicked), GoPay (onHelpClicked), the direct debit (onBackClicked), retry (onRetryClicked).
 */
class ElmeLinActionView(context: Context) : WalletActionView(context, null, 0) {
    private val oneTime = RadioButton(context).apply {
        setText(R.string.title_top_up_instant_payment)
        setOnClickListener { listener?.onPaymentMethodClicked() }
    }
    private val oneTimeMethod = TextView(context)
    private val title = TextView(context).apply { setText(R.string.auto_topup_section_title) }
    private val eWallet = RadioButton(context).apply {
        setText(R.string.auto_topup_ewallet)
        setOnClickListener { listener?.onHelpClicked() }
    }
    private val directDebit = RadioButton(context).apply {
        setText(R.string.auto_topup_direct_debit)
        setOnClickListener { listener?.onBackClicked() }
    }
    /** The active plan, the names of the methods that are off, or the load error. */
    private val note = TextView(context)
    private val retry = Button(context).apply {
        setText(R.string.auto_topup_retry_button)
        setOnClickListener { listener?.onRetryClicked() }
    }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(oneTime, oneTimeMethod, title, eWallet, directDebit, note, retry).forEach(::addView)
        })
        bindFirst(PaymentMethodsState.Loading)
    }

    override fun bindFirst(state: PaymentMethodsState) {
        title.isVisible = state !is PaymentMethodsState.Loading && state !is PaymentMethodsState.Idle
        show(eWallet, (state as? PaymentMethodsState.OptionAvailable)?.eWalletPaymentMethod)
        show(directDebit, (state as? PaymentMethodsState.OptionAvailable)?.directDebitPaymentMethod)
        note.text = when (state) {
            is PaymentMethodsState.AlreadyActive -> listOf(state.interval, state.period, state.amount).joinToString(" · ")
            is PaymentMethodsState.Error -> context.getString(R.string.auto_topup_error_load)
            is PaymentMethodsState.OptionAvailable -> listOf(state.eWalletPaymentMethod, state.directDebitPaymentMethod)
                .mapNotNull { (it as? LogoVisibility.Visible)?.disabledPaymentMethodLabel }.joinToString()
            else -> ""
        }
        note.isVisible = note.text.isNotEmpty()
        retry.isVisible = state is PaymentMethodsState.Error
    }

    private fun show(option: RadioButton, visibility: LogoVisibility?) {
        option.isVisible = visibility is LogoVisibility.Visible
        option.isEnabled = (visibility as? LogoVisibility.Visible)?.enabled == true
    }

    override fun bindSecond(topUpOpt: TopUpOption) {
        oneTime.isChecked = topUpOpt == TopUpOption.ManualTopUp
        eWallet.isChecked = topUpOpt == TopUpOption.ElmeLin(PaymentMethodKind.GOPAY)
        directDebit.isChecked = topUpOpt == TopUpOption.ElmeLin(PaymentMethodKind.DIRECT_DEBIT)
    }

    override fun setupSelectedOneTimePaymentMethod(selPayMthd: SelectedPaymentMethod?) {
        oneTimeMethod.text = selPayMthd?.name ?: context.getString(R.string.dialog_topup_payment_method)
    }
}
