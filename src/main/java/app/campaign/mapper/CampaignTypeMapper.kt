/*
 * Maps a list of campaign type entries to one DonationType2. Each entry has a string id and a
 * keyed detail. toCampaignResult resolves every id to a CampaignType by swapping hyphens for
 * underscores and comparing names case-insensitively. It then picks one result by a fixed
 * priority: Wakaf with pool of fund, Wakaf, insurance, pool of fund, many beneficiaries, and
 * Regular otherwise. Each branch reads detail fields from the matching entry, falling back to
 * false, empty strings or 0L when the entry, its detail or a key is absent, and insurance
 * resolution is shared through resolveInsuranceResult, which also depends on whether the user is
 * logged in.
 */
package app.campaign.mapper

import app.campaign.model2.CampaignDetailTypeInfo
import app.campaign.model2.DonationType2
import com.alvitec.android.campaign.service.data.entity.CampaignDetailV2Entity.CampaignTypeEntity
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType

/**
 * Builds the insurance result from the first entry whose id resolves to INSURANCE. Only
 * showTotalDonation and promptText reach the result, and only for a logged-in user. A guest gets
 * Regular even when an insurance entry exists. If no entry matches, insuranceEntity is null and a
 * logged-in user gets Insurance with false and an empty prompt.
 */
private fun List<CampaignTypeEntity?>.resolveInsuranceResult(
    isLoggedIn: Boolean,
): DonationType2 {
    // Find the entity that contains insurance data
    val insuranceEntity = firstOrNull { entity ->
        CampaignType.entries.find { it.name.equals(entity?.campaignTypeId?.replace(oldValue = "-", newValue = "_"), ignoreCase = true) } == CampaignType.INSURANCE
    }
    
    // Each lookup falls back on its own: a missing entry, a missing detail or a missing key yields
    // false, an empty string or 0L, so a partly filled detail still produces a result.
    val showTotalDonation = insuranceEntity?.detail?.get("show_total_donation")?.getAsBoolean() ?: false
    val promptText = insuranceEntity?.detail?.get("prompt_text")?.getAsString().orEmpty()
    val type = insuranceEntity?.detail?.get("type")?.getAsString().orEmpty()
    val minAmount = insuranceEntity?.detail?.get("min_amount")?.getAsLong() ?: 0L
    val sampleOfCertificate = insuranceEntity?.detail?.get("sample_of_certificate")?.getAsString().orEmpty()
    val beneficiary = insuranceEntity?.detail?.get("beneficiary")?.getAsString().orEmpty()
    val qrDestinationUrl = insuranceEntity?.detail?.get("qr_destination_url")?.getAsString().orEmpty()
    val templateOfCertificate = insuranceEntity?.detail?.get("template_of_certificate")?.getAsString().orEmpty()

    // isLoggedIn alone picks the variant; the entry's contents never decide between Insurance and
    // Regular.
    return if (isLoggedIn) {
        DonationType2.Insurance(
            showTotalDonation = showTotalDonation,
            promptText = promptText,
        )
    } else {
        DonationType2.Regular
    }
}

/**
 * Public entry point that returns exactly one result even when the list holds several types,
 * because the first matching branch of the priority chain wins. Example: ids "insurance" and
 * "many-beneficiaries" give validTypes [INSURANCE, MANY_BENEFICIARIES]. The insurance branch comes
 * first, so the result is resolveInsuranceResult(isLoggedIn) and the many-beneficiaries entry is
 * ignored.
 */
