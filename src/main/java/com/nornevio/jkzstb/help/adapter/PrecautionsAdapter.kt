package com.nornevio.jkzstb.help.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.bean.TechniqueBean
import ext.setClick
import listener.ItemClickListener

/**
 * Binds one grid cell per TechniqueBean; unlike CommonAdapter, the icon goes into item_image.
 */
class PrecautionsAdapter :
    BaseQuickAdapter<TechniqueBean, BaseViewHolder>(R.layout.item_help_precautions) {

    var onItemClickListener: ItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TechniqueBean) {
        holder.setText(R.id.item_title, item.typeName)
        holder.setImageResource(R.id.item_image, item.typeIcon)
        // The first ActionDispatcher argument is 4 here and 3 in CommonAdapter, which tells the
        // two lists apart.
        holder.itemView.setClick(
            ActionDispatcher(
                4,
                this,
                item
            )
        )
    }
}
