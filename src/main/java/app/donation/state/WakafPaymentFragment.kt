/*
 * Hosts a Compose-based bottom sheet for confirming a wakaf payment, with its screen state coming
 * from WakafPaymentViewModel. setupViews takes the view-model factory, a PaymentIntentFactory and
 * an EventSink from a newly created DonationComponentProvider component. When the view is created,
 * the fragment reads the CreateDonationFragmentParam from its arguments and sends it to the view
 * model as a ViewCreated event. Events from the screen go back to the view model through
 * sendIntent. The view model's effects either dismiss the sheet, or post a fragment result to the
 * parent and then dismiss it.
 */
package app.donation.state

import analytics4.EventSink
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.evsaza.di3.DonationComponentProvider
import app.donation.state.WakafPaymentViewModel.Effect
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import composeui.DonationScreen
import donation.event.DonationEvent
import payment.intents.PaymentIntentFactory
import ui.base.BaseBottomSheetVMFragmentCompose

class WakafPaymentFragment :
    BaseBottomSheetVMFragmentCompose<DonationEvent, WakafPaymentViewModel.State, Effect, WakafPaymentViewModel>() {

    companion object {
        @JvmField
        val TAG: String = WakafPaymentFragment::class.java.simpleName
        /**
         * This string serves as both the fragment-result request key and the boolean entry inside
         * the result bundle, so a parent listener registered under this key receives true.
         */
        const val BUNDLE_KEY_WAKAF_PAYMENT_CLICKED = "BUNDLE_KEY_WAKAF_PAYMENT_CLICKED"
    }

    lateinit var repository: PaymentIntentFactory
    lateinit var analytics: EventSink

    /**
     * Because this is lazy, the arguments are read on first use in onViewCreated. If the arguments
     * are missing, or the "BUNDLE_KEY_PARAM" entry is absent or not a CreateDonationFragmentParam,
     * the value is null and the !! throws a NullPointerException.
     */
    private val param: CreateDonationFragmentParam by lazy {
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and above use the typed getParcelable overload, while older versions fall
                // back to the untyped call with a safe cast.
                bundle.getParcelable("BUNDLE_KEY_PARAM", CreateDonationFragmentParam::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_KEY_PARAM") as? CreateDonationFragmentParam
            }
        }!!
    }

    override fun setupViews() {
        val component = DonationComponentProvider.create()
        viewModelFactory = component.viewModelFactory.get()
        val paymentIntentFactory = component.userSession.paymentNavigation()
        // This throws if the component returned null, so a missing binding fails here rather than
        // later when repository is used.
        dagger.internal.Preconditions.checkNotNullFromComponent(paymentIntentFactory)
        repository = paymentIntentFactory
        val eventSink = component.networkModule.primarySink
        dagger.internal.Preconditions.checkNotNullFromComponent(eventSink)
        analytics = eventSink
    }

    override fun getViewModelClass(): Class<WakafPaymentViewModel> {
        return WakafPaymentViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading param here triggers the lazy argument lookup and passes the param to the view
        // model, which fills the state the screen shows.
        sendIntent(DonationEvent.ViewCreated(param))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tying disposal to viewLifecycleOwner means the composition is released along with the
        // fragment's view, even if the fragment itself stays alive.
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Every event raised by the screen is forwarded unchanged to the view model
                // through sendIntent.
                DonationScreen.drawScreenFromLiveData(viewModel.stateLiveData) {
                    sendIntent(it)
                }
            }
        }
    }

    override fun handleEffect(effect: Effect) {
        if (effect == Effect.OnDismissWakafConfirmationBottomSheet) {
            dismiss()
        } else if (effect == Effect.OnButtonPaymentClicked) {
            val result = Bundle().apply {
                putBoolean(BUNDLE_KEY_WAKAF_PAYMENT_CLICKED, true)
            }
            // The result is posted to parentFragmentManager before dismiss(), so the listener
            // registered by the parent gets it when the sheet closes.
            parentFragmentManager.setFragmentResult(
                BUNDLE_KEY_WAKAF_PAYMENT_CLICKED,
                result
            )
            dismiss()
        }
    }
}
