/*
 * Renders the wallet history header row as an Epoxy model: a top-up card, a withdraw card and the
 * balance title, all driven by the single WalletHeaderUiModel attribute. bind maps each of its
 * states to shimmer placeholders, visibility, colours, icons and label text. It then wires taps
 * that read the model again at tap time and pass the current status to the callback attributes.
 * The top-up tap collector runs as a coroutine in the lifecycle scope and is tracked per holder in
 * a shared map, so a rebind or unbind cancels the previous collector before a new one is launched.
 * Equality looks only at the model, so a new set of callbacks alone does not cause a rebind.
 */
package app.wallet.history2

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.config.WalletConfig
import com.alvitec.kbpl.R as KbplR
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.throttle.throttleFirst
import ui.util.toSpanned
import view.extensions.clicks
import view.extensions.setForegroundColorSpan
import app.wallet.history.WalletHeaderUiModel
import app.wallet.history.WalletHeaderUiModel.WalletBalanceStatus
import app.wallet.history.WalletHeaderUiModel.WalletHistoryElmeLinStatus

@EpoxyModelClass
abstract class WalletHistoryHeaderModel : EpoxyModelWithHolder<WalletBalanceViewHolder>() {

    @EpoxyAttribute
    lateinit var context: Context

    @EpoxyAttribute
    lateinit var walletConfig: WalletConfig

    @EpoxyAttribute
    lateinit var model: WalletHeaderUiModel

    @EpoxyAttribute
    lateinit var onTopUpBtnClick: (WalletBalanceStatus) -> Unit

    @EpoxyAttribute
    lateinit var onWithdrawClick: (WalletHistoryElmeLinStatus) -> Unit

    @EpoxyAttribute
    lateinit var setLoadingState: () -> Unit

