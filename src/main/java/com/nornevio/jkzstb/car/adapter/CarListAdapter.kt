/*
 * Binds CarBean rows into layout_car_item for the vehicle source list, grouping them under letter
 * headings. Each row's logo URL is built from the adapter's path and token, which the owning
 * screen sets. An initial heading shows only at the start of each run of the same letter. A row
 * tap passes the adapter and the row's item to ActionDispatcher case 1.
 */
package com.nornevio.jkzstb.car.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.cjbjcx.bean.CarBean
import com.nornevio.jkzstb.R
import com.dream.baselib.utils.ActionDispatcher
import listener.BindingResultListener
import com.dream.baselib.utils.SpUtil
import extensions.onClick as setSingleClickListener

class CarListAdapter(private val mContext: Context) : BaseQuickAdapter<CarBean, BaseViewHolder>(R.layout.layout_car_item, null) {

    /**
     * The screen a click opens the details from (ResultCallback); with none set, clicks do nothing.
     */
    var itemClickListener: BindingResultListener? = null
    /**
     * Encoded base path, and the token used to decode it and every picture; both start empty.
     */
    var path = ""
    var token = ""

    override fun convert(holder: BaseViewHolder, item: CarBean) {
        val imageView = holder.getView<ImageView>(R.id.car_logo)
        val path = SpUtil.decodeField(path, SpUtil.fieldCipherMode(), token) +
                SpUtil.decodeField(item.picture, SpUtil.fieldCipherMode(), token)
        Glide.with(mContext).load(path).into(imageView)
        holder.setText(R.id.car_name, item.name)
                .setText(R.id.car_manufacture, item.manufacture)
                .setText(R.id.car_price, item.maxPrice + "-" + item.minPrice)
        holder.setText(R.id.initial, item.initial)


        // 首字母与上一项不同时才显示首字母标题
        if (holder.position == 0) {
            holder.getView<View>(R.id.initial).visibility = View.VISIBLE
        } else {
            val preCarInfo = data[holder.position - 1]
            if (item.initial != preCarInfo.initial) {
                holder.getView<View>(R.id.initial).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.initial).visibility = View.GONE
            }
        }

        holder.itemView.setSingleClickListener {
            ActionDispatcher(1, this, item).invoke(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
