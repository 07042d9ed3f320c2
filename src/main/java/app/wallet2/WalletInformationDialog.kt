/*
 * Bottom-sheet dialog that explains the wallet and is driven by WalletNewInfoViewModel. When the
 * view is created it wires the three buttons and sends OnViewCreated with the source read from its
 * arguments. Each state is then drawn by renderState into an Epoxy list of walletInfo rows, the
 * title, the next button and the checkbox. Side effects either dismiss the sheet, after notifying
 * progressDialog, or open a web page. The binding exists only between onCreateView and
 * onDestroyView, and renderState dereferences it with !!.
 */
package app.wallet2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.component2.ComponentFactory
import app.di.component.PaymentDetails
import app.home.favorite.ActionClickListener
import app.home.favorite.MultiActionClickListener
import app.payment.navigation.ElmeLinCallback
import app.ui.callbacks.ClickRouter
import com.alvitec.android.web.WebNavigator
import com.alvitec.android.wallet.databinding.DialogNewWalletInformationBinding
import com.alvitec.kbpl.resource.R
import javax.inject.Inject
import ui.base.BaseBottomSheetVMFragment
import ui.util.toSpanned
import wallet.newinfo.WalletNewInfoViewModel

internal class WalletInformationDialog : BaseBottomSheetVMFragment<WalletNewInfoViewModel.UiIntent, WalletNewInfoViewModel.State, WalletNewInfoViewModel.SideEffect, WalletNewInfoViewModel>() {
    /**
     * Besides injection, this is overwritten in setupViews with the component's actionMap.
     */
    @Inject
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var webNavigator: WebNavigator

    /**
     * Set in onCreateView and cleared in onDestroyView so the sheet does not hold the old view
     * hierarchy.
     */
    private var binding: DialogNewWalletInformationBinding? = null

    var progressDialog: ElmeLinCallback? = null

    override fun getViewModelClass(): Class<WalletNewInfoViewModel> = WalletNewInfoViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNewWalletInformationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button gets a different listener class, built with this fragment and a distinct
        // integer.
        with(binding!!) {
            buttonMore.setOnClickListener(
                ActionClickListener(this@WalletInformationDialog, 2)
            )
            buttonClose.setOnClickListener(
                MultiActionClickListener(
                    this@WalletInformationDialog,
                    5
                )
            )
            buttonNext.setOnClickListener(
                ClickRouter(this@WalletInformationDialog, 6)
            )
        }

        // A missing argument, or one that is not a PaymentDetails, falls back to
        // PaymentDetails.UNKNOWN.
        val from = arguments?.getSerializable("BUNDLE_PARENT_FROM") as? PaymentDetails
            ?: PaymentDetails.UNKNOWN
        sendIntent(WalletNewInfoViewModel.UiIntent.OnViewCreated(from))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the sheet no longer close it; only the close paths that are wired up
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun handleEffect(effect: WalletNewInfoViewModel.SideEffect) {
        when (effect) {
            WalletNewInfoViewModel.SideEffect.Dismiss -> {
                // Notified before dismiss() so the owner learns of the close while this fragment
                // is still attached.
                progressDialog?.onDismiss()
                dismiss()
            }
            is WalletNewInfoViewModel.SideEffect.ShowWebPage -> {
                // If the fragment is detached, context is null and no page is opened.
                context?.let {
                    webNavigator.openUrlWithTitle(it, effect.url, effect.title)
                }
            }
        }
    }

    override fun setupViews() {
        val component = ComponentFactory.createComponent()
        viewModelFactory = component.actionMap.get()
        webNavigator = component.walletRepo.getWebPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        progressDialog = null
    }

    override fun renderState(state: WalletNewInfoViewModel.State) {
        with(binding!!) {
            recyclerView.withModels {
                state.walletInfoConfig.contents.forEachIndexed { index, item ->
                    walletInfo {
                        // Row ids are list positions, so two identical contents still get distinct
                        // ids, and Epoxy matches rows by index between renders.
                        id(index.toLong())
                        content(item)
                    }
                }
            }
            textViewTitle.text = state.walletInfoConfig.title
            with(state.nextButtonState) {
                buttonNext.isEnabled = enabled
                // An enabled button uses rubik_bold and a disabled one plain rubik.
                buttonNext.typeface = if (enabled) {
                    ResourcesCompat.getFont(buttonNext.context, R.font.rubik_bold)
                } else {
                    ResourcesCompat.getFont(buttonNext.context, R.font.rubik)
                }
                buttonNext.text = text.toSpanned()
            }
            // Each render replaces the listener. The checkbox's checked state is not set from
            // state here, so only user toggles are reported.
            checkboxNotShowAgain.setOnCheckedChangeListener { _, isChecked ->
                sendIntent(WalletNewInfoViewModel.UiIntent.OnCheckBoxNotShowAgainChanged(isChecked))
            }
        }
    }

    companion object {
        /**
         * simpleName is a nullable String, so TAG has type String?.
         */
        val TAG = WalletInformationDialog::class.simpleName
    }
}
