/*
 * Shows help topics as grid cells built from TechniqueBean items, wired for clicks the same way as
 * CommonAdapter except that its ActionDispatcher gets action code 4, so the two adapters differ in
 * the code they pass.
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
 * Binds one grid cell per TechniqueBean; unlike CommonAdapter, the icon goes into precautions_icon.
 */
class PrecautionsAdapter :
    BaseQuickAdapter<TechniqueBean, BaseViewHolder>(R.layout.precautions_item) {

    /**
     * Null until HelpExamFragment assigns an ItemClickListener at the end of initView.
     */
    var itemListener: ItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TechniqueBean) {
        holder.setText(R.id.precautions_text, item.typeName)
        holder.setImageResource(R.id.precautions_icon, item.typeIcon)
        holder.itemView.setClick(
            ActionDispatcher(
                4,
                this,
                item
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