    @EpoxyAttribute
    lateinit var lifecycle: LifecycleCoroutineScope

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_wallet_header
    }

    /**
     * Loading swaps the balance text and top-up icon for shimmer views. INVISIBLE keeps their
     * space so the card does not resize when data arrives, while the shimmers go GONE afterwards.
     * The balance and error groups are only hidden here, never shown: once loading ends, the
     * status branch in bind decides which of them is visible.
     */
    private fun bindTopUpLoading(holder: WalletBalanceViewHolder, isLoading: Boolean) =
        with(holder) {
            textViewBalance.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            imageTopUp2.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE

            if (isLoading) {
                groupBalance2.visibility = View.INVISIBLE
                groupError2.visibility = View.INVISIBLE
            }

            shimmerTextBalance.visibility = if (isLoading) View.VISIBLE else View.GONE
            shimmerImageTopUp.visibility = if (isLoading) View.VISIBLE else View.GONE
            shimmerLabelTopUp.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

    /**
     * Works like bindTopUpLoading for the withdraw card, but with no groups to touch, so the label
     * and icon return to VISIBLE as soon as loading ends.
     */
    private fun bindWithdrawLoading(holder: WalletBalanceViewHolder, isloading: Boolean) = with(holder) {
        textViewLabelWithDraw2.visibility = if (isloading) View.INVISIBLE else View.VISIBLE
        imageWithDraw2.visibility = if (isloading) View.INVISIBLE else View.VISIBLE
        shimmerLabelWithdraw.visibility = if (isloading) View.VISIBLE else View.GONE
        shimmerImageWithdraw.visibility = if (isloading) View.VISIBLE else View.GONE
    }

    override fun bind(holder: WalletBalanceViewHolder) {
        // Bind topup card
        when (val topUpState = model.topUpState) {
            // Idle means no status has arrived yet, so only the shimmer placeholders show; the
            // label text for this state is cleared further down.
            WalletHeaderUiModel.TopUpState.TopUpStateIdle -> {
                bindTopUpLoading(holder, isLoading = true)
            }

            is WalletHeaderUiModel.TopUpState.TopUpStateStatus -> {
                bindTopUpLoading(holder, isLoading = false)
                when (topUpState.status) {
                    // SUCCESS and IDLE lay out the card the same way (balance shown, button
                    // enabled, normal label colour) and differ only in their icon.
                    WalletBalanceStatus.SUCCESS -> {
                        holder.groupBalance2.visibility = View.VISIBLE
                        holder.groupError2.visibility = View.GONE
                        holder.buttonTopUp2.isEnabled = true
                        holder.textViewLabelTopUp2.setTextColor(ContextCompat.getColor(context, KbplR.color.colorOnSurface))
                        holder.imageTopUp2.setImageDrawable(loadDrawable(KbplR.drawable.ic_kado_isi_progress_outline))
                    }
                    // ERROR hides the balance with INVISIBLE rather than GONE, shows the error
                    // group and disables the top-up button.
                    WalletBalanceStatus.ERROR -> {
                        holder.groupBalance2.visibility = View.INVISIBLE
                        holder.groupError2.visibility = View.VISIBLE
                        holder.buttonTopUp2.isEnabled = false
                        holder.textViewLabelTopUp2.setTextColor(ContextCompat.getColor(context, KbplR.color.colorOnSurfaceLighter))
                        holder.imageTopUp2.setImageDrawable(loadDrawable(KbplR.drawable.ic_kado_isi_failed))
                    }
                    WalletBalanceStatus.IDLE -> {
                        holder.groupBalance2.visibility = View.VISIBLE
                        holder.groupError2.visibility = View.GONE
                        holder.buttonTopUp2.isEnabled = true
                        holder.textViewLabelTopUp2.setTextColor(ContextCompat.getColor(context, KbplR.color.colorOnSurface))
                        holder.imageTopUp2.setImageDrawable(loadDrawable(KbplR.drawable.ic_kado_isi_outline))
                    }
                }
            }
        }

        // An empty title state writes an empty string, so a reused holder does not keep an older
        // title.
        val walletTitle = when (val walletTitle = model.titleState) {
            is WalletHeaderUiModel.WalletTitleState.WalletTitleText -> walletTitle.text
            WalletHeaderUiModel.WalletTitleState.WalletTitleEmpty -> ""
        }
        with(holder) {
            textViewBalance.text = walletTitle
        }
        // Cancel the collector left by an earlier bind of this holder. Without this, each rebind
        // would add another collector and one tap would invoke onTopUpBtnClick several times.
        topUpClickJobs.remove(holder)?.cancel()
        topUpClickJobs[holder] = holder.buttonTopUp2.clicks().throttleFirst(1000L)
            .onEach {
                // The state is read when the tap arrives, not when bind ran, and taps during
                // TopUpStateIdle are dropped.
                val topUpState = model.topUpState
                if (topUpState is WalletHeaderUiModel.TopUpState.TopUpStateStatus) {
                    onTopUpBtnClick.invoke(topUpState.status)
                }
            }
            .launchIn(lifecycle)

        // Bind Withdraw Card
        when (val withdrawState = model.withdrawState) {
            WalletHeaderUiModel.WithdrawState.WithdrawStateIdle -> {
                bindWithdrawLoading(holder, isloading = true)
            }

            is WalletHeaderUiModel.WithdrawState.WithdrawStateStatus -> {
                bindWithdrawLoading(holder, isloading = false)
                // Each withdraw result sets both the label and the icon, so no earlier result's
                // text or icon survives a rebind.
                when (val result = withdrawState.result) {
                    WalletHistoryElmeLinStatus.WithdrawResultIdle -> {
                        holder.textViewLabelWithDraw2.text = context.getText(R.string.button_text_wallet_withdraw)
                        holder.imageWithDraw2.setImageDrawable(loadDrawable(KbplR.drawable.ic_kado_tarik_outline))
                    }
                    is WalletHistoryElmeLinStatus.WithdrawResultPending -> {
                        holder.textViewLabelWithDraw2.text = context.getText(R.string.button_text_wallet_withdraw_process)
                        holder.imageWithDraw2.setImageDrawable(loadDrawable(KbplR.drawable.ic_kado_tarik_progress_outline))
                    }
                    WalletHistoryElmeLinStatus.WithdrawResultDone -> {
                        holder.textViewLabelWithDraw2.text =
                            context.getText(R.string.wallet_history_withdraw)
                        holder.imageWithDraw2.setImageDrawable(loadDrawable(KbplR.drawable.ic_withdrawal_outline))
                    }
                    WalletHistoryElmeLinStatus.WithdrawResultFailed -> {
                        // The whole error message becomes a SpannableString, and the try-again
                        // string with the cerulean_50 colour is passed to setForegroundColorSpan
                        // to tint that part of it.
                        holder.textViewLabelWithDraw2.text =
                            SpannableString.valueOf(context.getText(R.string.button_text_wallet_withdraw_error))
                                .apply {
                                    setForegroundColorSpan(
                                        context.getString(R.string.button_text_wallet_withdraw_error_try_again),
                                        ContextCompat.getColor(context, CommonUiR.color.cerulean_50)
                                    )
                                }
                        holder.imageWithDraw2.setImageDrawable(loadDrawable(KbplR.drawable.ic_kado_tarik_failed_outline))
                    }
                }
            }
        }

        // setOnClickListener replaces the holder's previous listener, so unlike top-up clicks
        // nothing needs cancelling. Taps while WithdrawStateIdle do nothing.
        holder.buttonWithdraw.setOnClickListener {
            val withdrawState = model.withdrawState
            if (withdrawState is WalletHeaderUiModel.WithdrawState.WithdrawStateStatus) {
                onWithdrawClick.invoke(withdrawState.result)
            }
        }

        with(holder) {
            // The top-up label text is set here, apart from the colour chosen above. Idle clears
            // the label while the shimmer label is shown.
            textViewLabelTopUp2.text = when (val topUpState = model.topUpState) {
                WalletHeaderUiModel.TopUpState.TopUpStateIdle -> ""
                is WalletHeaderUiModel.TopUpState.TopUpStateStatus -> {
                    when (topUpState.status) {
                        WalletBalanceStatus.SUCCESS -> context.getText(
                            R.string.button_text_v2_wallet_topup_pending
                        )
                        // The retry text is flattened to a String, which drops any span styling
                        // from the resource, and is then passed through toSpanned before display.
                        WalletBalanceStatus.ERROR -> context.getText(R.string.button_text_v2_wallet_topup_retry)
                            .toString()
                            .toSpanned()
                        WalletBalanceStatus.IDLE -> context.getString(R.string.button_text_v2_wallet_topup)
                    }
                }
            }
        }

        // Retry only signals the owner through setLoadingState; this model changes nothing itself.
        holder.textViewRetry.setOnClickListener {
            setLoadingState.invoke()
        }

        // Bind title
        holder.textViewLabelBalance.text = context.getText(R.string.label_wallet_balance_title)
    }

    /**
     * Resolves drawables against the context attribute, so context must be set before bind runs.
     */
    fun loadDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

    /**
     * The diff rebinds the header only when this says the model changed: the header's state is its content (the
     * callbacks are new on every build).
     */
    override fun equals(other: Any?): Boolean = other is WalletHistoryHeaderModel && super.equals(other) && model == other.model

    /**
     * Combines the super hash with the model hash, matching equals, which compares the same two
     * parts.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + model.hashCode()

    /**
     * Stop the top-up collector and drop its map entry when Epoxy releases the holder, so a
     * recycled view does not fire this model's callback.
     */
    override fun unbind(holder: WalletBalanceViewHolder) {
        super.unbind(holder)
        topUpClickJobs.remove(holder)?.cancel()
    }

    companion object {
        /**
         * Shared by every instance of this model and keyed by holder, because a different model
         * object may later bind to the same holder and must find that holder's collector to cancel
         * it. Weak keys let entries for garbage-collected holders disappear.
         */
        private val topUpClickJobs = WeakHashMap<WalletBalanceViewHolder, Job>()
    }
}
