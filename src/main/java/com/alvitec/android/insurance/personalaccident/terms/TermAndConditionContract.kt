/*
 * A view model turns screen intents into state for a terms page. On ViewCreated it stores the
 * given parameter. Then, depending on its source, it either loads privacy policy text or builds a
 * URL from the holder's data. A back intent only emits a navigation effect. Every state change
 * passes through setState, so the parameter is stored before the URL-building coroutine reads it
 * back from state.
 */
package com.alvitec.android.insurance.personalaccident.terms

import androidx.lifecycle.viewModelScope
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.terms.model.TermAndConditionDetailParam
import app.datetime.DateFormat
import app.datetime.DateFormatter
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.launch
import app.insurance.personalaccident.InsuranceLabelResources
import membercard.MemberCardUrl
import mvi.MviViewModel
import app.network.result.ApiState
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.privacy2.DisplayPrivacyPolicy
import app.common.resource.StringResources
import insurance.usecase.membership.PrivacyPolicyUseCase

class TermAndConditionContract(
    private val getPrivacyPolicy: PrivacyPolicyUseCase,
    private val insuranceLabelResources: InsuranceLabelResources,
    private val dateFormatter: DateFormatter,
    private val resourceProvider: StringResources,
) : MviViewModel<TermAndConditionContract.TermAndConditionIntent, TermAndConditionContract.State, TermAndConditionContract.TermAndConditionEffect>(TermAndConditionContract.State()) {
    companion object {}

    /**
     * Forwards the reducer unchanged to updateState; each reducer copies the current State and
     * changes only the fields it names.
     */
    private fun setState(reducer: State.() -> State) = updateState(reducer)

    override fun handleIntent(intent: TermAndConditionIntent) {
        when (intent) {
            TermAndConditionIntent.BackToPreviousPage -> sendEffect(TermAndConditionEffect.BackToPreviousPage)
            is TermAndConditionIntent.ViewCreated -> {
                // This must run before the launches below, because the SUMMARY_SJ_ACCIDENT_MICRO
                // branch reads the parameter from state, not from the intent.
                setState {
                    copy(
                        termAndConditionDetailParam = intent.termAndConditionDetailParam
                    )
                }
                // Only two sources start any work; any other source keeps the stored parameter
                // with a blank toolbar title and no URL.
                when (intent.termAndConditionDetailParam.sourceFrom) {
                    TermAndConditionDetailParam.SourceFrom.PRIVACY_POLICY -> {
                        // Work launched in viewModelScope is cancelled when the view model is
                        // cleared, so a late result is then never written to state.
                        viewModelScope.launch {
                            setState {
                                copy(
                                    toolbarTitle = insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_privacy_policy_toolbar)
                                )
                            }
                            // Only a success replaces the privacy policy; on an empty answer or an
                            // error the default empty content stays shown.
                            when (val result = getPrivacyPolicy.executeInContext(null)) {
                                is ApiState.SuccessState.DataState -> {
                                    setState {
                                        copy(
                                            displayPrivacyPolicy = DisplayPrivacyPolicy(result.data.content)
                                        )
                                    }
                                }
                                else -> Unit
                            }
                        }

                    }
                    TermAndConditionDetailParam.SourceFrom.SUMMARY_SJ_ACCIDENT_MICRO -> {
                        viewModelScope.launch {
                            setState {
                                copy(
                                    toolbarTitle = insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_riplay_toolbar)
                                )
                            }
                            // Read from state, so this value is the one stored by the setState at
                            // the top of ViewCreated.
                            val item = state.termAndConditionDetailParam
                            // Age in whole years, from the birth date reformatted to ISO form
                            val age = Period.between(
                                LocalDate.parse(dateFormatter.formatRange(item.doBSlashFormat, DateFormat.DATE_ONLY, DateFormat.YEAR_MONTH_DAY_DASH)),
                                LocalDate.now()
                            ).years

                            // The "usia" entry holds the age formatted through a string resource,
                            // and the amount is turned to text with toString.
                            val paramData = mutableMapOf(
                                "nama_lengkap" to item.holderName,
                                "tanggal_lahir" to item.doBSlashFormat,
                                "usia" to resourceProvider.format(R.string.insurance_member_sjk_form_riplay_personal_year, age.toString()),
                                "penerima_manfaat" to item.holderName,
                                "masa_asuransi" to item.period,
                                "kontribusi" to item.amount.toString(),
                                "nama_peserta_pemegang_polis" to item.holderName,
                                "platform" to "android"
                            )
                            // The same map is passed to MemberCardUrl.build and then added entry
                            // by entry as query parameters. toHttpUrl throws if the built string
                            // is not a valid http or https URL.
                            val urlBuilder = MemberCardUrl.build("polis-detail/asuransi-kecelakaan/riplay-personal", paramData)
                                .toHttpUrl().newBuilder().apply {
                                    // A null value is added as an empty parameter, so every key
                                    // still appears in the URL. OkHttp percent-encodes each value,
                                    // for example a holder name that contains spaces.
                                    paramData.forEach { (key, value) ->
                                        addQueryParameter(key, value ?: "")
                                    }
                                }
                            setState {
                                copy(httpUrl = urlBuilder.build())
                            }
                        }
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
    /**
     * Until the matching branch fills them in, the defaults stand: empty policy content, a blank
     * title and a null URL.
     */
    data class State(
        val termAndConditionDetailParam: TermAndConditionDetailParam = TermAndConditionDetailParam(),
        val displayPrivacyPolicy: DisplayPrivacyPolicy = DisplayPrivacyPolicy(""),
        val toolbarTitle: String = "",
        val httpUrl: HttpUrl? = null
    )

    /**
     * ViewCreated is the only intent that changes state; BackToPreviousPage only sends an effect.
     */
    sealed interface TermAndConditionIntent {
        data object BackToPreviousPage : TermAndConditionIntent
        data class ViewCreated(val termAndConditionDetailParam: TermAndConditionDetailParam) : TermAndConditionIntent
        data object DownloadRiplayPersonalClicked : TermAndConditionIntent
    }
    sealed interface TermAndConditionEffect {
        data object BackToPreviousPage : TermAndConditionEffect
    }

}