fun List<CampaignTypeEntity?>.toCampaignResult(
    isLoggedIn: Boolean,
): DonationType2 {
    return when {
        // An empty list skips type resolution and goes straight to Regular.
        isNotEmpty() -> {
            // validTypes keeps one slot per input entry. Null entries and ids that match no
            // CampaignType become null, which no contains check below matches, so such entries can
            // only lead to Regular.
            val validTypes = map { entity ->
                CampaignType.entries.find { it.name.equals(entity?.campaignTypeId?.replace(oldValue = "-", newValue = "_"), ignoreCase = true) }
            }
            
            when {
                // Checked before the WAKAF-only branch, since a list with both types would
                // otherwise be tagged FUNDRAISER. Example: ids "wakaf" and "pool-of-fund" land
                // here and yield Wakaf with wakafType POOL_OF_FUND.
                validTypes.contains(CampaignType.WAKAF) && validTypes.contains(CampaignType.POOL_OF_FUND) -> {
                    // Wakaf detail data
                    val wakafTypeItem = this
                        .map {
                            // Here the id is only upper-cased before valueOf, with no hyphen swap.
                            // valueOf throws for an unknown name, and runCatching turns that into
                            // a null type, so the pair reaches the fold and falls to its else arm.
                            // mapNotNull drops only pairs whose entity or id is null.
                            it?.campaignTypeId?.uppercase().let { typeId ->
                                if (it != null && typeId != null) typeId.let { type ->
                                    runCatching { CampaignType.valueOf(type) }.getOrNull()
                                } to it else null
                            }
                        }
                        .mapNotNull { it }
                        .fold(null as CampaignDetailTypeInfo?) { acc, (type, entity) ->
                            when (type) {
                                // Each WAKAF entry replaces the accumulator, so with several WAKAF
                                // entries the last one supplies every field.
                                CampaignType.WAKAF -> {
                                    val showTotalDonation = entity.detail?.get("show_total_donation")?.getAsBoolean() ?: false
                                    val promptText = entity.detail?.get("prompt_text")?.getAsString().orEmpty()
                                    val typeStr = entity.detail?.get("type")?.getAsString().orEmpty()
                                    val minAmount = entity.detail?.get("min_amount")?.getAsLong() ?: 0L
                                    val sampleOfCertificate = entity.detail?.get("sample_of_certificate")?.getAsString().orEmpty()
                                    val beneficiary = entity.detail?.get("beneficiary")?.getAsString().orEmpty()
                                    val qrDestinationUrl = entity.detail?.get("qr_destination_url")?.getAsString().orEmpty()
                                    val templateOfCertificate = entity.detail?.get("template_of_certificate")?.getAsString().orEmpty()
                                    CampaignDetailTypeInfo(
                                        showTotalDonation = showTotalDonation,
                                        promptText = promptText,
                                        type = typeStr,
                                        minAmount = minAmount,
                                        sampleOfCertificate = sampleOfCertificate,
                                        beneficiary = beneficiary,
                                        qrDestinationUrl = qrDestinationUrl,
                                        templateOfCertificate = templateOfCertificate,
                                    )
                                }
                                else -> acc
                            }
                        }
                    
                    // Prompt text shown for the Wakaf result comes from this entry
                    val poolOfFundTypeItem = this
                        .map {
                            // Hyphens become underscores before upper-casing, so "pool-of-fund"
                            // resolves. Unparseable ids are dropped.
                            it?.campaignTypeId?.replace(oldValue = "-", newValue = "_")?.uppercase().let { typeId ->
                                if (it != null && typeId != null) typeId.let { type ->
                                    runCatching { CampaignType.valueOf(type) }.getOrNull()
                                } to it else null
                            }
                        }
                        .mapNotNull { it }
                        .fold(null as String?) { acc, (type, entity) ->
                            when (type) {
                                // Only POOL_OF_FUND entries contribute. The last one's prompt text
                                // wins, and the result is null when none is present.
                                CampaignType.POOL_OF_FUND -> {
                                    val showTotalDonation = entity.detail?.get("show_total_donation")?.getAsBoolean() ?: false
                                    val promptText = entity.detail?.get("prompt_text")?.getAsString().orEmpty()
                                    val typeStr = entity.detail?.get("type")?.getAsString().orEmpty()
                                    val minAmount = entity.detail?.get("min_amount")?.getAsLong() ?: 0L
                                    val sampleOfCertificate = entity.detail?.get("sample_of_certificate")?.getAsString().orEmpty()
                                    val beneficiary = entity.detail?.get("beneficiary")?.getAsString().orEmpty()
                                    val qrDestinationUrl = entity.detail?.get("qr_destination_url")?.getAsString().orEmpty()
                                    val templateOfCertificate = entity.detail?.get("template_of_certificate")?.getAsString().orEmpty()
                                    promptText
                                }
                                else -> acc
                            }
                        }
                    
                    // Combines the two folds. Type, amount, beneficiary and certificate fields
                    // come from the Wakaf entry, while promptText comes only from the pool-of-fund
                    // entry, never from the Wakaf entry's own prompt_text. A null fold result
                    // falls back to false, an empty string or 0L per field.
                    DonationType2.Wakaf(
                        showTotalDonation = wakafTypeItem?.showTotalDonation ?: false,
                        promptText = poolOfFundTypeItem ?: "",
                        type = wakafTypeItem?.type ?: "",
                        minAmount = wakafTypeItem?.minAmount ?: 0L,
                        sampleOfCertificate = wakafTypeItem?.sampleOfCertificate ?: "",
                        beneficiary = wakafTypeItem?.beneficiary ?: "",
                        qrDestinationUrl = wakafTypeItem?.qrDestinationUrl ?: "",
                        templateOfCertificate = wakafTypeItem?.templateOfCertificate ?: "",
                        wakafType = WakafType.POOL_OF_FUND
                    )
                }
                // Reached only when POOL_OF_FUND is absent. This branch uses the first WAKAF entry
                // rather than the last, takes its own prompt_text, and tags the result FUNDRAISER.
                validTypes.contains(CampaignType.WAKAF) -> {
                    // Matching uses the same hyphen-to-underscore, case-insensitive rule as
                    // validTypes, so the entry that put WAKAF into validTypes is always found
                    // here.
                    val wakafTypeItem = firstOrNull { entity ->
                        CampaignType.entries.find { it.name.equals(entity?.campaignTypeId?.replace(oldValue = "-", newValue = "_"), ignoreCase = true) } == CampaignType.WAKAF
                    }
                    val showTotalDonation = wakafTypeItem?.detail?.get("show_total_donation")?.getAsBoolean() ?: false
                    val promptText = wakafTypeItem?.detail?.get("prompt_text")?.getAsString().orEmpty()
                    val type = wakafTypeItem?.detail?.get("type")?.getAsString().orEmpty()
                    val minAmount = wakafTypeItem?.detail?.get("min_amount")?.getAsLong() ?: 0L
                    val sampleOfCertificate = wakafTypeItem?.detail?.get("sample_of_certificate")?.getAsString().orEmpty()
                    val beneficiary = wakafTypeItem?.detail?.get("beneficiary")?.getAsString().orEmpty()
                    val qrDestinationUrl = wakafTypeItem?.detail?.get("qr_destination_url")?.getAsString().orEmpty()
                    val templateOfCertificate = wakafTypeItem?.detail?.get("template_of_certificate")?.getAsString().orEmpty()

                    DonationType2.Wakaf(
                        showTotalDonation = showTotalDonation,
                        promptText = promptText,
                        type = type,
                        minAmount = minAmount,
                        sampleOfCertificate = sampleOfCertificate,
                        beneficiary = beneficiary,
                        qrDestinationUrl = qrDestinationUrl,
                        templateOfCertificate = templateOfCertificate,
                        wakafType = WakafType.FUNDRAISER
                    )
                }
                // Reached only when WAKAF is absent. Insurance with pool of fund resolves exactly
                // as insurance alone, so the pool-of-fund entry adds nothing to the result.
                validTypes.contains(CampaignType.INSURANCE) && validTypes.contains(CampaignType.POOL_OF_FUND) -> {
                    resolveInsuranceResult(isLoggedIn)
                }
                // Insurance without pool of fund or Wakaf; whether the result is Insurance or
                // Regular depends only on isLoggedIn.
                validTypes.contains(CampaignType.INSURANCE) -> {
                    resolveInsuranceResult(isLoggedIn)
                }
                // Pool of fund with neither Wakaf nor insurance: the first POOL_OF_FUND entry
                // supplies showTotalDonation and promptText for PoolOfFund, and the other detail
                // keys do not reach the result.
                validTypes.contains(CampaignType.POOL_OF_FUND) -> {
                    // Same matching rule as validTypes, so this lookup always finds an entry when
                    // the branch is taken.
                    val poolOfFundTypeItem = firstOrNull { entity ->
                        CampaignType.entries.find { it.name.equals(entity?.campaignTypeId?.replace(oldValue = "-", newValue = "_"), ignoreCase = true) } == CampaignType.POOL_OF_FUND
                    }
                    val showTotalDonation = poolOfFundTypeItem?.detail?.get("show_total_donation")?.getAsBoolean() ?: false
                    val promptText = poolOfFundTypeItem?.detail?.get("prompt_text")?.getAsString().orEmpty()
                    val type = poolOfFundTypeItem?.detail?.get("type")?.getAsString().orEmpty()
                    val minAmount = poolOfFundTypeItem?.detail?.get("min_amount")?.getAsLong() ?: 0L
                    val sampleOfCertificate = poolOfFundTypeItem?.detail?.get("sample_of_certificate")?.getAsString().orEmpty()
                    val beneficiary = poolOfFundTypeItem?.detail?.get("beneficiary")?.getAsString().orEmpty()
                    val qrDestinationUrl = poolOfFundTypeItem?.detail?.get("qr_destination_url")?.getAsString().orEmpty()
                    val templateOfCertificate = poolOfFundTypeItem?.detail?.get("template_of_certificate")?.getAsString().orEmpty()
                    DonationType2.PoolOfFund(
                        showTotalDonation = showTotalDonation,
                        promptText = promptText,
                    )
                }
                // Reached only when none of the earlier types is present. ManyBeneficiaries
                // carries no fields, so the entry's detail does not shape the result.
                validTypes.contains(CampaignType.MANY_BENEFICIARIES) -> {
                    val manyBeneficiariesTypeItem = firstOrNull { entity ->
                        CampaignType.entries.find { it.name.equals(entity?.campaignTypeId?.replace(oldValue = "-", newValue = "_"), ignoreCase = true) } == CampaignType.MANY_BENEFICIARIES
                    }
                    val showTotalDonation = manyBeneficiariesTypeItem?.detail?.get("show_total_donation")?.getAsBoolean() ?: false
                    val promptText = manyBeneficiariesTypeItem?.detail?.get("prompt_text")?.getAsString().orEmpty()
                    val type = manyBeneficiariesTypeItem?.detail?.get("type")?.getAsString().orEmpty()
                    val minAmount = manyBeneficiariesTypeItem?.detail?.get("min_amount")?.getAsLong() ?: 0L
                    val sampleOfCertificate = manyBeneficiariesTypeItem?.detail?.get("sample_of_certificate")?.getAsString().orEmpty()
                    val beneficiary = manyBeneficiariesTypeItem?.detail?.get("beneficiary")?.getAsString().orEmpty()
                    val qrDestinationUrl = manyBeneficiariesTypeItem?.detail?.get("qr_destination_url")?.getAsString().orEmpty()
                    val templateOfCertificate = manyBeneficiariesTypeItem?.detail?.get("template_of_certificate")?.getAsString().orEmpty()
                    DonationType2.ManyBeneficiaries
                }
                else -> DonationType2.Regular
            }
        }

        else -> DonationType2.Regular
    }
}
