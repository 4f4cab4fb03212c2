/*
 * Binds CarListBean rows into layout_vehicle_type_item and keeps one row highlighted. pos holds
 * the highlighted index; convert paints that row white and the rest gray. A tap hands the adapter,
 * holder and item to ViewClickDispatcher case 1. The logo URL is the decoded path followed by the
 * decoded logo, both decoded with token.
 */
package com.nornevio.jkzstb.car.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.cjbjcx.bean.CarListBean
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.car.activity.CarDetailsActivityHolder
import com.dream.baselib.utils.ViewClickDispatcher
import com.dream.baselib.utils.SpUtil
import extensions.onClick as setSingleClickListener

class TypeCarAdapter(layoutResId: Int = R.layout.layout_vehicle_type_item, data: MutableList<CarListBean>? = null) : BaseQuickAdapter<CarListBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var pos = DEFAULT_VALUE
    /**
     * mContext must be set before binding, or it throws. With no callback, a click only moves the
     * highlight.
     */
    var callback: CarDetailsActivityHolder? = null
    lateinit var mContext: Context
    var path: String? = null
    var token: String? = null

    override fun convert(holder: BaseViewHolder, item: CarListBean) {
        holder.setText(R.id.car_name, item.name)
        holder.setText(R.id.car_price, item.price)
        holder.setText(R.id.car_manufacture, item.manufacture)
        val imageView = holder.getView<ImageView>(R.id.car_logo)
        val path = SpUtil.decodeField(path, SpUtil.fieldCipherMode(), token) +
                SpUtil.decodeField(item.logo, SpUtil.fieldCipherMode(), token)
        Glide.with(mContext).load(path).into(imageView)

        // With pos 2, row 2 gets the white background and rows 0, 1 and 3 get gray. Both branches
        // are set because a recycled view keeps its old background.
        if (pos == holder.position) {
            holder.setBackgroundResource(R.id.background, R.drawable.background_white)
        } else {
            holder.setBackgroundResource(R.id.background, R.drawable.background_gray)
        }

        holder.itemView.setSingleClickListener {
            ViewClickDispatcher(1, this, holder, item).invoke(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
