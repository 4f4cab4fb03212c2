/*
 * Shows help topics as rows, filling each row's text and image from a TechniqueBean and routing a
 * tap anywhere on the row to an ActionDispatcher that receives action code 3, this adapter and the
 * tapped item.
 */
package com.nornevio.jkzstb.help.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.bean.TechniqueBean
import extensions.onClick as setClick
import listener.ItemClickListener

/**
 * Binds one help row per TechniqueBean, showing typeName as the title and typeIcon in img.
 */
class CommonAdapter :
    BaseQuickAdapter<TechniqueBean, BaseViewHolder>(R.layout.common_item) {

    /**
     * Stays null until HelpExamFragment assigns an ItemClickListener after handing this adapter
     * its list.
     */
    var itemListener: ItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TechniqueBean) {
        holder.setText(R.id.text, item.typeName)
        holder.setImageResource(R.id.img, item.typeIcon)
        holder.itemView.setClick(
            ActionDispatcher(
                3,
                this,
                item
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
