/*
 * Builds the item list for the patient data screen from the intent parameters: a patient section,
 * a beneficiary section and a closing OK button. Each section is added only when its show flag is
 * set. Each section is a title followed by one data item, whose texts and icons come from
 * when-mappings over verification statuses and the medical type. All strings are read through the
 * resource provider. The button is always last, so with both flags off the list holds only the
 * button.
 */
package norvira

import app.campaign.model2.MedicalCampaign.FamilyCardStatus
import app.campaign.model2.MedicalCampaign.PatientAndBeneficiaryStatus
import app.campaign.model2.MedicalType
import app.campaign.model2.PatientVerificationStatus
import app.common.usecase.SuspendInvoker
import app.campaign.screen.DisplayItem
import campaign.detail2.CampaignDetailResources
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.fragment.patient.CampaignPatientDataIntentParam

/**
 * Holds no state besides the resources, and each call builds its list from the parameters alone.
 */
class PatientDataItemMapper(private val patientDataResources: CampaignDetailResources) :
    SuspendInvoker<CampaignPatientDataIntentParam, List<DisplayItem>>() {
    /**
     * The order is patient title, patient info, beneficiary title, beneficiary model, button.
     * Either pair is left out when its flag is false.
     */
    override suspend fun execute(param: CampaignPatientDataIntentParam?): List<DisplayItem> {
        // A null parameter throws IllegalArgumentException with this message before any item is
        // built.
        val params = requireNotNull(param) { "Required value was null." }
        val items = arrayListOf<DisplayItem>()
        val res = patientDataResources

        if (params.isShowPatientSection) {
            items.add(
                DisplayItem.SectionTitle(
                    res.resourceProvider.getString(
                        R.string.campaign_patient_data
                    )
                )
            )

            val patientStatus = params.patientVerificationStatus
            // VERIFIED gives the verified string, PENDING and UNKNOWN give the pending string, and
            // REJECTED, NAME_REJECTED and DISEASE_REJECTED all give the declined string.
            val patientNameStateTitle = when (patientStatus) {
                PatientVerificationStatus.VERIFIED -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_patient_name_verified
                    )
                }

                PatientVerificationStatus.REJECTED -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_patient_name_declined
                    )
                }

                // A status the app does not know yet reads as still being checked.
                PatientVerificationStatus.PENDING, PatientVerificationStatus.UNKNOWN -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_patient_name_pending
                    )
                }

                PatientVerificationStatus.NAME_REJECTED,
                PatientVerificationStatus.DISEASE_REJECTED -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_patient_name_declined
                    )
                }
            }
            // The icon uses the same grouping: VERIFIED and PENDING keep their own status, and
            // every rejected status maps to HIDDEN.
            val patientNameStateIcon = when (patientStatus) {
                PatientVerificationStatus.VERIFIED -> DisplayItem.Status.VERIFIED
                PatientVerificationStatus.REJECTED -> DisplayItem.Status.HIDDEN
                PatientVerificationStatus.PENDING, PatientVerificationStatus.UNKNOWN -> DisplayItem.Status.PENDING
                PatientVerificationStatus.NAME_REJECTED,
                PatientVerificationStatus.DISEASE_REJECTED -> DisplayItem.Status.HIDDEN
            }

            // The disease text groups the statuses the same way as the name text, using the
            // disease strings.
            val patientDiseaseStateTitle = when (patientStatus) {
                PatientVerificationStatus.VERIFIED -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_patient_disease_verified
                    )
                }

                PatientVerificationStatus.REJECTED -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_patient_disease_declined
                    )
                }

                PatientVerificationStatus.PENDING, PatientVerificationStatus.UNKNOWN -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_patient_disease_pending
                    )
                }

                PatientVerificationStatus.NAME_REJECTED,
                PatientVerificationStatus.DISEASE_REJECTED -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_patient_disease_declined
                    )
                }
            }
            val treatment = params.patientTreatment
            // With no treatment the caption is null. Otherwise it pairs the caption string with
            // the treatment's zenlavioName and zenlavioSecondaryId.
            val treatmentData = if (treatment != null) {
                DisplayItem.PatientInfo.TreatmentCaption(
                    res.resourceProvider.getString(
                        R.string.campaign_patient_treatment_caption
                    ),
                    treatment.zenlavioName,
                    treatment.zenlavioSecondaryId
                )
            } else null
            // showPatientNoReference is true for every patientAndBeneficiaryStatus except
            // VERIFIED.
            val patient = DisplayItem.PatientInfo(
                patientName = params.patientName,
                nameStatusTitle = patientNameStateTitle,
                nameStatusIcon = patientNameStateIcon,
                patientDiagnosis = params.patientDiagnosis,
                patientStatusTitle = patientDiseaseStateTitle,
                patientStatusIcon = patientNameStateIcon,
                showPatientNoReference = params.patientAndBeneficiaryStatus != PatientAndBeneficiaryStatus.VERIFIED,
                treatment = treatmentData
            )

            items.add(patient)
        }
        if (params.isShowBeneficiarySection) {
            items.add(
                DisplayItem.SectionTitle(
                    res.resourceProvider.getString(
                        R.string.campaign_beneficiary_info
                    )
                )
            )
            val isMedicalType = params.medicalType
            // Only PROGRAM gets the program title. Every other type, including the hospital types
            // and INFLUENCER, uses the fundraiser title.
            val zenlavioTitle = when (isMedicalType) {
                // An unknown type reads as a fundraiser, the common case.
                MedicalType.FUNDRAISER, MedicalType.UNKNOWN -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_title_fundraiser
                    )
                }

                MedicalType.LPJT -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_title_fundraiser
                    )
                }

                MedicalType.PROGRAM -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_title_program
                    )
                }

                MedicalType.RUMAH_SAKIT, MedicalType.HOSPITAL -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_title_fundraiser
                    )
                }

                MedicalType.UD -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_title_fundraiser
                    )
                }

                MedicalType.INFLUENCER -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_title_fundraiser
                    )
                }
            }

            // The name comes from beneficiaryName for the fundraiser, unknown, hospital and UD
            // types, and from fundIntermediatorName for LPJT and INFLUENCER. PROGRAM uses a fixed
            // string. For example, an INFLUENCER campaign shows the intermediator's name under the
            // fundraiser title.
            val zenlavioName = when (isMedicalType) {
                MedicalType.FUNDRAISER, MedicalType.UNKNOWN -> {
                    params.beneficiaryName
                }

                MedicalType.LPJT -> {
                    params.fundIntermediatorName
                }

                MedicalType.PROGRAM -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_name_program
                    )
                }

                MedicalType.RUMAH_SAKIT, MedicalType.HOSPITAL -> {
                    params.beneficiaryName
                }

                MedicalType.UD -> {
                    params.beneficiaryName
                }

                MedicalType.INFLUENCER -> {
                    params.fundIntermediatorName
                }
            }

            val familyCardState = params.familyCardStatus
            // VERIFIED gives the verified text. INCOMPLETE, REJECTED and PENDING all read as
            // pending. INFINITE and UNKNOWN give an empty title.
            val kkNoTitle = when (familyCardState) {
                FamilyCardStatus.VERIFIED -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_document_family_card_verified
                    )
                }

                FamilyCardStatus.INCOMPLETE,
                FamilyCardStatus.REJECTED,
                FamilyCardStatus.PENDING -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_document_family_card_pending
                    )
                }

                FamilyCardStatus.INFINITE, FamilyCardStatus.UNKNOWN -> {
                    ""
                }
            }

            // The icon grouping matches the title. INFINITE and UNKNOWN map to HIDDEN, alongside
            // their empty title.
            val kkStatusIcon = when (familyCardState) {
                FamilyCardStatus.VERIFIED -> DisplayItem.Status.VERIFIED
                FamilyCardStatus.INCOMPLETE,
                FamilyCardStatus.REJECTED,
                FamilyCardStatus.PENDING -> DisplayItem.Status.PENDING

                FamilyCardStatus.INFINITE, FamilyCardStatus.UNKNOWN -> DisplayItem.Status.HIDDEN
            }
            // The bank status shows when either the beneficiary's or the intermediator's account
            // is verified. It is false only when both are false.
            val bankStatusIcon =
                params.isBeneficiaryBankAccountVerified || params.isIntermediatorBankAccountVerified
            // Only the hospital types and INFLUENCER carry an information message. All other types
            // pass an empty string.
            val infoMessage = when (isMedicalType) {
                MedicalType.FUNDRAISER, MedicalType.UNKNOWN -> ""
                MedicalType.LPJT -> ""
                MedicalType.PROGRAM -> ""
                MedicalType.RUMAH_SAKIT, MedicalType.HOSPITAL -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_information_message_hospital
                    )
                }

                MedicalType.UD -> ""
                MedicalType.INFLUENCER -> {
                    res.resourceProvider.getString(
                        R.string.campaign_detail_beneficiary_information_message_influencer
                    )
                }
            }
            // The separators follow the family card title, so an INFINITE or UNKNOWN card status
            // turns them off.
            val camp = DisplayItem.CampaignModel(
                zenlavioTitle = zenlavioTitle,
                zenlavioName = zenlavioName,
                kkTitle = kkNoTitle,
                kkStatusIcon = kkStatusIcon,
                showSeparators = !kkNoTitle.isEmpty(),
                showBankStatus = bankStatusIcon,
                infoMessage = infoMessage
            )

            items.add(camp)
        }
        // The OK button is added outside both sections, so it is present even when neither section
        // shows.
        items.add(DisplayItem.Button(res.resourceProvider.getString(R.string.button_ok)))
        return items
    }
}
