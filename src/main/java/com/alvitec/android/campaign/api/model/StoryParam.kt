/*
 * Bundles what a campaign story screen needs into one Parcelable so it can be passed between
 * Android components: story text and metadata, donation-start data, an optional recurring
 * schedule, and campaign flags. Each nested type writes its own fields by hand, and
 * StoryParam.writeToParcel calls them in a fixed order. The result is a flat sequence with no
 * field names. The matching CREATOR reads that sequence back in exactly the same order, so any
 * change in order, count or field type on one side shifts every later read. Enums are stored by
 * name, booleans as 0/1 ints, and nullable values behind a 0/1 presence flag.
 */
package com.alvitec.android.campaign.api.model

import android.os.Parcel
import android.os.Parcelable
import app.zenlavio.ZenlavioType
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.network.result.RunDay
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.KtbsTime

data class StoryParam(
    val story: StoryData,
    val createDonation: CreateDonationData,
    val campaignSchedule: CampaignSchedule?,
    val campaignType: CampaignType,
    val isEvsaZaButton: Boolean,
    val isRepaymentCampaign: Boolean,
    val wakafTypeLabel: String,
    val wakafMinAmount: Long,
) : Parcelable {

    /**
     * Holds story text and display metadata as seven non-null strings, written and read in
     * declaration order.
     */
    data class StoryData(
        val campaignStartDateDisplay: String,
        val campaignStory: String,
        val campaignId: String,
        val campaignTitle: String,
        val campaignImageUrl: String,
        val zenlavioId: String,
        val shortUrl: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each field is a non-null String, so every readString()!! in createFromParcel gets a
         * value when the parcel was produced by this method.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignStartDateDisplay)
            out.writeString(campaignStory)
            out.writeString(campaignId)
            out.writeString(campaignTitle)
            out.writeString(campaignImageUrl)
            out.writeString(zenlavioId)
            out.writeString(shortUrl)
        }

        companion object CREATOR : Parcelable.Creator<StoryData> {
            /**
             * StoryParam.CREATOR calls this directly instead of going through readParcelable,
             * because the writer puts no class-name header before these fields.
             */
            override fun createFromParcel(parcel: Parcel): StoryData {
                return StoryData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<StoryData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the data needed to start a donation. Its campaignType is a plain String, separate from
     * the CampaignType parcelable on StoryParam.
     */
    data class CreateDonationData(
        val campaignId: String,
        val campaignTitle: String,
        val campaignType: String,
        val campaignImageUrl: String,
        val zenlavioId: String,
        val zenlavioName: String,
        val categoryId: Int,
        val categoryName: String,
        val feePercentage: Float,
        val isRabExist: Boolean,
        val isOpenForDonation: Boolean,
        val requestUserData: Boolean,
        val organizationType: ZenlavioType,
        val parentCampaignId: String,
        val parentCampaignTitle: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeString(campaignTitle)
            out.writeString(campaignType)
            out.writeString(campaignImageUrl)
            out.writeString(zenlavioId)
            out.writeString(zenlavioName)
            out.writeInt(categoryId)
            out.writeString(categoryName)
            out.writeFloat(feePercentage)
            // Booleans are stored as ints: true becomes 1 and false becomes 0. The reader treats
            // any non-zero int as true.
            out.writeInt(if (isRabExist) 1 else 0)
            out.writeInt(if (isOpenForDonation) 1 else 0)
            out.writeInt(if (requestUserData) 1 else 0)
            // The enum is stored by its name. ZenlavioType.valueOf throws
            // IllegalArgumentException if that constant is renamed or removed between writing and
            // reading.
            out.writeString(organizationType.name)
            out.writeString(parentCampaignId)
            out.writeString(parentCampaignTitle)
        }

        companion object CREATOR : Parcelable.Creator<CreateDonationData> {
            /**
             * The read order mirrors writeToParcel: six strings, categoryId, categoryName,
             * feePercentage, three boolean ints, the enum name, then the two parent-campaign
             * strings.
             */
            override fun createFromParcel(parcel: Parcel): CreateDonationData {
                return CreateDonationData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    ZenlavioType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CreateDonationData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Describes a recurring-donation schedule. runDay and runDate are each optional and can be
     * null independently of each other.
     */
    data class CampaignSchedule(
        val id: Int,
        val title: String,
        val status: ScheduleStatus,
        val interval: ScheduleInterval,
        val runDay: RunDay?,
        val runDate: Int?,
        val runTime: KtbsTime,
        val amount: Long,
        val paymentMethodId: Int,
        val isUserDataShared: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(status.name)
            out.writeString(interval.name)
            // Optional values are preceded by a 0/1 presence flag
            when (runDay) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    out.writeString(runDay.name)
                }
            }
            // For example, runDay = null and runDate = 15 writes 0, then 1 and 15. The reader
            // reads each flag before deciding whether a value follows it.
            when (runDate) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    out.writeInt(runDate)
                }
            }
            // Unlike the nested types, KtbsTime goes through writeParcelable, which writes its
            // class before its contents. This lets readParcelable rebuild it with the given class
            // loader.
            out.writeParcelable(runTime, flags)
            out.writeLong(amount)
            out.writeInt(paymentMethodId)
            out.writeInt(if (isUserDataShared) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CampaignSchedule> {
            /**
             * Each optional field is read as a presence int first. A 0 gives null and reads
             * nothing more; any other value reads the payload that follows.
             */
            override fun createFromParcel(parcel: Parcel): CampaignSchedule {
                return CampaignSchedule(
                    parcel.readInt(),
                    parcel.readString()!!,
                    ScheduleStatus.valueOf(parcel.readString()!!),
                    ScheduleInterval.valueOf(parcel.readString()!!),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> RunDay.valueOf(parcel.readString()!!)
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    parcel.readParcelable(CampaignSchedule::class.java.classLoader)!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<CampaignSchedule?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nested objects are written inline through their own writeToParcel, so their fields sit
        // directly in this parcel ahead of campaignSchedule. CREATOR must read them in the same
        // order.
        story.writeToParcel(out, flags)
        createDonation.writeToParcel(out, flags)
        // A null schedule takes a single 0 int. Otherwise a 1 is followed by the schedule's full
        // field sequence.
        when (campaignSchedule) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                campaignSchedule.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(campaignType, flags)
        out.writeInt(if (isEvsaZaButton) 1 else 0)
        out.writeInt(if (isRepaymentCampaign) 1 else 0)
        out.writeString(wakafTypeLabel)
        out.writeLong(wakafMinAmount)
    }

    companion object CREATOR : Parcelable.Creator<StoryParam> {
        /**
         * Named arguments are evaluated in the order they appear here, so this listing must keep
         * the write order.
         */
        override fun createFromParcel(parcel: Parcel): StoryParam {
            return StoryParam(
                story = StoryData.CREATOR.createFromParcel(parcel),
                createDonation = CreateDonationData.CREATOR.createFromParcel(parcel),
                campaignSchedule = when (parcel.readInt()) {
                    // A zero flag means no schedule was written, so reading moves straight on to
                    // campaignType.
                    0 -> null
                    else -> CampaignSchedule.CREATOR.createFromParcel(parcel)
                },
                campaignType = parcel.readParcelable<CampaignType>(StoryParam::class.java.classLoader)!!,
                isEvsaZaButton = parcel.readInt() != 0,
                isRepaymentCampaign = parcel.readInt() != 0,
                wakafTypeLabel = parcel.readString()!!,
                wakafMinAmount = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<StoryParam?> {
            return arrayOfNulls(size)
        }
    }
}
