/*
 * Rebuilds ResultBean objects from a Parcel field by field, and creates empty arrays for
 * Parcelable array reads.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.nornevio.jkzstb.home.room.ResultBean

/**
 * ResultBean's Parcelable.Creator; reads the fields in the order ResultBean.writeToParcel writes
 * them. A string written as null is read back as "".
 */
class ResultBeanCreator(val kind: Int) : Parcelable.Creator<ResultBean> {
    /**
     * There are sixteen reads in a fixed order: two strings, two ints, ten strings, an int turned
     * into a Boolean (any nonzero value is true), and a final string. If ResultBean's write order
     * changes without this one, every field after the change is read wrongly.
     */
    override fun createFromParcel(parcel: Parcel): ResultBean = ResultBean(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
    )

    override fun newArray(size: Int): Array<ResultBean?> = arrayOfNulls(size)
}
