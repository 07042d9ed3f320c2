/*
 * Names an initiative page either by id or by slug, each holding a single string value, and makes
 * both Parcelable. Each subtype writes just its string, so its own bytes do not record which
 * subtype it is. The subtype comes from the class record that writeParcelable adds, or from
 * calling the matching CREATOR directly.
 */
package com.alvitec.android.campaign.api.model

import android.os.Parcel
import android.os.Parcelable

sealed interface InitiativePageIdentifier : Parcelable {

    data class Id(override val value: String) : InitiativePageIdentifier {

        class IdCreator : Parcelable.Creator<Id> {
            override fun createFromParcel(parcel: Parcel): Id {
                // readString returns null if null was written; the !! turns that into an exception
                // instead of building an Id with a null value.
                return Id(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Id?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Id> = IdCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
    }

    /**
     * As distinct data classes, Slug("a") and Id("a") are not equal even though both parcel to the
     * same single string.
     */
    data class Slug(override val value: String) : InitiativePageIdentifier {

        class SlugCreator : Parcelable.Creator<Slug> {
            override fun createFromParcel(parcel: Parcel): Slug {
                return Slug(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Slug?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Slug> = SlugCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
    }

    /**
     * Both subtypes implement this through their constructor property, so code that only needs the
     * raw string can skip matching on the subtype.
     */
    val value: String
}
