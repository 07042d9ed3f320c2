/*
 * Hosts the personal accident insurance form as a Compose screen and turns the view model's
 * effects into navigation. The launch parameter is read once from the intent and sent to the view
 * model as ViewCreated in onCreate. It is then reused to build the payment method and payment
 * instruction requests. The screen renders the view model's state and passes user actions back
 * through sendIntent, while handleEffect answers each one-off effect by finishing, showing a toast
 * or starting another activity.
 */
package com.alvitec.android.insurance.personalaccident.form

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.insurance.form.PersonalAccidentFormState
import app.signin.ResultHandler
import com.alvitec.android.commonandroid.R
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import app.insurance.compose.PersonalAccidentFormScreen
import insurance.di.provideDeepLinkComponent
import com.alvitec.android.insurance.personalaccident.terms.TermAndConditionDetailActivity
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.api.model.PaymentMethodParam
import payment.intents.PaymentIntentFactory
import ui.base.BaseVMComposeActivity
import extensions.showToast
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodType

class PersonalAccidentFormActivity : BaseVMComposeActivity<PersonalAccidentFormAction, app.insurance.form.PersonalAccidentFormState, PersonalAccidentFormEffect, PersonalAccidentFormViewModel>() {

    /**
     * Read lazily on first use and then cached. API 33 and later use the typed getParcelableExtra
     * and older versions use the untyped call. A missing or differently typed extra falls back to
     * a default PersonalAccidentFormParam, so the campaign, period and amount reads below never
     * see null.
     */
    private val paramLazy by lazy {
        val extraParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("BUNDLE_KEY_PARAM", PersonalAccidentFormParam::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_PARAM")
        }
        if (extraParam is PersonalAccidentFormParam) {
            extraParam
        } else PersonalAccidentFormParam()
    }

