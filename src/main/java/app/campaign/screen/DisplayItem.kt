package app.campaign.screen

/**
 * The rows of the campaign's patient data sheet, which PatientDataItemMapper builds from the
 * medical campaign: section titles, the patient, the beneficiary and the closing button.
 */
sealed interface DisplayItem {

    /** Whether a verification shows the verified mark, the pending mark or nothing. */
    enum class Status { VERIFIED, PENDING, HIDDEN }

    data class SectionTitle(val title: String) : DisplayItem

    data class PatientInfo(
        val patientName: String,
        val nameStatusTitle: String,
        val nameStatusIcon: Status,
        val patientDiagnosis: String,
        val patientStatusTitle: String,
        val patientStatusIcon: Status,
        val showPatientNoReference: Boolean,
        val treatment: TreatmentCaption?,
    ) : DisplayItem {
        /** Where the patient is treated; the treating organiser's page opens from it. */
        data class TreatmentCaption(
            val caption: String,
            val zenlavioName: String,
            val zenlavioSecondaryId: String,
        )
    }

    /** The beneficiary: who receives the money, the family card check and the bank account check. */
    data class CampaignModel(
        val zenlavioTitle: String,
        val zenlavioName: String,
        val kkTitle: String,
        val kkStatusIcon: Status,
        val showSeparators: Boolean,
        val showBankStatus: Boolean,
        val infoMessage: String,
    ) : DisplayItem

    data class Button(val text: String) : DisplayItem
}
