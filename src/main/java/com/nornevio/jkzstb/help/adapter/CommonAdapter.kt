package com.nornevio.jkzstb.help.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.bean.TechniqueBean
import ext.setClick
import listener.ItemClickListener

/**
 * Binds one help row per TechniqueBean, showing typeName as the title and typeIcon in item_icon.
 */
class CommonAdapter :
    BaseQuickAdapter<TechniqueBean, BaseViewHolder>(R.layout.item_help_common) {

    var onItemClickListener: ItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TechniqueBean) {
        holder.setText(R.id.item_title, item.typeName)
        holder.setImageResource(R.id.item_icon, item.typeIcon)
        // The first ActionDispatcher argument is 3 here and 4 in PrecautionsAdapter, which tells
        // the two lists apart.
        holder.itemView.setClick(
            ActionDispatcher(
                3,
                this,
                item
            )
        )
    }
}
