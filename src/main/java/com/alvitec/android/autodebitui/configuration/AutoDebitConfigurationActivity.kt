/*
 * Screen for managing auto-debit routine donations, built on an MVI base: lifecycle callbacks and
 * view clicks dispatch events to ConfigViewModel, render turns each state into view visibility and
 * list contents, and handleEffect runs one-shot actions such as toasts, dialogs and navigation.
 * Dependencies come from the app component in injectDependencies, and the bindings are created in
 * onCreate. Creating or editing a donation opens another activity with request code 1000.
 * onActivityResult then reloads the state when that activity reports a change. The confirmation
 * dialogs report back through listeners that dispatch merge or stop events to the same view model.
 */
package com.alvitec.android.autodebitui.configuration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.modules.autodebit.configuration.ConfigViewModel
import app.base.modules.autodebit.configuration.ConfigViewModel.Effect as ConfigEffect
import app.base.modules.autodebit.configuration.ConfigViewModel.Event as ConfigEvent
import app.base.modules.autodebit.configuration.ConfigViewModel.State as ConfigState
import app.base.modules.autodebit.configuration.ConfigViewModel.Status as ConfigStatus
import app.base.modules.autodebit.configuration.dialog.ConfigurationContract
import app.base.modules.autodebit.configuration.dialog.ConfirmationDialog
import app.base.modules.autodebit.databinding.ActivityConfigurationBinding
import app.base.modules.autodebit.databinding.ShimmerBinding
import app.base.modules.autodebit.di.AppComponent
import app.base.modules.campaign.data.model.CampaignData
import app.base.modules.common.extensions.appComponent
import app.base.modules.common.extensions.setVisible
import app.base.modules.common.extensions.showToast
import app.base.modules.session.model.SessionSource
import app.base.modules.session.navigation.SessionNavigator
import app.base.modules.ui.mvi.base.BaseMviActivity
import app.base.modules.user.data.model.UserAccount
import app.base.modules.user.data.model.UserSettings
import com.alvitec.android.autodebitui.R
import com.alvitec.android.autodebitui.createdonation.AutoDebitCreateDonationActivity

