package com.alvitec.android.insurance.personalaccident.terms

import androidx.lifecycle.viewModelScope
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.terms.model.TermAndConditionDetailParam
import datetime.DateFormat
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
) : MviViewModel<TermAndConditionContract.TermAndConditionIntent, TermAndConditionContract.TermAndConditionEffect, TermAndConditionContract.State>(TermAndConditionContract.State()) {
    companion object {}

    override fun handleIntent(intent: TermAndConditionIntent) {
        when (intent) {
            // A one-shot effect with no state change.
            TermAndConditionIntent.BackToPreviousPage -> sendEffect(TermAndConditionEffect.BackToPreviousPage)
            is TermAndConditionIntent.ViewCreated -> {
                setState {
                    copy(
                        termAndConditionDetailParam = intent.termAndConditionDetailParam
                    )
                }
                // Other types only store the param and start no request.
                when (intent.termAndConditionDetailParam.type) {
                    TermAndConditionTypeUI.PRIVACY_POLICY -> {
                        // The toolbar title is set before the fetch, so it shows while the request
                        // is pending.
                        viewModelScope.launch {
                            setState {
                                copy(
                                    toolbarTitle = insuranceLabelResources.stringResources.getString(R.string.insurance_member_sjk_form_privacy_policy_toolbar)
                                )
                            }
                            // Only a success replaces the privacy policy; on error or loading the
                            // default empty content stays shown.
                            when (val result = getPrivacyPolicy()) {
                                is ApiState.Result.Success -> {
                                    setState {
                                        copy(
                                            displayPrivacyPolicy = DisplayPrivacyPolicy(result.data.content)
                                        )
                                    }
                                }
                                is ApiState.Result.Error -> Unit
                                is ApiState.Loading -> Unit
                            }
                        }

                    }
                    TermAndConditionTypeUI.RIPLAY_PERSONAL_TERM -> {
                        viewModelScope.launch {
                            setState {
                                copy(
                                    toolbarTitle = insuranceLabelResources.stringResources.getString(R.string.insurance_member_sjk_form_riplay_toolbar)
                                )
                            }
                            // Reads the param stored by the setState above the launch, so that
                            // update must stay ahead of the launch or this sees the default param.
                            val item = state.termAndConditionDetailParam
                            // Age in whole years, from the birth date reformatted to ISO form
                            val age = Period.between(
                                LocalDate.parse(dateFormatter.formatRangeString(item.birthDate, DateFormat.DATE_ONLY, DateFormat.YEAR_MONTH_DAY_DASH)),
                                LocalDate.now()
                            ).years

                            val paramData = mutableMapOf(
                                "nama_lengkap" to item.name,
                                "tanggal_lahir" to item.birthDate,
                                "usia" to resourceProvider.getString(R.string.insurance_member_sjk_form_riplay_personal_year, age.toString()),
                                "penerima_manfaat" to item.name,
                                "masa_asuransi" to item.insurancePeriod,
                                "kontribusi" to item.contribution.toString(),
                                "nama_peserta_pemegang_polis" to item.name,
                                "platform" to "android"
                            )
                            val urlBuilder = MemberCardUrl.build("polis-detail/asuransi-kecelakaan/riplay-personal", paramData)
                                .toHttpUrl().newBuilder().apply {
                                    // Every entry is appended as a query parameter; a null value
                                    // becomes an empty string rather than being dropped.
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
     * Defaults describe the screen before ViewCreated arrives; httpUrl stays null until the riplay
     * URL is built.
     */
    data class State(
        val termAndConditionDetailParam: TermAndConditionDetailParam = TermAndConditionDetailParam(),
        val displayPrivacyPolicy: DisplayPrivacyPolicy = DisplayPrivacyPolicy(""),
        val toolbarTitle: String = "",
        val httpUrl: HttpUrl? = null
    )

    sealed interface TermAndConditionIntent {
        data object BackToPreviousPage : TermAndConditionIntent
        data class ViewCreated(val termAndConditionDetailParam: TermAndConditionDetailParam) : TermAndConditionIntent
        data object DownloadRiplayPersonalClicked : TermAndConditionIntent
    }
    sealed interface TermAndConditionEffect {
        data object BackToPreviousPage : TermAndConditionEffect
    }

}
