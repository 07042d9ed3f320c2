/*
 * Bundles what the success screen needs (title, target, mode, type, first schedule and whether a
 * top-up is needed) so it can travel as an intent extra. Reading and writing mirror each other
 * field by field. type and firstSchedule are nested Parcelables, and the boolean is stored as an
 * int.
 */
package com.alvitec.android.evsaza.success

import android.os.Parcel
import android.os.Parcelable
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.dalmerio.EvsaZaMode

data class SuccessEvsaZaParam(
  val evsaZaTitle: String,
  val evsaZaTarget: String,
  val mode: EvsaZaMode,
  val type: EvsaZaType,
  val firstSchedule: FirstSchedule,
  val isNeedTopUp: Boolean
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    EvsaZaMode.valueOf(parcel.readString()!!),
    parcel.readParcelable(SuccessEvsaZaParam::class.java.classLoader)!!,
    parcel.readParcelable(SuccessEvsaZaParam::class.java.classLoader)!!,
    parcel.readInt() != 0
  )

  /**
   * Order must match the parcel constructor. mode is stored by name, so EvsaZaMode.valueOf
   * needs a matching constant on read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(evsaZaTitle)
    parcel.writeString(evsaZaTarget)
    parcel.writeString(mode.name)
    parcel.writeParcelable(type, flags)
    parcel.writeParcelable(firstSchedule, flags)
    // Written as 1 or 0; the reader treats any non-zero value as true.
    parcel.writeInt(if (isNeedTopUp) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SuccessEvsaZaParam> {
    override fun createFromParcel(parcel: Parcel): SuccessEvsaZaParam {
      return SuccessEvsaZaParam(parcel)
    }

    override fun newArray(size: Int): Array<SuccessEvsaZaParam?> {
      return arrayOfNulls(size)
    }
  }
}
