package app.campaign.report

import app.donation2.EvsaZaProgram

/**
 * State of the auto-donation program list: loading, the programs to show, or an error state when they
 * could not be fetched or came back empty.
 */
sealed interface ReportAction {

    data object Loading : ReportAction

    data class ShowProgram(val program: EvsaZaProgram) : ReportAction

    data object ProgramError : ReportAction
}
