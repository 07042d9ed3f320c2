package app.campaign.repository

import app.auth.CampaignInfo
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.mapper.HomeCampaignMapper
import app.campaign.model2.ZenlavioBlocked
import app.campaign.model2.HomeCampaign
import app.campaign.model2.MedicalCampaignResult
import app.campaign.model2.MedicalCampaignV2
import app.campaign.model2.MedicalCampaignV2Error
import app.campaign.model2.MedicalType
import app.campaign.model2.PatientVerificationStatus
import app.campaign.remote.CampaignApi
import app.campaign.request.HomeCampaignFilter
import app.common.resource.StringResources
import app.network.result.ApiState
import app.network.result.asEmptyData
import app.network.result.asEmptyState
import app.network.result.asErrorState
import analytics4.EventSink
import formatting.StringFormatter
import com.alvitec.android.commonandroid.R
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import java.io.File

class CampaignRepositoryImpl(
    private val remoteDataSource: CampaignApi,

    private val localDataSource: CampaignCacheDataSource,

    private val resourceProvider: StringResources,


    private val preferences: EventSink,
    private val userSession: CampaignInfo,
    private val amountFormatter: StringFormatter,
) : CampaignRepository {

    override suspend fun getHomeCampaigns(
        filter: HomeCampaignFilter
    ): ApiState<List<HomeCampaign>> {
        // Non-featured sessions use submitReport and featured ones use submitDonationProof. Both
        // receive the same filter, and their results are handled alike.
        val homeCampaigns = if (!userSession.isFeatured()) {
            remoteDataSource.submitReport(filter)
        } else {
            remoteDataSource.submitDonationProof(filter)
        }

        return when(homeCampaigns){
            is PagedNetworkResult.Success.WithData -> {
                val mapping = homeCampaigns.value.map {
                    // Null amounts are formatted as 0, so every mapped campaign has both amount
                    // strings.
                    HomeCampaignMapper.toModel(
                        it,
                        amountFormatter.formatDate(0, it.donationReceived ?: 0),
                        amountFormatter.formatDate(0, it.remainingFund ?: 0),
                    )
                }

                // next is passed on as nextPage so the caller can request the following page.
                return ApiState.SuccessState.DataState<List<HomeCampaign>>(
                    data = mapping,
                    nextPage = homeCampaigns.next
                )
            }
            is PagedNetworkResult.Success.EmptyResponseBody -> homeCampaigns.asEmptyData()
            is ErrorNetworkResult -> homeCampaigns.asErrorState()
        }
    }

    override suspend fun uploadAttachment(
        subdomain: String,
        campaignSecondaryId: String,
        file: File
    ): ApiState<String> {

        val upload = remoteDataSource.uploadImage(
            subdomain, campaignSecondaryId, file
        )

        // Only the token of the first returned entry is kept.
        return when(upload){
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState<String>(
                data = upload.value.first().token
            )
            is NetworkResult.Success.EmptyData -> upload.asEmptyState()
            is ErrorNetworkResult -> upload.asErrorState()
        }
    }

    /**
     * Each cached entry is rebuilt as a ZenlavioBlocked with the same userId and zenlavioId,
     * so an empty cache gives an empty list.
     */
    override fun getBlockedCampaigners(userId: String): ArrayList<ZenlavioBlocked> {
        val res = localDataSource.getBlockedCampaigners(userId).map {
            ZenlavioBlocked(userId = it.userId, zenlavioId = it.zenlavioId)
        }
        return res as ArrayList<ZenlavioBlocked>
    }

    override suspend fun loveCampaign(
        input: String
    ): ApiState<Boolean> {
        // input must parse as an Int, because toInt() throws NumberFormatException otherwise, and
        // the same parsed value is compared below.
        val love = remoteDataSource.fetchPaymentMethods(input.toInt())
        return when(love){
            is NetworkResult.Success.WithData -> {
                // The result is true only when the first returned item's campaignId equals the
                // requested id, and later items are never checked.
                val isPostedToday = love.value[0].campaignId == input.toInt()
                // This response is not paged, so nextPage is left empty.
                return ApiState.SuccessState.DataState<Boolean>(data = isPostedToday, nextPage = "")
            }
            is NetworkResult.Success.EmptyData -> love.asEmptyState()
            is ErrorNetworkResult -> love.asErrorState()
        }
    }

    override fun getCachedCampaigns() = localDataSource.getCachedCampaigns()

    /**
     * An empty success body is reported as an error with the default empty-response message, while
     * network errors pass their own message through.
     */
    override suspend fun getMedicalCampaignV2(input: String): MedicalCampaignResult {
        val medicalCampaign = remoteDataSource.fetchAvatar(input)
        return  when(medicalCampaign) {
            is NetworkResult.Success.WithData -> {
                // Enum names use underscores where the API values use hyphens
                val mapped = medicalCampaign.value.first().let {
                    // Missing or unmatched status strings fall back to UNKNOWN instead of failing,
                    // and a value such as "in-review" matches a constant named IN_REVIEW in any
                    // case. Missing text becomes "", missing flags become false, and
                    // patientTreatment stays null when absent.
                    MedicalCampaignV2(
                        medicalType = MedicalType.values().firstOrNull { type -> type.name.equals(it.medicalType?.replace("-", "_"), ignoreCase = true) } ?: MedicalType.UNKNOWN,
                        patientName = it.patientName ?: "",
                        patientDiagnosis = it.patientDiagnosis ?: "",
                        patientVerificationStatus = PatientVerificationStatus.values().firstOrNull { type -> type.name.equals(it.patientVerificationStatus?.replace("-", "_"), ignoreCase = true) }
                            ?: PatientVerificationStatus.UNKNOWN,
                        beneficiaryName = it.beneficiaryName ?: "",
                        isBeneficiaryBankAccountVerified = it.isBeneficiaryBankAccountVerified
                            ?: false,
                        fundIntermediatorName = it.fundIntermediatorName ?: "",
                        isIntermediatorBankAccountVerified = it.isIntermediatorBankAccountVerified
                            ?: false,
                        patientTreatment = it.patientTreatment?.let { treatment ->
                            MedicalCampaignV2.PatientTreatment(
                                zenlavioName = treatment.zenlavioName ?: "",
                                zenlavioSecondaryId = treatment.zenlavioSecondaryId ?: ""
                            )
                        },
                        patientAndBeneficiaryStatus = MedicalCampaignV2.PatientAndBeneficiaryStatus.values().firstOrNull { status -> status.name.equals(it.patientAndBeneficiaryStatus?.replace("-","_"), ignoreCase = true) }
                            ?: MedicalCampaignV2.PatientAndBeneficiaryStatus.UNKNOWN,
                        isShowPatientSection = it.isShowPatientSection ?: false,
                        isShowBeneficiarySection = it.isShowBeneficiarySection ?: false,
                        familyCardStatus = MedicalCampaignV2.FamilyCardStatus.values().firstOrNull { status -> status.name.equals(it.familyCardStatus?.replace("-","_"), ignoreCase = true) } ?: MedicalCampaignV2.FamilyCardStatus.UNKNOWN
                    )
                }
                mapped
            }
            is NetworkResult.Success.EmptyData -> MedicalCampaignV2Error(resourceProvider.getString(R.string.default_empty_response_message))
            is ErrorNetworkResult -> MedicalCampaignV2Error(medicalCampaign.asErrorState().errorMessage)
        }
    }

    override fun getCacheTimestamp(): Long = localDataSource.getCacheTimestamp()

}
