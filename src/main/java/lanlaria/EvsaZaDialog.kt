/*
 * A bottom-sheet dialog fragment that shows EvsaZaRoute in a ComposeView. It sends UI events to
 * ActivateEvsaZaViewModel through sendIntent, and turns the view model's NavigationEffects into a
 * toast, a screen launch or a top-up deep link, dismissing itself after each one. The host must
 * implement LifecycleCallback, which is checked in onAttach, and is asked to reload status in
 * onDestroy. setupViews obtains the view model factory and activity launcher from
 * EvsaZaFeatureFactory. The launch parameter comes from arguments built with createArguments and
 * travels with the first event, sent from onViewCreated.
 */
package lanlaria

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.evsaza.di2.EvsaZaFeatureFactory
import app.evsaza.state.ActivateEvsaZaState
import app.evsaza.state.NavigationEffect
import app.evsaza.state.UiEvent
import app.evsaza.ui5.ActivateEvsaZaViewModel
import app.evsaza.ui5.EvsaZaRoute
import app.lifecycle.callbacks.LifecycleCallback
import dagger.internal.Preconditions
import com.alvitec.android.evsaza.activate.data.ActivateEvsaZaIntentResult
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.evsaza.my.MyEvsaZaAllActivity
import com.alvitec.android.evsaza.success.EvsaZaSuccessActivity
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as AutoDonationSource
import navigation3.ActivityLauncher
import ui.base.BaseBottomSheetVMFragmentCompose
import extensions.showToast
import app.evsaza.activate.ActivateFrom

class EvsaZaDialog :
    BaseBottomSheetVMFragmentCompose<UiEvent, ActivateEvsaZaState, NavigationEffect, ActivateEvsaZaViewModel>() {
    companion object {
        val TAG: String? = EvsaZaDialog::class.simpleName

        /**
         * The value is stored under "BUNDLE_PARAM", the same key the lazy param reads back.
         */
        fun createArguments(param: ActivateEvsaZaParam) = bundleOf(
            "BUNDLE_PARAM" to param
        )
    }

    /**
     * Throws NullPointerException on first use if arguments are missing or the value is not an
     * ActivateEvsaZaParam. Build the arguments with createArguments.
     */
    private val param: ActivateEvsaZaParam by lazy {
        // On API 33 and above the typed getParcelable is used. Below that the value is read
        // untyped and safe-cast, so a value of another type becomes null and reaches the !!.
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_PARAM", ActivateEvsaZaParam::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_PARAM") as? ActivateEvsaZaParam
            }
        }!!
    }

    private lateinit var listener: LifecycleCallback
    private lateinit var appLinkRouter: ActivityLauncher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first read of param, so missing or wrong arguments fail here, once the view
        // exists.
        sendIntent(UiEvent.OnViewCreated(ActivateFrom.DIALOG, param))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is checked at attach time, so onDestroy can call listener without a null or
        // type check. The rethrown exception carries a message but not the original exception.
        try {
            // you have to cast the context as EvsaZaDialogListener otherwise throws ClassCastException if unable
            listener = context as LifecycleCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement EvsaZaDialogListener")
        }
    }

    override fun setupViews() {
        // Fills the base-class viewModelFactory and appLinkRouter. appLinkRouter is lateinit, so
        // setupViews must run before a ShowTopUpPage effect arrives.
        val evsaZaFeatureFactory = EvsaZaFeatureFactory.create()
        viewModelFactory = evsaZaFeatureFactory.viewModelFactories.get()
        val router = evsaZaFeatureFactory.httpComponent.activityLauncher()
        // Dagger's Preconditions throws a NullPointerException if the component returned null,
        // before the lateinit is assigned.
        Preconditions.checkNotNullFromComponent(router)
        appLinkRouter = router
    }

    override fun getBackgroundColorRes(): Int = com.alvitec.kbpl.R.color.kbpl_white

    override fun getViewModelClass(): Class<ActivateEvsaZaViewModel> {
        return ActivateEvsaZaViewModel::class.java
    }

    /**
     * Every branch below ends in dismiss(), so each effect closes the sheet. The screen launches
     * inside activity?.let are skipped when the fragment has no activity, but the dismiss still
     * runs.
     */
    override fun handleEffect(effect: NavigationEffect) {
        when (effect) {
            NavigationEffect.FinishActivity -> {
                dismiss()
            }

            is NavigationEffect.SetResultAndFinish -> {
                activity?.let { context ->
                    when (val result = effect.intentResult) {
                        is ActivateEvsaZaIntentResult.ShowSnackBar -> {
                            // A snack-bar result is shown as a toast carrying the result's
                            // message.
                            showToast(context, 0, result.message)
                        }

                        is ActivateEvsaZaIntentResult.ShowTopUpPage -> {
                            // Top-up is opened through the launcher with a deep link and an empty
                            // extras Bundle.
                            appLinkRouter.launch(
                                context,
                                "ktbs://topupsaldo",
                                Bundle()
                            )
                        }
                    }
                }
                dismiss()
            }

            NavigationEffect.GoToMyEvsaZa -> {
                activity?.let { context ->
                    context.startActivity(
                        MyEvsaZaAllActivity.createIntent(
                            context,
                            AutoDonationSource.ACTIVATE_SUCCESS
                        )
                    )
                }
                dismiss()
            }

            is NavigationEffect.GoToSuccess -> {
                activity?.let { context ->
                    val param = effect.param
                    // The success parameter is passed to the success screen as an extra under
                    // "BUNDLE_KEY_SUCCESS_PARAM".
                    val intent = Intent(context, EvsaZaSuccessActivity::class.java).apply {
                        putExtra("BUNDLE_KEY_SUCCESS_PARAM", param)
                    }
                    context.startActivity(intent)
                }
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so it lives
        // as long as the fragment's view.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                // Events emitted by the route go back through sendIntent, the same path used for
                // OnViewCreated.
                EvsaZaRoute(
                    stateLiveData = viewModel.stateLiveData,
                    latestState = viewModel.latestState,
                    onEffect = {
                        sendIntent(it)
                    }
                )
            }

        }
    }

    /**
     * listener was set in onAttach, which precedes onDestroy, so the lateinit is initialised. The
     * host reloads the auto-donation status when the dialog is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener.onReloadEvsaZaStatus()
    }
}