class AutoDebitConfigurationActivity : BaseMviActivity<ConfigState, ConfigEffect, ConfigEvent, ConfigViewModel>(),
    ConfigurationContract {

    override val layoutId: Int = R.layout.activity_configuration

    override val viewModelClass: Class<ConfigViewModel>
        get() = ConfigViewModel::class.java

    /**
     * Set in injectDependencies and used only to build the verification intent for
     * OpenVerification. Because it is lateinit, reading it before injection throws.
     */
    lateinit var sessionNavigator: SessionNavigator

    lateinit var binding: ActivityConfigurationBinding
    lateinit var shimmerBinding: ShimmerBinding

    /**
     * Fills viewModelFactory and sessionNavigator from the shared app component, so it has to run
     * before the view model or the navigator is used.
     */
    override fun injectDependencies() {
        val component = appComponent() as AppComponent
        viewModelFactory = component.viewModelFactoryProvider.get()
        sessionNavigator = component.sessionProvider.sessionNavigator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar, list and placeholder views are set up on the binding first, then attached
        // by setContentView at the end of onCreate.
        binding = ActivityConfigurationBinding.inflate(layoutInflater)
        shimmerBinding = binding.includedShimmer

        binding.toolbar.title = resources.getString(R.string.auto_debit_routine_donation)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.m(true)

        // With no item animator, rebuilding the models on every render does not animate changed
        // rows.
        binding.recyclerView.itemAnimator = null

        binding.emptyView.run {
            empty(getString(R.string.empty_subscription), getString(R.string.empty_subscription_desc))
            setButtonActionText(getString(R.string.start_now))
            // The empty view's action button starts a new donation rather than retrying a load.
            setOnClickTryAgainListener { viewModel.dispatch(ConfigEvent.CreateDonation) }
        }

        binding.errorView.run {
            updateInfo()
            setOnClickTryAgainListener { onTryAgain() }
        }
        setContentView(binding.root)
    }

    /**
     * Reloads every time the screen returns to the foreground, including after coming back from
     * verification or donation creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(ConfigEvent.Load)
    }

    override fun onTryAgain() {
        viewModel.dispatch(ConfigEvent.Retry)
    }

    /**
     * Each Loading and Error branch sets every view's visibility, so views from an earlier state
     * do not linger. Success shows the list only when at least one item is a CampaignData. For
     * example, items with no CampaignData show the empty view instead. Statuses that match no
     * branch leave the views unchanged.
     */
    override fun render(state: ConfigState) {
        when (val status = state.status) {
            is ConfigStatus.Loading -> {
                showShimmer(true)
                binding.errorView.setVisible(false)
                binding.emptyView.setVisible(false)
                binding.recyclerView.setVisible(false)
                binding.viewVerifyEmail.setVisible(false)
            }
            is ConfigStatus.Error -> {
                showShimmer(false)
                binding.errorView.setVisible(true)
                binding.emptyView.setVisible(false)
                binding.recyclerView.setVisible(false)
                binding.viewVerifyEmail.setVisible(false)
            }
            is ConfigStatus.Success -> {
                binding.errorView.setVisible(false)
                showShimmer(false)

                val hasCampaign = state.items.any { it is CampaignData }

                if (hasCampaign) {
                    val emailVerified = state.emailVerified
                    val email = state.email
                    val verifyPending = state.verifyPending

                    // The banner is hidden only when the email is verified and no verification
                    // is pending. The button below resends to the current email while a
                    // verification is pending, or else adds an email.
                    if (emailVerified && !verifyPending) {
                        binding.viewVerifyEmail.setVisible(false)
                    } else {
                        binding.viewVerifyEmail.setVisible(true)
                    }
                    // The listener is set again on each render, so the click always uses this
                    // state's verifyPending and email.
                    binding.buttonVerifyEmail.setOnClickListener {
                        if (verifyPending) {
                            viewModel.dispatch(ConfigEvent.ResendVerification(email))
                        } else {
                            viewModel.dispatch(ConfigEvent.AddEmail)
                        }
                    }
                    binding.recyclerView.setVisible(true)
                    binding.emptyView.setVisible(false)
                    binding.recyclerView.w0()
                    // Rebuilds the whole model list from state.items in their order, with each
                    // item producing its own Epoxy model.
                    binding.recyclerView.withModels {
                        state.items.forEach { item ->
                            item.toEpoxyModel(this@AutoDebitConfigurationActivity).addTo(this)
                        }
                    }
                } else {
                    binding.emptyView.setVisible(true)
                    binding.recyclerView.setVisible(false)
                    binding.viewVerifyEmail.setVisible(false)
                    showShimmer(false)
                }
            }
            else -> Unit
        }

        // This check runs after the status branch, so it overrides the banner visibility set there
        // and starts a fresh load.
        if (state.shouldRefresh) {
            binding.viewVerifyEmail.setVisible(false)
            viewModel.dispatch(ConfigEvent.Load)
        }
    }

    /**
     * Effects are one-shot actions, separate from the rendered state. Effect types with no branch
     * here are ignored.
     */
    override fun handleEffect(effect: ConfigEffect) {
        when (effect) {
            is ConfigEffect.ShowMessage -> {
                showToast(effect.message)
            }
            is ConfigEffect.ShowMergeAccountDialog -> {
                // The title and the positive button both use the merge_account text, and the
                // effect's phone and email are passed on to the dialog.
                ConfirmationDialog.newInstance(
                    getString(R.string.merge_account),
                    getString(R.string.merge_account),
                    getString(R.string.cancel),
                    effect.phone,
                    effect.email,
                    true
                ).apply {
                    // A positive click dispatches MergeAccount with this effect's phone.
                    listener = mergeAccountListener(this, this@AutoDebitConfigurationActivity, effect.phone)
                }.C2(supportFragmentManager, ConfirmationDialog.TAG)
            }
            is ConfigEffect.OpenVerification -> {
                // Opens the session flow for updating the account through email, with an empty
                // third argument and the contact, country code and phone taken from the effect.
                val intent = sessionNavigator.createSessionIntent(
                    this,
                    effect.contact,
                    "",
                    effect.countryCode,
                    effect.phone,
                    SessionSource.UPDATE_ACCOUNT,
                    UserSettings.LoginProvider.EMAIL,
                    UserAccount.AccountType.EMAIL
                )
                startActivity(intent)
            }
            ConfigEffect.ActivationSuccess -> {
                showToast(getString(R.string.activation_success))
            }
            is ConfigEffect.OpenCreateDonation -> {
                // The result comes back in onActivityResult with request code 1000
                startActivityForResult(
                    AutoDebitCreateDonationActivity.createIntent(this, viewModel.currentSubscription(), true),
                    1000
                )
            }
            is ConfigEffect.ShowUpdateMessage -> {
                // An empty message produces no toast.
                if (effect.message.isNotEmpty()) {
                    showToast(effect.message)
                }
            }
            else -> Unit
        }
    }

    /**
     * Builds the merge dialog's listener from the dialog and the activity passed in. A negative
     * click calls w2 on the dialog, and a positive click dispatches MergeAccount with the given
     * phone.
     */
    private fun mergeAccountListener(
        dialog: ConfirmationDialog,
        activity: AutoDebitConfigurationActivity,
        phone: String
    ): ConfirmationDialog.Listener {
        return object : ConfirmationDialog.Listener {
            override fun onNegativeClick() {
                dialog.w2(false, false)
            }
            override fun onPositiveClick() {
                activity.viewModel.dispatch(ConfigEvent.MergeAccount(phone))
            }
        }
    }

    /**
     * Only the hide path changes the shimmer root's visibility, hiding it after calling c().
     */
    fun showShimmer(isShow: Boolean) {
        if (isShow) {
            shimmerBinding.root.b()
        } else {
            shimmerBinding.root.c()
            shimmerBinding.root.setVisible(false)
        }
    }

    /**
     * Asks for confirmation before stopping, and shows the current subscription's name in the
     * dialog. Its listener dispatches StopDonation on a positive click.
     */
    override fun showStopDonationDialog() {
        ConfirmationDialog.newInstance(
            getString(R.string.stop_donation_title),
            getString(R.string.stop),
            getString(R.string.cancel),
            "",
            viewModel.currentSubscription().name,
            false
        ).apply {
            listener = StopDonationListener(this, this@AutoDebitConfigurationActivity)
        }.C2(supportFragmentManager, ConfirmationDialog.TAG)
    }

    /**
     * Results other than RESULT_OK are dropped. For request 1000, missing extras default to an
     * empty message and false. For example, status true with message "Updated" reloads the state
     * and shows "Updated", while status false with an empty message does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) return

        when (requestCode) {
            1000 -> {
                val message = data?.getStringExtra("BUNDLE_KEY_UPDATE_SUBSCRIPTION_MESSAGE") ?: ""
                val isNeedToUpdate = data?.getBooleanExtra("BUNDLE_KEY_UPDATE_SUBSCRIPTION_STATUS", false) ?: false
                if (isNeedToUpdate) {
                    viewModel.dispatch(ConfigEvent.Load)
                }
                if (message.isNotEmpty()) {
                    showToast(message)
                }
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches the view model through the activity
     * reference it is given.
     */
    class StopDonationListener(
        private val dialog: ConfirmationDialog,
        private val activity: AutoDebitConfigurationActivity
    ) : ConfirmationDialog.Listener {
        override fun onNegativeClick() {
            dialog.w2(false, false)
        }

        override fun onPositiveClick() {
            activity.viewModel.dispatch(ConfigEvent.StopDonation)
        }
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AutoDebitConfigurationActivity::class.java)
        }
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent =
            AutoDebitConfigurationActivity.createIntent(context)
    }
}