    /**
     * Assigned in initView; a payment effect handled before initView has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentNavigator: PaymentIntentFactory

    override fun initView() {
        val component = provideDeepLinkComponent()
        viewModelFactory = component.viewModelProvider.get()
        paymentNavigator = component.eventTracker.paymentNavigation()
    }

    override fun getViewModelClass(): Class<PersonalAccidentFormViewModel> {
        return PersonalAccidentFormViewModel::class.java
    }

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED, as
     * the activity result API requires. Results from the payment method screen go to
     * ResultHandler.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 1))

    override fun handleEffect(effect: PersonalAccidentFormEffect) {
        when(effect) {
            PersonalAccidentFormEffect.BackToPreviousPage -> {
                finish()
            }
            is PersonalAccidentFormEffect.ShowToast -> {
                showToast(this, message = effect.message)
            }
            is PersonalAccidentFormEffect.OpenPaymentMethod -> {
                // Campaign fields, period and amount all come from the launch parameter, and only
                // the selected payment method id comes from the effect. This screen is launched
                // for a result rather than simply started.
                intentLauncher.launch(
                    paymentNavigator.createPaymentMethodIntent(
                        this,
                        PaymentMethodParam(
                            campaign = PaymentMethodParam.Campaign(
                                type = CampaignType.INSURANCE,
                                id = paramLazy.campaign.id,
                                title = paramLazy.campaign.title,
                                imageUrl = paramLazy.campaign.imageUrl,
                                zenlavioId = paramLazy.campaign.zenlavioId,
                                zenlavioName = paramLazy.campaign.zenlavioName,
                                categoryName = paramLazy.campaign.categoryName
                            ),
                            insurancePersonalAccident = PaymentMethodParam.InsurancePersonalAccident(
                                period = paramLazy.period
                            ),
                            selectedPaymentMethodId = effect.selectedPaymentMethodId,
                            amount = paramLazy.amount
                        )
                    )
                )
            }
            is PersonalAccidentFormEffect.OpenPaymentInstruction -> {
                // Both the virtualAccount and eWallet blocks are always built. The absent side
                // gets empty strings and a 0L expiry, so paymentMethodType is what tells the next
                // screen which one applies.
                startActivity(
                    paymentNavigator.createPaymentInstructionIntent(
                        this,
                        PaymentInstructionParam.Insurance(
                            amount = effect.paymentSummaryMembership.amount,
                            total = effect.paymentSummaryMembership.total,
                            fee = effect.paymentSummaryMembership.fee,
                            variableFee = effect.paymentSummaryMembership.variableFee,
                            transactionId = effect.paymentSummaryMembership.transactionId,
                            idempotencyKey = effect.paymentSummaryMembership.idempotencyKey,
                            paymentMethodType = when {
                                // Order matters here. When both va and eWallet are present the
                                // virtual account wins, and when neither is present the type is
                                // UNKNOWN.
                                effect.paymentSummaryMembership.va != null -> {
                                    PaymentMethodType.VIRTUALACCOUNT
                                }

                                effect.paymentSummaryMembership.eWallet != null -> {
                                    PaymentMethodType.WALLET
                                }

                                else -> {
                                    PaymentMethodType.UNKNOWN
                                }
                            },
                            virtualAccount = PaymentInstructionParam.Insurance.VirtualAccount(
                                name = effect.paymentSummaryMembership.name,
                                number = effect.paymentSummaryMembership.va?.number.orEmpty(),
                                bankLogo = effect.paymentSummaryMembership.logoUrl,
                                expiredAt = effect.paymentSummaryMembership.va?.expiredAt ?: 0L
                            ),
                            eWallet = PaymentInstructionParam.Insurance.EWallet(
                                name = effect.paymentSummaryMembership.name,
                                qrCodeUrl = effect.paymentSummaryMembership.eWallet?.qrCodeUrl.orEmpty(),
                                deeplinkUrl = effect.paymentSummaryMembership.eWallet?.deeplinkRedirect.orEmpty(),
                                expiredAt = effect.paymentSummaryMembership.eWallet?.expiredAt ?: 0L
                            ),
                            campaign = PaymentInstructionParam.Insurance.Campaign(
                                id = paramLazy.campaign.id,
                                name = paramLazy.campaign.title,
                                imageUrl = paramLazy.campaign.imageUrl,
                                categoryName = paramLazy.campaign.categoryName
                            ),
                            paymentType = PaymentInstructionParam.Insurance.PaymentType.REGISTRATION
                        )
                    )
                )
                // Finishing right after starting the instruction screen takes this form off the
                // back stack, so going back from the instructions does not return to it.
                finish()
            }
            is PersonalAccidentFormEffect.OpenTermAndConditionDetail -> {
                // Uses the same BUNDLE_KEY_PARAM key that this activity reads its own parameter
                // from.
                val intent = Intent(this, TermAndConditionDetailActivity::class.java)
                intent.putExtra("BUNDLE_KEY_PARAM", effect.param)
                startActivity(intent)
            }

            is PersonalAccidentFormEffect.OpenGojekApp -> {
                // Starting a view intent throws, for example ActivityNotFoundException, when no
                // installed app handles the URL. Any throwable is caught and shown as a toast.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(effect.deeplinkRedirectUrl))
                    startActivity(intent)
                } catch (e: Throwable) {
                    showToast(this, message = getString(R.string.payment_gopay_error_user_doesnt_have_the_app))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation after a configuration change, so the view
        // model receives ViewCreated each time.
        sendIntent(
            PersonalAccidentFormAction.ViewCreated(
                param = paramLazy
            )
        )

        setContent {
            // The screen renders a default PersonalAccidentFormState until the LiveData delivers
            // its first value, and recomposes on each later update.
            val state by viewModel.stateLiveData.observeAsState(initial = PersonalAccidentFormState())
            PersonalAccidentFormScreen(
                state = state,
                sendIntent = ::sendIntent
            )
        }
    }

    companion object
}
