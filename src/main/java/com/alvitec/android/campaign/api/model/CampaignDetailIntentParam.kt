/*
 * Models the entry points from which a campaign detail screen is opened, as one sealed hierarchy
 * in which each variant carries the campaign id plus the extra values that entry needs. Each
 * variant also holds a type string, fixed per variant or, for three variants, taken from the
 * caller's analyticsValue. Every variant implements Parcelable by hand so it can be placed in an
 * Intent or Bundle. writeToParcel writes fields in a set order, and the companion CREATOR must
 * read them back in exactly that order. The type string itself is never written; it is rebuilt by
 * the constructor when CREATOR recreates the object.
 */
package com.alvitec.android.campaign.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The type value only reaches this constructor and is not a property of any data subclass, so the
 * generated equals, hashCode and copy ignore it. Because it is not parceled, a variant's type
 * after a round trip comes from its constant string or, in ZakatMain, CampaignList and
 * HomeSection, from analyticsValue. Since the class is sealed, a Kotlin when over it can be
 * exhaustive without an else branch.
 */
sealed class CampaignDetailIntentParam(val type: String) : Parcelable {

    /**
     * Non-null in every variant and written as the first value of every parcel in this hierarchy.
     * Each reader applies !! to it, so a parcel whose first string is null makes createFromParcel
     * throw a NullPointerException.
     */
    abstract val campaignId: String

    /**
     * The payload is only the campaign id; the constant type string distinguishes it from the
     * other single-field variants.
     */
    data class InitiativePage(override val campaignId: String) : CampaignDetailIntentParam("initiative page") {

