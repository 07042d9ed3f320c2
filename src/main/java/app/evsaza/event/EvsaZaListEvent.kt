package app.evsaza.event

import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM

/**
 * Sealed interface. EvsaZaUiEvent.ProgramClick also implements it, so that class must stay
 * in this package and module.
 */
sealed interface EvsaZaListEvent {
    data object ToolbarBackClick: EvsaZaListEvent
    data class CurrentADClick(val evsaZa: MyEvsaZaSectionItemVM.EvsaZaItem.EvsaZaItemVM): EvsaZaListEvent
    data object ReloadProgramClick: EvsaZaListEvent
    data object SeeOtherActiveADClick : EvsaZaListEvent
}
