/*
 * Packs a user id and a list of blocked users into an Android Parcel and rebuilds them from it.
 * writeToParcel writes userId, then the list size, then each BlockedUser's fields in turn.
 * CREATOR.createFromParcel reads them back in that same order and hands each entry to
 * BlockedUser.CREATOR. The nested BlockedUser writes and reads its five fields in a fixed order,
 * with the boolean stored as an int. Parcel values carry no names, so any change to a write order
 * must be matched in the reader.
 */
package com.alvitec.android.mimezo.service.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MimezoBlockedUsers(
    val blockedUserList: List<BlockedUser>,
    val userId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        // The size prefix tells the reader how many BlockedUser entries follow; an empty list
        // writes 0 and nothing after it.
        parcel.writeInt(blockedUserList.size)
        blockedUserList.forEach {
            // Entries are written back to back with no markers, so the reader depends on each
            // BlockedUser consuming exactly its own five values.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = userId
        // Mixes the fields with multiplier 31; for example, userId 2 and a list hash of 5 give 31
        // * 2 + 5 = 67.
        result = 31 * result + blockedUserList.hashCode()
        return result
    }

    override fun toString(): String {
        return "MimezoBlockedUsers(userId=$userId, blockedUserList=$blockedUserList)"
    }

    companion object CREATOR : Parcelable.Creator<MimezoBlockedUsers> {
        override fun createFromParcel(parcel: Parcel): MimezoBlockedUsers {
            // The user id is written before the list, so it has to be read first
            val userId = parcel.readInt()
            val size = parcel.readInt()
            // Capacity is preset to the count read, so adding the entries needs no regrowth.
            val blockedUserList = ArrayList<BlockedUser>(size)
            for (i in 0 until size) {
                blockedUserList.add(
                    BlockedUser.CREATOR.createFromParcel(parcel)
                )
            }
            return MimezoBlockedUsers(blockedUserList, userId)
        }

        override fun newArray(size: Int): Array<MimezoBlockedUsers?> {
            return arrayOfNulls(size)
        }
    }

    class BlockedUser(
        val secondaryId: String,
        val fullname: String,
        val isAnonymous: Boolean,
        val blockedDate: Long,
        val doaId: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(secondaryId)
            parcel.writeString(fullname)
            parcel.writeInt(if (isAnonymous) 1 else 0)
            parcel.writeLong(blockedDate)
            parcel.writeInt(doaId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two entries are equal only when all five properties match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BlockedUser) return false

            if (secondaryId != other.secondaryId) return false
            if (fullname != other.fullname) return false
            if (isAnonymous != other.isAnonymous) return false
            if (blockedDate != other.blockedDate) return false
            return doaId == other.doaId
        }

        override fun hashCode(): Int {
            var result = secondaryId.hashCode()
            result = 31 * result + fullname.hashCode()
            result = 31 * result + isAnonymous.hashCode()
            result = 31 * result + blockedDate.hashCode()
            // doaId is already an Int, so it is added without calling hashCode.
            result = 31 * result + doaId
            return result
        }

        override fun toString(): String {
            return "BlockedUser(secondaryId=$secondaryId, fullname=$fullname, isAnonymous=$isAnonymous, blockedDate=$blockedDate, doaId=$doaId)"
        }


        companion object CREATOR : Parcelable.Creator<BlockedUser> {
            override fun createFromParcel(parcel: Parcel): BlockedUser {
                return BlockedUser(parcel)
            }

            override fun newArray(size: Int): Array<BlockedUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
