/*
 * MedicalCampaign is the data-carrying case of MedicalCampaignResult. Its nested types give the
 * values that its status and treatment fields take, and the section flags sit beside those
 * statuses as separate Booleans.
 */
package app.campaign.model2

/**
 * The patient and beneficiary data of a medical campaign, built from MedicalCampaignEntityV2 by
 * the repository's getMedicalCampaignV2.
 */
data class MedicalCampaign(
    val medicalType: MedicalType,
    val patientName: String,
    val patientDiagnosis: String,
    val patientVerificationStatus: PatientVerificationStatus,
    val beneficiaryName: String,
    val isBeneficiaryBankAccountVerified: Boolean,
    val fundIntermediatorName: String,
    val isIntermediatorBankAccountVerified: Boolean,
    val patientTreatment: PatientTreatment?,
    val patientAndBeneficiaryStatus: PatientAndBeneficiaryStatus,
    val isShowPatientSection: Boolean,
    val isShowBeneficiarySection: Boolean,
    val familyCardStatus: FamilyCardStatus,
) : MedicalCampaignResult {

    /**
     * Held in the nullable patientTreatment, so a campaign may carry no treatment record at all.
     */
    data class PatientTreatment(val zenlavioName: String, val zenlavioSecondaryId: String)

    /**
     * One combined state for patient and beneficiary, kept apart from patientVerificationStatus
     * and the two bank account flags.
     */
    enum class PatientAndBeneficiaryStatus {
        VERIFIED,
        PENDING,
        AWAITING_BENEFICIARY_VERIFICATION,
        VERIFICATION_FAILED,
        UNKNOWN,
    }

    /**
     * The family card check, tracked on its own and not folded into patientAndBeneficiaryStatus.
     */
    enum class FamilyCardStatus {
        VERIFIED,
        PENDING,
        REJECTED,
        INCOMPLETE,
        INFINITE,
        UNKNOWN,
    }
}
