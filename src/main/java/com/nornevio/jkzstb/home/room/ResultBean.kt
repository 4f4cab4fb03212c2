/*
 * Defines the ResultBean row stored by Room, which also travels between Android components as a
 * Parcelable. Room maps each constructor property to a column, renaming id to original_id, and
 * generates keyId when it is 0. writeToParcel writes the fields in a fixed order.
 */
package com.nornevio.jkzstb.home.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import android.os.Parcelable.Creator
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import parcel.ResultBeanCreator

/**
 * 答案结果
 */

@Keep
@Entity
class ResultBean(
    //答案
    var answer: String,
    //解析
    var explains: String,
    //ID
    @ColumnInfo(name = "original_id")
    var id: Int,
    //内部ID
    @PrimaryKey(autoGenerate = true)
    var keyId: Int = 0,
    //ABCD选项
    var item1: String,
    var item2: String,
    var item3: String,
    var item4: String,
    //问题
    var question: String,
    //图片地址
    var url: String,
    //用户输入
    var myInput: String,
    var myInputs: String,
    //题目标识
    var identification: String,
    //练习类型
    var type: String,
    //是否收藏
    var isCollection: Boolean,
    //车型
    var carType: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the order in which CREATOR reads the fields back, so adding a
     * field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answer)
        dest.writeString(explains)
        dest.writeInt(id)
        dest.writeInt(keyId)
        dest.writeString(item1)
        dest.writeString(item2)
        dest.writeString(item3)
        dest.writeString(item4)
        dest.writeString(question)
        dest.writeString(url)
        dest.writeString(myInput)
        dest.writeString(myInputs)
        dest.writeString(identification)
        dest.writeString(type)
        // Parcel has no Boolean write here, so the flag goes out as an Int: 1 for true, 0 for
        // false.
        dest.writeInt(if (isCollection) 1 else 0)
        dest.writeString(carType)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ResultBean> = ResultBeanCreator(3)
    }
}
