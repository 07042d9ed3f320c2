/*
 * Carries the secondaryId for a detail screen together with a label chosen by the variant, and
 * makes each of eight variants Parcelable. Every variant writes secondaryId first. The three
 * variants that take an order then write it as an int, and their CREATOR reads the two fields back
 * in the same order. The label is never written, so on reading it comes back only through which
 * subclass CREATOR rebuilds the object.
 */
package com.alvitec.android.campaign.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The label is passed to this constructor rather than declared in any variant's data class
 * constructor, so equals, hashCode and toString of a variant never include it.
 */
sealed class ZenlavioDetailIntentParam(val label: String) : Parcelable {

    /**
     * Each variant overrides this in its own constructor, which makes it part of that variant's
     * equals, hashCode and parcel.
     */
    abstract val secondaryId: String

    /**
     * Passes an empty label, as do CampaignDetailV2, SearchV1, SearchV2 and
     * SeeAllCampaignOrCampaigners; these five share a layout and differ only by type.
     */
    data class CampaignPatientData(override val secondaryId: String) : ZenlavioDetailIntentParam("") {

        class CampaignPatientDataCreator : Parcelable.Creator<CampaignPatientData> {
            override fun createFromParcel(parcel: Parcel): CampaignPatientData {
                // The !! throws if the parcel held a null string, so a variant is never rebuilt
                // with a null secondaryId.
                return CampaignPatientData(parcel.readString()!!)
            }

            /**
             * Only allocates a null-filled array of the requested size; no elements are created
             * here.
             */
            override fun newArray(size: Int): Array<CampaignPatientData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CampaignPatientData> = CampaignPatientDataCreator()
        }

        /**
         * Zero means no file descriptors are written; every parcel in this file holds only strings
         * and ints.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // flags is ignored because a plain string needs no write flags.
            out.writeString(secondaryId)
        }
    }

    data class CampaignDetailV2(override val secondaryId: String) : ZenlavioDetailIntentParam("") {

        class CampaignDetailV2Creator : Parcelable.Creator<CampaignDetailV2> {
            override fun createFromParcel(parcel: Parcel): CampaignDetailV2 {
                return CampaignDetailV2(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CampaignDetailV2?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CampaignDetailV2> = CampaignDetailV2Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(secondaryId)
        }
    }

    /**
     * order is written right after secondaryId. For example, secondaryId "abc" with order 2 goes
     * into the parcel as the string "abc" and then the int 2, and is read back in that order.
     */
    data class SearchZenlavioRecommendation(override val secondaryId: String, val order: Int) :
        ZenlavioDetailIntentParam("Search - Rekomendasi untuk Kamu Bantu") {

        class SearchZenlavioRecommendationCreator : Parcelable.Creator<SearchZenlavioRecommendation> {
            override fun createFromParcel(parcel: Parcel): SearchZenlavioRecommendation {
                // Kotlin evaluates arguments left to right, so readString runs before readInt,
                // matching the write order; swapping them would read the wrong bytes.
                return SearchZenlavioRecommendation(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchZenlavioRecommendation?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchZenlavioRecommendation> = SearchZenlavioRecommendationCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(secondaryId)
            // Must stay after writeString so it lines up with the read order in the CREATOR above.
            out.writeInt(order)
        }
    }

    /**
     * Same single-string layout as SearchV2; only the class tells the two apart.
     */
    data class SearchV1(override val secondaryId: String) : ZenlavioDetailIntentParam("") {

        class SearchV1Creator : Parcelable.Creator<SearchV1> {
            override fun createFromParcel(parcel: Parcel): SearchV1 {
                return SearchV1(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SearchV1?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchV1> = SearchV1Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(secondaryId)
        }
    }

    data class SearchV2(override val secondaryId: String) : ZenlavioDetailIntentParam("") {

        class SearchV2Creator : Parcelable.Creator<SearchV2> {
            override fun createFromParcel(parcel: Parcel): SearchV2 {
                return SearchV2(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SearchV2?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchV2> = SearchV2Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(secondaryId)
        }
    }

    /**
     * Single-string layout like the other empty-label variants.
     */
    data class SeeAllCampaignOrCampaigners(override val secondaryId: String) : ZenlavioDetailIntentParam("") {

        class SeeAllCampaignOrCampaignersCreator : Parcelable.Creator<SeeAllCampaignOrCampaigners> {
            override fun createFromParcel(parcel: Parcel): SeeAllCampaignOrCampaigners {
                return SeeAllCampaignOrCampaigners(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SeeAllCampaignOrCampaigners?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SeeAllCampaignOrCampaigners> = SeeAllCampaignOrCampaignersCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(secondaryId)
        }
    }

    /**
     * This has the same string-then-int layout as SearchZenlavioRecommendation. Only the label
     * differs.
     */
    data class SearchZenlavioTabFeatured(override val secondaryId: String, val order: Int) :
        ZenlavioDetailIntentParam("Featured Hasil Pencarian") {

        class SearchZenlavioTabFeaturedCreator : Parcelable.Creator<SearchZenlavioTabFeatured> {
            override fun createFromParcel(parcel: Parcel): SearchZenlavioTabFeatured {
                // Reads the string and then the int, mirroring writeToParcel below.
                return SearchZenlavioTabFeatured(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchZenlavioTabFeatured?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchZenlavioTabFeatured> = SearchZenlavioTabFeaturedCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(secondaryId)
            out.writeInt(order)
        }
    }

    /**
     * Shares the string-then-int layout with the two other ordered variants but carries its own
     * label.
     */
    data class SearchZenlavioTabNotFeatured(override val secondaryId: String, val order: Int) :
        ZenlavioDetailIntentParam("Hasil Pencarian") {

        class SearchZenlavioTabNotFeaturedCreator : Parcelable.Creator<SearchZenlavioTabNotFeatured> {
            override fun createFromParcel(parcel: Parcel): SearchZenlavioTabNotFeatured {
                return SearchZenlavioTabNotFeatured(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchZenlavioTabNotFeatured?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchZenlavioTabNotFeatured> = SearchZenlavioTabNotFeaturedCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(secondaryId)
            // Last field written; a new field would have to be added after it here and after
            // readInt in the CREATOR, in the same order.
            out.writeInt(order)
        }
    }
}
