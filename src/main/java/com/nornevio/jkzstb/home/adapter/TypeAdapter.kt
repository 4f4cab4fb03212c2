/*
 * Binds question types by name only; each row's click handler is built by ActionDispatcher from
 * code 14, this adapter and the TypeBean.
 */
package com.nornevio.jkzstb.home.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.bean.TypeBean
import app.ui.reset.TypeClickListener
import extensions.onClick

class TypeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.examination_type_item, null) {

    companion object{
        const val DEFAULT_VALUE = 0x0
    }

    lateinit var listener: TypeClickListener

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The unchecked cast means the data may hold only TypeBean items; anything else throws
        // ClassCastException when bound.
        val typeBean = item as TypeBean

        holder.setText(R.id.category_name, typeBean.typeName)

        holder.itemView.onClick(ActionDispatcher(14, this, typeBean))
    }
}
