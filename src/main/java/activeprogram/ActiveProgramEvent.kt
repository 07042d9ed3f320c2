/*
 * Either nothing to show, or one active item to show with a count of the other active ones.
 */
package activeprogram

import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM

sealed interface ActiveProgramEvent {
    object Idle : ActiveProgramEvent

    data class ShowActiveProgram(
        val activeAD: MyEvsaZaSectionItemVM.EvsaZaItem.EvsaZaItemVM,
        val totalOtherActiveAD: Int,
    ) : ActiveProgramEvent
}
