/*
 * Converts nullable member-claim data into the non-null HelpedMemberDetail domain model. The outer
 * entity maps its own fields and passes the nested detail and verification parts to their own
 * converters. The detail part in turn converts each timeline entry, so one call to
 * toHelpedMemberDetail builds the whole tree.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import app.kbp.member.domain.core.model.HelpedMemberDetail

@Keep
data class HelpedMemberEntity(
    val claimId: String?,
    val claimDate: Long?,
    val name: String?,
    val info: String?,
    val avatar: String?,
    val fund: Long?,
    val detail: DetailEntity?,
    val verification: VerificationEntity?
) {
    /**
     * Missing strings become empty and a missing claimDate or fund becomes 0. A missing detail or
     * verification stays null rather than being filled with an empty object.
     */
    fun toHelpedMemberDetail(): HelpedMemberDetail {
        return HelpedMemberDetail(
            claimId = claimId.orEmpty(),
            claimDate = claimDate ?: 0,
            name = name.orEmpty(),
            info = info.orEmpty(),
            avatar = avatar.orEmpty(),
            fund = fund ?: 0,
            detail = detail?.toDetail(),
            verification = verification?.toVerification()
        )
    }

    @Keep
    data class DetailEntity(
        val title: String?,
        val fund: String?,
        val fundLabel: String?,
        val diseaseName: String?,
        val diseaseLabel: String?,
        val timelines: List<TimelineEntity>?
    ) {
        /**
         * A null timelines list yields an empty list; otherwise each entry is converted in order.
         */
        fun toDetail(): HelpedMemberDetail.Detail {
            return HelpedMemberDetail.Detail(
                title = title.orEmpty(),
                fund = fund.orEmpty(),
                fundLabel = fundLabel.orEmpty(),
                diseaseName = diseaseName.orEmpty(),
                diseaseLabel = diseaseLabel.orEmpty(),
                timelines = timelines?.map { it.toTimeline() }.orEmpty()
            )
        }

        @Keep
        data class TimelineEntity(
            val desc: String?,
            val time: String?
        ) {
            /**
             * desc feeds text and time feeds date; either being null gives an empty string.
             */
            fun toTimeline(): HelpedMemberDetail.Detail.ZenlavioPageAction {
                return HelpedMemberDetail.Detail.ZenlavioPageAction(
                    text = desc.orEmpty(),
                    date = time.orEmpty()
                )
            }
        }
    }

    @Keep
    data class VerificationEntity(
        val title: String?,
        val timelines: List<String>?
    ) {
        fun toVerification(): HelpedMemberDetail.Verification {
            return HelpedMemberDetail.Verification(
                title = title.orEmpty(),
                timelines = timelines.orEmpty()
            )
        }
    }
}
