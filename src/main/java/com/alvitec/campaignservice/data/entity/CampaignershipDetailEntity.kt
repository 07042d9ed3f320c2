/*
 * Converts a loosely typed campaign-detail record, where every field may be null, into the domain
 * CampaignershipDetail. Most null strings become empty and most null flags become false. Four type
 * or status strings are resolved to enum constants, falling back to UNKNOWN. The two nested
 * PatientTreatment values are flattened into top-level domain fields.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

import app.campaign.domain.detail.model.IdentityVerificationStatus
import app.campaign.domain.detail.model.MedicalType
import app.campaign.domain.detail.model.OrganizationType
import app.campaign.domain.detail.model.CampaignershipDetail
import app.campaign.domain.detail.model.PatientVerificationStatus

/**
 * Keeps this class and its member names through code shrinking, so its property names stay as
 * declared.
 */
@Keep
data class CampaignershipDetailEntity(
    val zenlavioName: String?,
    val zenlavioAvatar: String?,
    val zenlavioMedicalType: String?,
    val zenlavioOrganizationType: String?,
    val zenlavioIdentityVerificationStatus: String?,
    val zenlavioRelationship: String?,
    val patientTreatment: PatientTreatment?,
    val patientName: String?,
    val patientDiagnosis: String?,
    val patientVerificationStatus: String?,
    val beneficiaryName: String?,
    val beneficiaryRelationship: String?,
    val isBeneficiaryBankAccountVerified: Boolean?,
    val isBeneficiaryFamilyCardVerified: Boolean?,
    val parentCampaignTitle: String?,
    val parentCampaignId: String?,
    val parentCampaignShortUrl: String?,
    val fundIntermediatorName: String?,
    val isIntermediatorBankAccountVerified: Boolean?
) {
    // Enum values are matched by name, ignoring case, with dashes read as underscores.
    fun toCampaignershipDetail(): CampaignershipDetail = CampaignershipDetail(
        zenlavioName = zenlavioName.orEmpty(),
        zenlavioAvatar = zenlavioAvatar.orEmpty(),
        zenlavioMedicalType = MedicalType.values().find {
            // A null field makes replace return null, equals(null) is false for every constant,
            // and the result falls to UNKNOWN; a value such as "some-type" is compared as
            // "some_type".
            it.name.equals(zenlavioMedicalType?.replace("-", "_"), ignoreCase = true)
        } ?: MedicalType.UNKNOWN,
        zenlavioOrganizationType = OrganizationType.values().find {
            // Any value that matches no constant name, including an empty string, also falls back
            // to UNKNOWN rather than failing.
            it.name.equals(zenlavioOrganizationType?.replace("-", "_"), ignoreCase = true)
        } ?: OrganizationType.UNKNOWN,
        zenlavioIdentityVerificationStatus = IdentityVerificationStatus.values().find {
            // Matching stops at the first constant whose name fits, in declaration order.
            it.name.equals(zenlavioIdentityVerificationStatus?.replace("-", "_"), ignoreCase = true)
        } ?: IdentityVerificationStatus.UNKNOWN,
        zenlavioRelationship = zenlavioRelationship.orEmpty(),
        patientZenlavioName = patientTreatment?.zenlavioName.orEmpty(),
        patientZenlavioId = patientTreatment?.zenlavioSecondaryId.orEmpty(),
        patientName = patientName,
        patientDiagnosis = patientDiagnosis.orEmpty(),
        patientVerificationStatus = PatientVerificationStatus.values().find {
            // Unlike the other fields, patientName and isBeneficiaryFamilyCardVerified below are
            // passed through unchanged, so null can reach the domain model there.
            it.name.equals(patientVerificationStatus?.replace("-", "_"), ignoreCase = true)
        } ?: PatientVerificationStatus.UNKNOWN,
        beneficiaryName = beneficiaryName.orEmpty(),
        beneficiaryRelationship = beneficiaryRelationship.orEmpty(),
        isBeneficiaryBankAccountVerified = isBeneficiaryBankAccountVerified ?: false,
        isBeneficiaryFamilyCardVerified = isBeneficiaryFamilyCardVerified,
        parentCampaignTitle = parentCampaignTitle.orEmpty(),
        parentCampaignId = parentCampaignId.orEmpty(),
        parentCampaignShortUrl = parentCampaignShortUrl.orEmpty(),
        fundIntermediatorName = fundIntermediatorName.orEmpty(),
        isIntermediatorBankAccountVerified = isIntermediatorBankAccountVerified ?: false
    )
}
