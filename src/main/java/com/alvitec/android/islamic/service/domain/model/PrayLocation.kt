/*
 * Carries a named location with latitude and longitude across a Parcel, writing and reading the
 * fields in one fixed order. Equality and hashing are written by hand over all four fields.
 */
package com.alvitec.android.islamic.service.domain.model

import android.os.Parcel
import android.os.Parcelable

class PrayLocation(val id: Int, val name: String, val lat: Double, val lon: Double) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel (int, string, double, double); changing only one
     * side misreads every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeDouble(lat)
        out.writeDouble(lon)
    }

    override fun toString(): String =
        "PrayLocation(id=$id, name=$name, lat=$lat, lon=$lon)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrayLocation) return false

        return when {
            id != other.id -> false
            name != other.name -> false
            // compareTo treats NaN as equal to itself and 0.0 as unequal to -0.0, which agrees
            // with the bit-based hashCode below.
            lat.compareTo(other.lat) != 0 -> false
            lon.compareTo(other.lon) != 0 -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        val latLongForBits = lat.toBits()
        // Folds the 64-bit pattern into an Int by XORing its high and low halves, as
        // java.lang.Double.hashCode does.
        result = 31 * result + (latLongForBits xor (latLongForBits ushr 32)).toInt()
        val lonLongForBits = lon.toBits()
        result = 31 * result + (lonLongForBits xor (lonLongForBits ushr 32)).toInt()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrayLocation> = object : Parcelable.Creator<PrayLocation> {
            override fun createFromParcel(parcel: Parcel): PrayLocation =
                PrayLocation(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble()
                )

            override fun newArray(size: Int): Array<PrayLocation?> = arrayOfNulls(size)
        }
    }
}
