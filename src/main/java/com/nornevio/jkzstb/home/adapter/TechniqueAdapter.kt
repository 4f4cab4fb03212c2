/*
 * Binds technique categories with name and icon, and gives each row a click handler built by
 * ActionDispatcher from code 12, this adapter and the item.
 */
package com.nornevio.jkzstb.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.bean.TechniqueBean
import extensions.onClick

class TechniqueAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.examination_technique_item, null) {

    companion object{
        const val DEFAULT_VALUE = 0x0
    }

    lateinit var itemListener: DataCallback

    override fun convert(holder: BaseViewHolder, item: Any) {
        val type = item as TechniqueBean

        holder.setText(R.id.category_name,type.typeName)
        // typeIcon goes to setImageResource, so it must hold a drawable resource id.
        holder.setImageResource(R.id.technique_iv_type,type.typeIcon)

        holder.itemView.onClick(ActionDispatcher(12, this, type))
    }
}
