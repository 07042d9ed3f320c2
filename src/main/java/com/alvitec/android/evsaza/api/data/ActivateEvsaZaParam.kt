/*
 * Defines four parameter types for activating, reactivating or updating a schedule and for
 * updating a program, each serialized by hand through Android's Parcel so it can cross a
 * Parcelable boundary. In each type, writeToParcel writes fields in a fixed sequence and the
 * companion CREATOR reads them back in exactly that sequence. Enums are stored by their constant
 * name, and booleans are stored as ints. Nullable fields get an int presence flag before their
 * value. Nested Parcelables are read with the owning class's class loader.
 */
package com.alvitec.android.evsaza.api.data

import android.os.Parcel
import android.os.Parcelable
import app.network.result.RunDay
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import program.CodeProgram

/**
 * Because the class is sealed, a `when` over it is exhaustive across the four subtypes; each
 * subtype owns its own parcel layout and CREATOR.
 */
sealed class ActivateEvsaZaParam : Parcelable {

    data class ActivateSchedule(
        val evsaZaTargetId: String,
        val evsaZaTitle: String,
        val type: EvsaZaType,
        val isRequestableUserData: Boolean,
        val interval: ScheduleInterval,
        val codeProgram: CodeProgram,
    ) : ActivateEvsaZaParam() {

        /**
         * Returning 0 declares that no file descriptors are carried in the parcel.
         */
        override fun describeContents(): Int {  return 0 }

        /**
         * Layout is targetId, title, type, user-data flag, interval name, program name;
         * createFromParcel must read in this same order or every later field shifts.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(evsaZaTargetId)
            out.writeString(evsaZaTitle)
            out.writeParcelable(type, flags)
            // True is written as 1 and false as 0; the reader treats any nonzero int as true.
            out.writeInt(if (isRequestableUserData) 1 else 0)
            // The enum is stored by name and rebuilt with valueOf, so renaming a constant changes
            // what is written, and an unknown name makes valueOf throw IllegalArgumentException.
            out.writeString(interval.name)
            out.writeString(codeProgram.name)
        }

        companion object CREATOR : Parcelable.Creator<ActivateSchedule> {
            /**
             * Each `readString()!!` throws NullPointerException if the parcel holds a null string
             * at that position, so none of these String fields may be null.
             */
            override fun createFromParcel(parcel: Parcel): ActivateSchedule {
                return ActivateSchedule(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<EvsaZaType>(ActivateSchedule::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    ScheduleInterval.valueOf(parcel.readString()!!),
                    CodeProgram.valueOf(parcel.readString()!!),
                )

            }

            /**
             * The framework uses this to size arrays of this type; slots start as null.
             */
            override fun newArray(size: Int): Array<ActivateSchedule?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * ReactivateSchedule and UpdateSchedule have the same fields and the same parcel layout, so a
     * change to one layout is usually wanted in the other.
     */
    data class ReactivateSchedule(
        val scheduleId: Int,
        val status: ScheduleStatus,
        val title: String,
        val target: String,
        val type: EvsaZaType,
        val interval: ScheduleInterval,
        val runTime: KtbsTime,
        val runDay: RunDay?,
        val runDate: Int?,
        val amount: Long,
        val paymentMethodId: Int,
        val isCustomizableTime: Boolean,
        val isRequestableUserData: Boolean,
        val isUserDataShared: Boolean,
    ) : ActivateEvsaZaParam() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: id, status name, title, target, type, interval name, runTime, runDay flag and
         * name, runDate flag and value, amount, paymentMethodId, then three boolean ints.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(scheduleId)
            out.writeString(status.name)
            out.writeString(title)
            out.writeString(target)
            out.writeParcelable(type, flags)
            out.writeString(interval.name)
            out.writeParcelable(runTime, flags)
            // Nullable values are written as a presence flag followed by the value
            if (runDay == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeString(runDay.name)
            }
            // For runDate = 15, two ints are written (1 then 15); for null, only the 0 is written,
            // so the reader must check the flag before reading a value.
            if (runDate == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(runDate)
            }
            // Amount is written as a long and must be read with readLong, not readInt, to keep the
            // positions of the following fields aligned.
            out.writeLong(amount)
            out.writeInt(paymentMethodId)
            out.writeInt(if (isCustomizableTime) 1 else 0)
            out.writeInt(if (isRequestableUserData) 1 else 0)
            out.writeInt(if (isUserDataShared) 1 else 0)

        }

        companion object CREATOR : Parcelable.Creator<ReactivateSchedule> {
            /**
             * Constructor arguments are positional and are evaluated in source order, which is
             * what makes these inline reads follow the write order.
             */
            override fun createFromParcel(parcel: Parcel): ReactivateSchedule {
                return ReactivateSchedule(
                    parcel.readInt(),
                    ScheduleStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<EvsaZaType>(ReactivateSchedule::class.java.classLoader)!!,
                    ScheduleInterval.valueOf(parcel.readString()!!),
                    parcel.readParcelable<KtbsTime>(ReactivateSchedule::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else {
                        // The name is read only when the flag was nonzero; otherwise the next int
                        // in the parcel is already the runDate presence flag.
                        RunDay.valueOf(parcel.readString()!!)
                    },
                    if (parcel.readInt() == 0) null else {
                        // This reads the runDate value only after a flag of 1, mirroring the
                        // two-int form written in writeToParcel.
                        parcel.readInt()
                    },
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ReactivateSchedule?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class UpdateSchedule(
        val scheduleId: Int,
        val status: ScheduleStatus,
        val title: String,
        val target: String,
        val type: EvsaZaType,
        val interval: ScheduleInterval,
        val runTime: KtbsTime,
        val runDay: RunDay?,
        val runDate: Int?,
        val amount: Long,
        val paymentMethodId: Int,
        val isCustomizableTime: Boolean,
        val isRequestableUserData: Boolean,
        val isUserDataShared: Boolean,
    ) : ActivateEvsaZaParam() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This uses the same sequence as ReactivateSchedule.writeToParcel, and the same
         * presence-flag scheme applies for runDay and runDate.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(scheduleId)
            out.writeString(status.name)
            out.writeString(title)
            out.writeString(target)
            out.writeParcelable(type, flags)
            out.writeString(interval.name)
            out.writeParcelable(runTime, flags)
            // Nullable values are written as a presence flag followed by the value
            if (runDay == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeString(runDay.name)
            }
            if (runDate == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(runDate)
            }
            out.writeLong(amount)
            out.writeInt(paymentMethodId)
            out.writeInt(if (isCustomizableTime) 1 else 0)
            out.writeInt(if (isRequestableUserData) 1 else 0)
            out.writeInt(if (isUserDataShared) 1 else 0)

        }

        companion object CREATOR : Parcelable.Creator<UpdateSchedule> {
            override fun createFromParcel(parcel: Parcel): UpdateSchedule {
                return UpdateSchedule(
                    parcel.readInt(),
                    ScheduleStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<EvsaZaType>(UpdateSchedule::class.java.classLoader)!!,
                    ScheduleInterval.valueOf(parcel.readString()!!),
                    parcel.readParcelable<KtbsTime>(UpdateSchedule::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else {
                        // As in ReactivateSchedule, the RunDay name exists in the parcel only when
                        // the preceding flag is nonzero.
                        RunDay.valueOf(parcel.readString()!!)
                    },
                    if (parcel.readInt() == 0) null else {
                        parcel.readInt()
                    },
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<UpdateSchedule?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The constructor puts amount first, but the parcel layout puts category first, so the reader
     * below cannot pass reads inline to the constructor.
     */
    data class UpdateEvsaZaProgram(
        val amount: Long,
        val interval: ScheduleInterval,
        val selectedTime: KtbsTime,
        val category: String,
        val categoryTitle: String,
        val description: String,
        val iconUrl: String,
        val additionalInfo: String,
        val isCustomizableTime: Boolean,
    ) : ActivateEvsaZaParam() {
        // hashCode and toString follow the parcel field order rather than the constructor order
        override fun hashCode(): Int {
            // Each step multiplies the running value by 31 and adds the next field's hash. The
            // generated data-class equals compares these same nine properties, so equal instances
            // still produce equal hash codes.
            var result = category.hashCode()
            result = 31 * result + categoryTitle.hashCode()
            result = 31 * result + interval.hashCode()
            result = 31 * result + selectedTime.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + iconUrl.hashCode()
            result = 31 * result + additionalInfo.hashCode()
            result = 31 * result + isCustomizableTime.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpdateEvsaZaProgram(category=$category, categoryTitle=$categoryTitle, interval=$interval, " +
                "selectedTime=$selectedTime, amount=$amount, description=$description, iconUrl=$iconUrl, " +
                "additionalInfo=$additionalInfo, isCustomizableTime=$isCustomizableTime)"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is category, categoryTitle, interval name, selectedTime, amount, description,
         * iconUrl, additionalInfo, then the boolean as an int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(category)
            out.writeString(categoryTitle)
            out.writeString(interval.name)
            out.writeParcelable(selectedTime, flags)
            out.writeLong(amount)
            out.writeString(description)
            out.writeString(iconUrl)
            out.writeString(additionalInfo)
            out.writeInt(if (isCustomizableTime) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<UpdateEvsaZaProgram> {
            override fun createFromParcel(parcel: Parcel): UpdateEvsaZaProgram {
                // Fields are first read into locals in parcel order, because constructor order
                // differs and inline reads would consume them in the wrong sequence.
                val category = parcel.readString()!!
                val categoryTitle = parcel.readString()!!
                val interval = ScheduleInterval.valueOf(parcel.readString()!!)
                val selectedTime = parcel.readParcelable<KtbsTime>(UpdateEvsaZaProgram::class.java.classLoader)!!
                val amount = parcel.readLong()
                val description = parcel.readString()!!
                val iconUrl = parcel.readString()!!
                val additionalInfo = parcel.readString()!!
                val isCustomizableTime = parcel.readInt() != 0
                // Locals are passed positionally in constructor order, so any reordering of
                // constructor parameters must also be applied to this call.
                return UpdateEvsaZaProgram(
                    amount, interval, selectedTime,
                    category, categoryTitle, description, iconUrl, additionalInfo, isCustomizableTime
                )
            }

            /**
             * This returns an array of the requested size with every slot null, for the framework
             * to fill.
             */
            override fun newArray(size: Int): Array<UpdateEvsaZaProgram?> {
                return arrayOfNulls(size)
            }
        }
    }

}
