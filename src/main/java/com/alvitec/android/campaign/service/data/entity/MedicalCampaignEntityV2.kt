/*
 * Gson model of a campaign's medical details. Each property is bound to a snake_case JSON key
 * through @SerializedName, and the patient treatment object is parsed into the nested
 * PatientTreatmentV2Entity. Every property is nullable, so a key missing from the payload leaves
 * null rather than failing. Both classes override toString to print every property.
 */
package com.alvitec.android.campaign.service.data.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class MedicalCampaignEntityV2(
    @SerializedName("zenlavio_medical_type")
    val medicalType: String?,
    @SerializedName("patient_name")
    val patientName: String?,
    @SerializedName("patient_diagnosis")
    val patientDiagnosis: String?,
    @SerializedName("patient_verification_status")
    val patientVerificationStatus: String?,
    @SerializedName("beneficiary_name")
    val beneficiaryName: String?,
    @SerializedName("is_beneficiary_bank_account_verified")
    val isBeneficiaryBankAccountVerified: Boolean?,
    @SerializedName("fund_intermediator_name")
    val fundIntermediatorName: String?,
    @SerializedName("is_intermediator_bank_account_verified")
    val isIntermediatorBankAccountVerified: Boolean?,
    @SerializedName("patient_treatment")
    val patientTreatment: PatientTreatmentV2Entity?,
    @SerializedName("patient_and_beneficiary_status")
    val patientAndBeneficiaryStatus: String?,
    @SerializedName("is_show_patient_section")
    val isShowPatientSection: Boolean?,
    @SerializedName("is_show_beneficiary_section")
    val isShowBeneficiarySection: Boolean?,
    @SerializedName("family_card_status")
    val familyCardStatus: String?,
) {

    @Keep
    data class PatientTreatmentV2Entity(
        @SerializedName("zenlavio_name")
        val zenlavioName: String?,
        @SerializedName("zenlavio_secondary_id")
        val zenlavioSecondaryId: String?,
    ) {
        override fun toString(): String {
            return "PatientTreatmentV2Entity(zenlavioName=$zenlavioName, zenlavioSecondaryId=$zenlavioSecondaryId)"
        }
    }

    /**
     * Includes patientTreatment through the nested class's toString.
     */
    override fun toString(): String {
        return "MedicalCampaignEntityV2(medicalType=$medicalType, patientName=$patientName, patientDiagnosis=$patientDiagnosis, patientVerificationStatus=$patientVerificationStatus, beneficiaryName=$beneficiaryName, isBeneficiaryBankAccountVerified=$isBeneficiaryBankAccountVerified, fundIntermediatorName=$fundIntermediatorName, isIntermediatorBankAccountVerified=$isIntermediatorBankAccountVerified, patientTreatment=$patientTreatment, patientAndBeneficiaryStatus=$patientAndBeneficiaryStatus, isShowPatientSection=$isShowPatientSection, isShowBeneficiarySection=$isShowBeneficiarySection, familyCardStatus=$familyCardStatus)"
    }
}
