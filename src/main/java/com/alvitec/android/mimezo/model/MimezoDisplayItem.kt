/*
 * Holds one entry ready for display, copied from a Mimezo plus a display name and time label from
 * the caller, and makes it Parcelable so Android can pass it between components. fromMimezo does
 * the mapping: it adjusts only the avatar and copies every other field one to one. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, with booleans stored as
 * the ints 1 or 0. CREATOR gives that constructor to the framework.
 */
package com.alvitec.android.mimezo.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.melrilin.MimezoItem
import app.braneza.Mimezo

data class MimezoDisplayItem (
    val mimezoId: Int ,
    val avatar: String,
    val fullName: String,
    val displayName: String,
    val secondaryId : String,
    val campaignId: Int,
    val campaignTitle: String,
    val dua: String,
    val created: Long,
    val isMyDua: Boolean,
    val isAmen: Boolean,
    val isAnonymous: Boolean,
    val isHidden: Boolean,
    val duaCounter: Int,
    val doIReportIt: Boolean,
    val createdTimeLabel: String
): MimezoItem, Parcelable {

    /**
     * Reads must follow writeToParcel field by field, since a reordered read shifts values into
     * the wrong properties. Each readString is asserted non-null with !!, so a null string in the
     * parcel throws, and any non-zero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    /**
     * This write order is the parcel layout the Parcel constructor relies on, so a new property
     * needs the same position in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mimezoId)
        out.writeString(avatar)
        out.writeString(fullName)
        out.writeString(displayName)
        out.writeString(secondaryId)
        out.writeInt(campaignId)
        out.writeString(campaignTitle)
        out.writeString(dua)
        out.writeLong(created)
        out.writeInt(if (isMyDua) 1 else 0)
        out.writeInt(if (isAmen) 1 else 0)
        out.writeInt(if (isAnonymous) 1 else 0)
        out.writeInt(if (isHidden) 1 else 0)
        out.writeInt(duaCounter)
        out.writeInt(if (doIReportIt) 1 else 0)
        out.writeString(createdTimeLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Avatar rules, checked in order: an anonymous entry always gets an empty avatar, even if
         * one exists. A non-anonymous entry with an empty avatar gets a generated image URL. For
         * example, fullName "Ann Lee" gives name=Ann%20Lee in that URL.
         */
        fun fromMimezo(mimezo: Mimezo, displayName: String, createdTimeLabel: String): MimezoDisplayItem {
            var _avatar = mimezo.avatar
            val fullName = mimezo.fullName

            // Anonymous entries show no avatar; missing avatars fall back to a generated one
            if (mimezo.isAnonymous) _avatar = ""
            else if (_avatar.isEmpty())
                // Uri.encode keeps spaces and reserved characters from breaking the name query
                // parameter.
                _avatar = "https://ui-avatars.com/api/?name=${Uri.encode(fullName)}&background=e8e8e8&color=4a4a4a"


            // avatar takes the adjusted value from above rather than mimezo.avatar, while
            // displayName and createdTimeLabel come from the caller instead of the Mimezo.
            val mimezoDisplay = MimezoDisplayItem(
                mimezoId = mimezo.id,
                avatar = _avatar,
                fullName = mimezo.fullName,
                displayName = displayName,
                secondaryId = mimezo.secondaryId,
                campaignId = mimezo.campaignId,
                campaignTitle = mimezo.campaignTitle,
                dua = mimezo.dua,
                created = mimezo.created,
                isMyDua = mimezo.isMyDua,
                isAmen = mimezo.isAmen,
                isAnonymous = mimezo.isAnonymous,
                isHidden = mimezo.isHidden,
                duaCounter = mimezo.duaCounter,
                doIReportIt = mimezo.doIReportIt,
                createdTimeLabel = createdTimeLabel
            )
            return mimezoDisplay
        }
        @JvmField
        val CREATOR: Parcelable.Creator<MimezoDisplayItem> = object : Parcelable.Creator<MimezoDisplayItem> {
            override fun createFromParcel(parcel: Parcel): MimezoDisplayItem {
                return MimezoDisplayItem(parcel)
            }

            // Returns an array filled with nulls of the requested size, which the framework then
            // fills with items.
            override fun newArray(size: Int): Array<MimezoDisplayItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