        /**
         * Returns 0 because no file descriptors are written; every variant below returns the same
         * value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one string and ignores flags; the reader must therefore consume exactly one
         * string.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class,
         * which is the name Android's Parcelable machinery looks up; renaming it stops the class
         * from being unparceled. The same pattern repeats in every variant.
         */
        companion object CREATOR : Parcelable.Creator<InitiativePage> {
            override fun createFromParcel(parcel: Parcel): InitiativePage {
                // The !! turns a null string into an immediate NullPointerException rather than an
                // object with a missing id.
                return InitiativePage(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InitiativePage?> {
                // Returns an array of the requested length filled with nulls, as
                // Parcelable.Creator requires; size 0 gives an empty array.
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Parcel layout matches InitiativePage byte for byte, so the bytes alone do not tell these two
     * variants apart; only the Creator used to read them does.
     */
    data class ShopeePayGoPayDeeplink(override val campaignId: String) : CampaignDetailIntentParam("shopeepaygopay") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<ShopeePayGoPayDeeplink> {
            override fun createFromParcel(parcel: Parcel): ShopeePayGoPayDeeplink {
                return ShopeePayGoPayDeeplink(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShopeePayGoPayDeeplink?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Unlike the other order-carrying variants, order here may be null, so its parcel form
     * includes a presence flag; autoOpenCreateDonation is the only Boolean in this variant.
     */
    data class DonationStatus(override val campaignId: String, val order: Int?, val autoOpenCreateDonation: Boolean) : CampaignDetailIntentParam("donasisaya") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            // A presence flag precedes the optional order value
            if (order == null) {
                out.writeInt(0)
            } else {
                // For order = 3 the parcel becomes id, 1, 3, then the Boolean flag; for null it is
                // id, 0, then the flag, one int shorter.
                out.writeInt(1)
                out.writeInt(order)
            }
            // The Boolean is stored as an int; the reader treats any nonzero value as true, so 1
            // and 0 are the only values written.
            out.writeInt(if (autoOpenCreateDonation) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<DonationStatus> {
            override fun createFromParcel(parcel: Parcel): DonationStatus {
                // Kotlin evaluates named arguments in the order they appear at the call site, and
                // here that order matches the write order: string, presence int, optional int,
                // flag int.
                return DonationStatus(
                    campaignId = parcel.readString()!!,
                    order = if (parcel.readInt() != 0) parcel.readInt() else null,
                    autoOpenCreateDonation = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DonationStatus?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant with the same one-string parcel layout as InitiativePage.
     */
    data class Banner(override val campaignId: String) : CampaignDetailIntentParam("banner") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Carries a non-null order plus two non-null strings, filter and sort, alongside the campaign
     * id.
     */
    data class Explore(override val campaignId: String, val order: Int, val filter: String, val sort: String) : CampaignDetailIntentParam("Explore") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Layout is id, order, filter, sort; the reader below depends on this exact sequence.
            out.writeString(campaignId)
            out.writeInt(order)
            out.writeString(filter)
            out.writeString(sort)
        }

        companion object CREATOR : Parcelable.Creator<Explore> {
            override fun createFromParcel(parcel: Parcel): Explore {
                // Positional arguments are evaluated left to right, so the four reads occur in
                // write order; both filter and sort are forced non-null with !!, matching their
                // non-null property types.
                return Explore(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Explore?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant; only its constant type string sets it apart.
     */
    data class ScheduleDetail(override val campaignId: String) : CampaignDetailIntentParam("donasiotomatis_detail_screen") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // One string only, so its Creator reads one string and nothing else.
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<ScheduleDetail> {
            override fun createFromParcel(parcel: Parcel): ScheduleDetail {
                return ScheduleDetail(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ScheduleDetail?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant with the shared one-string layout.
     */
    data class DonateLaterReferral(override val campaignId: String) : CampaignDetailIntentParam("bottomsheet referral") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<DonateLaterReferral> {
            override fun createFromParcel(parcel: Parcel): DonateLaterReferral {
                return DonateLaterReferral(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DonateLaterReferral?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant with the shared one-string layout.
     */
    data class VideoEndButton(override val campaignId: String) : CampaignDetailIntentParam("video end blue button") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<VideoEndButton> {
            override fun createFromParcel(parcel: Parcel): VideoEndButton {
                return VideoEndButton(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VideoEndButton?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant; its parcel layout matches VideoEndButton, only the type string and
     * class differ.
     */
    data class VideoEndCampaignCard(override val campaignId: String) : CampaignDetailIntentParam("video end campaign card") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<VideoEndCampaignCard> {
            override fun createFromParcel(parcel: Parcel): VideoEndCampaignCard {
                return VideoEndCampaignCard(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VideoEndCampaignCard?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Carries the link string and the auto-open flag besides the id; hashCode and toString are
     * written out by hand instead of relying on the generated ones.
     */
    data class Deeplink(override val campaignId: String, val deeplinkUri: String, val autoOpenCreateDonation: Boolean) : CampaignDetailIntentParam("deeplink") {

        override fun hashCode(): Int {
            // Combines the three properties with multiplier 31 in the order id, flag, uri, letting
            // Int overflow wrap. For example, with id hash 10, true (Boolean hash 1231) and uri
            // hash 5: (10*31 + 1231)*31 + 5 = 47776. Equals is still the generated one over the
            // same three properties, so equal objects still get equal hashes.
            return (campaignId.hashCode() * 31 + autoOpenCreateDonation.hashCode()) * 31 + deeplinkUri.hashCode()
        }

        /**
         * Lists autoOpenCreateDonation before deeplinkUri, which is the reverse of the
         * constructor's parameter order.
         */
        override fun toString(): String {
            return "Deeplink(campaignId=$campaignId, autoOpenCreateDonation=$autoOpenCreateDonation, deeplinkUri=$deeplinkUri)"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The parcel order is id, flag, uri, which differs from the constructor's parameter order
         * of id, uri, flag.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(if (autoOpenCreateDonation) 1 else 0)
            out.writeString(deeplinkUri)
        }

        companion object CREATOR : Parcelable.Creator<Deeplink> {
            override fun createFromParcel(parcel: Parcel): Deeplink {
                // The named arguments are listed in parcel order, not constructor order, because
                // Kotlin evaluates them as written; moving deeplinkUri above
                // autoOpenCreateDonation would read the flag int as a string.
                return Deeplink(
                    campaignId = parcel.readString()!!,
                    autoOpenCreateDonation = parcel.readInt() != 0,
                    deeplinkUri = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Deeplink?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same fields, same hand-written hashCode and toString, and same parcel layout as Deeplink;
     * only the class and its constant type string differ.
     */
    data class OrganicDeeplink(override val campaignId: String, val deeplinkUri: String, val autoOpenCreateDonation: Boolean) : CampaignDetailIntentParam("organic") {

        override fun hashCode(): Int {
            // Same formula as Deeplink.hashCode; a Deeplink and an OrganicDeeplink with identical
            // fields hash alike, but generated equals still keeps them unequal because their
            // classes differ.
            return (campaignId.hashCode() * 31 + autoOpenCreateDonation.hashCode()) * 31 + deeplinkUri.hashCode()
        }

        override fun toString(): String {
            return "OrganicDeeplink(campaignId=$campaignId, autoOpenCreateDonation=$autoOpenCreateDonation, deeplinkUri=$deeplinkUri)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Written as id, flag, uri, the same sequence the reader below consumes.
            out.writeString(campaignId)
            out.writeInt(if (autoOpenCreateDonation) 1 else 0)
            out.writeString(deeplinkUri)
        }

        companion object CREATOR : Parcelable.Creator<OrganicDeeplink> {
            override fun createFromParcel(parcel: Parcel): OrganicDeeplink {
                // As in Deeplink, argument order follows the parcel, not the constructor, and
                // Kotlin evaluates them in that written order.
                return OrganicDeeplink(
                    campaignId = parcel.readString()!!,
                    autoOpenCreateDonation = parcel.readInt() != 0,
                    deeplinkUri = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OrganicDeeplink?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Adds a non-null Int order to the id; zero and negative values are written and read back
     * unchanged.
     */
    data class LoveList(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("lovelist") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            // Two-value layout: string then int, shared by every variant below that carries an id
            // and an Int.
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<LoveList> {
            override fun createFromParcel(parcel: Parcel): LoveList {
                // Reads the string before the int because positional arguments are evaluated left
                // to right.
                return LoveList(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<LoveList?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant with the shared one-string layout.
     */
    data class SuccessReferral(override val campaignId: String) : CampaignDetailIntentParam("success referral") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<SuccessReferral> {
            override fun createFromParcel(parcel: Parcel): SuccessReferral {
                return SuccessReferral(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SuccessReferral?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds fundraiserIndex as a plain Int; no range check is made here, so any value round-trips
     * as given.
     */
    data class Fundraiser(override val campaignId: String, val fundraiserIndex: Int) : CampaignDetailIntentParam("fundraiser") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            // Same string-then-int layout as LoveList, so the reader mirrors it exactly.
            out.writeInt(fundraiserIndex)
        }

        companion object CREATOR : Parcelable.Creator<Fundraiser> {
            override fun createFromParcel(parcel: Parcel): Fundraiser {
                return Fundraiser(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Fundraiser?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant with the shared one-string layout.
     */
    data class FundraiserNewsUpdate(override val campaignId: String): CampaignDetailIntentParam("fundraiser news update") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<FundraiserNewsUpdate> {
            override fun createFromParcel(parcel: Parcel): FundraiserNewsUpdate {
                return FundraiserNewsUpdate(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FundraiserNewsUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Single-field variant; its parcel layout matches FundraiserNewsUpdate.
     */
    data class FundraiserDisbursement(override val campaignId: String): CampaignDetailIntentParam("fundraiser disbursement") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<FundraiserDisbursement> {
            override fun createFromParcel(parcel: Parcel): FundraiserDisbursement {
                return FundraiserDisbursement(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FundraiserDisbursement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Id plus non-null order, using the string-then-int layout.
     */
    data class FirstDonationOnBoarding(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("first_donation_new_onboarding") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<FirstDonationOnBoarding> {
            override fun createFromParcel(parcel: Parcel): FirstDonationOnBoarding {
                return FirstDonationOnBoarding(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<FirstDonationOnBoarding?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Id plus non-null order, using the string-then-int layout.
     */
    data class POF(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("celengan warga page") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<POF> {
            override fun createFromParcel(parcel: Parcel): POF {
                return POF(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<POF?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The type is not a constant here: analyticsValue is passed to the base constructor, so two
     * instances can carry different type strings.
     */
    data class ZakatMain(override val campaignId: String, val order: Int, val analyticsValue: String) : CampaignDetailIntentParam(analyticsValue) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
            // Writing analyticsValue is the only way the type survives parceling; the reader
            // passes it back to the constructor, which passes it on to the base class again.
            out.writeString(analyticsValue)
        }

        companion object CREATOR : Parcelable.Creator<ZakatMain> {
            override fun createFromParcel(parcel: Parcel): ZakatMain {
                // Reads id, order and analyticsValue left to right; a null third string throws
                // from !!.
                return ZakatMain(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ZakatMain?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Id plus non-null order, using the string-then-int layout.
     */
    data class ZenlavioInfo(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("info penggalang dana") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<ZenlavioInfo> {
            override fun createFromParcel(parcel: Parcel): ZenlavioInfo {
                return ZenlavioInfo(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<ZenlavioInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same three-field shape and parcel layout as ZakatMain, with type again taken from
     * analyticsValue.
     */
    data class CampaignList(override val campaignId: String, val order: Int, val analyticsValue: String) : CampaignDetailIntentParam(analyticsValue) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
            // As in ZakatMain, this third write is what lets the type be rebuilt after reading.
            out.writeString(analyticsValue)
        }

        companion object CREATOR : Parcelable.Creator<CampaignList> {
            override fun createFromParcel(parcel: Parcel): CampaignList {
                // Reads the same three values in the same order they are written above.
                return CampaignList(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CampaignList?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Third variant whose type comes from analyticsValue; layout id, order, analyticsValue.
     */
    data class HomeSection(override val campaignId: String, val order: Int, val analyticsValue: String) : CampaignDetailIntentParam(analyticsValue) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
            // The parceled analyticsValue becomes the type when the object is rebuilt.
            out.writeString(analyticsValue)
        }

        companion object CREATOR : Parcelable.Creator<HomeSection> {
            override fun createFromParcel(parcel: Parcel): HomeSection {
                // Reads string, int, string, matching the writes above.
                return HomeSection(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HomeSection?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant with the shared one-string layout.
     */
    data class ChildCampaign(override val campaignId: String) : CampaignDetailIntentParam("child") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<ChildCampaign> {
            override fun createFromParcel(parcel: Parcel): ChildCampaign {
                return ChildCampaign(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ChildCampaign?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant with the shared one-string layout.
     */
    data class HomeMimezo(override val campaignId: String) : CampaignDetailIntentParam("homepage - doa") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<HomeMimezo> {
            override fun createFromParcel(parcel: Parcel): HomeMimezo {
                return HomeMimezo(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HomeMimezo?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant with the shared one-string layout.
     */
    data class NewsDetail(override val campaignId: String) : CampaignDetailIntentParam("homepage - kabar baik hari ini") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<NewsDetail> {
            override fun createFromParcel(parcel: Parcel): NewsDetail {
                return NewsDetail(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsDetail?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Id plus non-null order, with the string-then-int layout used by each search variant that
     * follows.
     */
    data class SearchResult(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("Hasil pencarian") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<SearchResult> {
            override fun createFromParcel(parcel: Parcel): SearchResult {
                return SearchResult(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchResult?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same fields and layout as SearchResult; only the type string and class differ.
     */
    data class SearchCampaignTabFeatured(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("Featured Hasil Pencarian") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<SearchCampaignTabFeatured> {
            override fun createFromParcel(parcel: Parcel): SearchCampaignTabFeatured {
                return SearchCampaignTabFeatured(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchCampaignTabFeatured?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same fields and layout as SearchResult; only the type string and class differ.
     */
    data class SearchCampaignTabNotFeatured(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("Hasil Pencarian") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<SearchCampaignTabNotFeatured> {
            override fun createFromParcel(parcel: Parcel): SearchCampaignTabNotFeatured {
                return SearchCampaignTabNotFeatured(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchCampaignTabNotFeatured?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same fields and layout as SearchResult; only the type string and class differ.
     */
    data class SearchCampaignPopular(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("Search - Featured Penggalangan Dana Pilihan") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<SearchCampaignPopular> {
            override fun createFromParcel(parcel: Parcel): SearchCampaignPopular {
                return SearchCampaignPopular(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchCampaignPopular?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same fields and layout as SearchResult; only the type string and class differ.
     */
    data class SearchCampaignRecommendation(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("Search - Rekomendasi untuk Kamu Bantu") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<SearchCampaignRecommendation> {
            override fun createFromParcel(parcel: Parcel): SearchCampaignRecommendation {
                return SearchCampaignRecommendation(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchCampaignRecommendation?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same fields and layout as SearchResult; only the type string and class differ.
     */
    data class SearchLastSeen(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("Terakhir dilihat") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<SearchLastSeen> {
            override fun createFromParcel(parcel: Parcel): SearchLastSeen {
                return SearchLastSeen(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchLastSeen?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same fields and layout as SearchResult; only the type string and class differ.
     */
    data class SearchHelpOthers(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("Bantu yang lain") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<SearchHelpOthers> {
            override fun createFromParcel(parcel: Parcel): SearchHelpOthers {
                return SearchHelpOthers(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchHelpOthers?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same fields and layout as SearchResult; only the type string and class differ.
     */
    data class SearchSeeAllCampaign(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("Lihat semua") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<SearchSeeAllCampaign> {
            override fun createFromParcel(parcel: Parcel): SearchSeeAllCampaign {
                return SearchSeeAllCampaign(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchSeeAllCampaign?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same fields and layout as SearchResult; only the type string and class differ.
     */
    data class SearchRecommendation(override val campaignId: String, val order: Int) : CampaignDetailIntentParam("Rekomendasi untuk kamu") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
            out.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<SearchRecommendation> {
            override fun createFromParcel(parcel: Parcel): SearchRecommendation {
                return SearchRecommendation(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SearchRecommendation?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant with the shared one-string layout.
     */
    data class MimezoAll(override val campaignId: String) : CampaignDetailIntentParam("Doa-doa #OrangBaik - Semua Doa") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<MimezoAll> {
            override fun createFromParcel(parcel: Parcel): MimezoAll {
                return MimezoAll(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MimezoAll?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant; its layout matches MimezoAll, only the type string differs.
     */
    data class MimezoMine(override val campaignId: String) : CampaignDetailIntentParam("Doa-doa #OrangBaik - Doa Saya") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<MimezoMine> {
            override fun createFromParcel(parcel: Parcel): MimezoMine {
                return MimezoMine(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MimezoMine?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Single-field variant; its layout matches MimezoAll and MimezoMine.
     */
    data class MimezoIndividual(override val campaignId: String) : CampaignDetailIntentParam("Doa-doa #OrangBaik - individual dua") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // One string only, so its Creator reads exactly one string back.
            out.writeString(campaignId)
        }

        companion object CREATOR : Parcelable.Creator<MimezoIndividual> {
            override fun createFromParcel(parcel: Parcel): MimezoIndividual {
                return MimezoIndividual(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MimezoIndividual?> {
                return arrayOfNulls(size)
            }
        }

    }
}
