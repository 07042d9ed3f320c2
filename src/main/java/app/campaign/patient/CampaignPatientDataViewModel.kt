/*
 * Keeps the patient data screen's state and turns fragment intents into state changes or one-off
 * effects. OnViewCreated runs the mapper in viewModelScope and replaces displayItems with its
 * result. The other intents only emit effects. State starts with an empty list, so the fragment
 * shows no rows until the mapper returns.
 */
package app.campaign.patient

import androidx.lifecycle.viewModelScope
import app.campaign.screen.DisplayItem
import com.alvitec.android.campaign.campaigndetail.fragment.patient.CampaignPatientDataIntentParam
import norvira.PatientDataItemMapper
import kotlinx.coroutines.launch
import mvi.MviViewModel

class CampaignPatientDataViewModel(
    private val createPatientDisplayData: PatientDataItemMapper
): MviViewModel<CampaignPatientDataViewModel.ViewIntent, CampaignPatientDataViewModel.State, CampaignPatientDataViewModel.ViewEffect>(State()) {

    /**
     * Back and zenlavio clicks only emit one-off effects and leave state unchanged.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.OnViewCreated -> onViewCreated(param = intent.param)
            ViewIntent.BackIntent -> sendEffect(ViewEffect.FinishEffect)
            is ViewIntent.OnZenlavioClick -> sendEffect(ViewEffect.OpenZenlavioPage(intent.secondaryId))
        }
    }

    /**
     * Each call launches its own coroutine, whose result replaces the whole list. If OnViewCreated
     * arrives twice, the coroutine that finishes last sets the list.
     */
    private fun onViewCreated(param: CampaignPatientDataIntentParam) {
        viewModelScope.launch {
            val displayData = createPatientDisplayData.execute(param = param)
            updateState { copy(displayItems = displayData) }
        }
    }

    sealed class ViewIntent {
        data class OnViewCreated(val param: CampaignPatientDataIntentParam): ViewIntent()
        data class OnZenlavioClick(val secondaryId: String): ViewIntent()
        object BackIntent: ViewIntent()
    }

    sealed class ViewEffect {
        object FinishEffect: ViewEffect()
        data class OpenZenlavioPage(val secondaryId: String): ViewEffect()
    }

    data class State(
        val displayItems: List<DisplayItem> = emptyList(),
    )
}
