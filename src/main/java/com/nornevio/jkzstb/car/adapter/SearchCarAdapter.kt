/*
 * Binds CarBean search results into layout_car_item with name, price range, manufacture and a logo
 * loaded through Glide. The logo URL joins the decoded path with the decoded picture, both decoded
 * with token. A row tap passes the adapter and the item to ActionDispatcher case 2.
 */
package com.nornevio.jkzstb.car.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.cjbjcx.bean.CarBean
import com.nornevio.jkzstb.R
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.car.activity.SearchCarActivityHolder
import com.dream.baselib.utils.SpUtil
import extensions.onClick as setSingleClickListener

class SearchCarAdapter(layoutResId: Int = R.layout.layout_car_item, data: MutableList<CarBean>? = null) : BaseQuickAdapter<CarBean, BaseViewHolder>(layoutResId, data) {
    var listener: SearchCarActivityHolder? = null
    /**
     * Both may stay null; they are passed to decodeField as they are.
     */
    var path: String? = null
    var token: String? = null
    /**
     * Must be set before the first bind, because Glide reads it in convert and reading an unset
     * lateinit throws.
     */
    lateinit var mContext: Context

    override fun convert(holder: BaseViewHolder, item: CarBean) {
        holder.setText(R.id.car_name, item.name)
        holder.setText(R.id.car_price, item.maxPrice + "-" + item.minPrice)
        holder.setText(R.id.car_manufacture, item.manufacture)
        val imageView = holder.getView<ImageView>(R.id.car_logo)
        val path = SpUtil.decodeField(path, SpUtil.fieldCipherMode(), token) +
                SpUtil.decodeField(item.picture, SpUtil.fieldCipherMode(), token)
        Glide.with(mContext).load(path).into(imageView)
        holder.itemView.setSingleClickListener {
            ActionDispatcher(2, this, item).invoke(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
