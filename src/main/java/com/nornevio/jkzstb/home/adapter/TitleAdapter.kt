package com.nornevio.jkzstb.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.bean.TitleBean
import extensions.onClick

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TitleAdapter: BaseQuickAdapter<Any, BaseViewHolder>(R.layout.examination_title_item, null) {

    companion object{
        const val DEFAULT_VALUE = 0x0
    }

    lateinit var listener: PracticeCallback

    override fun convert(holder: BaseViewHolder, item: Any) {
        val title = item as TitleBean

        holder.setText(R.id.training_item_title,title.mTitle)
            // A frame still loading for the title this row showed before must not land on it.
            (holder.itemView.tag as? Job)?.cancel()
            // These two titles match by exact text and use bundled pictures. Every other title
            // loads a video frame.
            when {
                title.mTitle.equals("倒车入库") -> {
                    holder.setImageResource(R.id.training_item_img,R.drawable.queue_pic)
                }
                title.mTitle.equals("直角转弯") -> {
                    holder.setImageResource(R.id.training_item_img,R.drawable.striaght_pic)
                }
                else -> {
                    // Other items show a frame taken from their video
                    // The picture this row showed before goes; the load ends with the screen.
                    holder.setImageDrawable(R.id.training_item_img, null)
                    holder.itemView.tag = (context as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                        // Time 0 takes the first frame. A null bitmap leaves the image as it was.
                        LoadVideoFrameSuspendLambda(this@TitleAdapter, title, holder).invoke(this)
                    }
                }
            }

        // A tap on the row sends action 13 with this title.
        holder.itemView.onClick(ActionDispatcher(13, this, title))
    }
}
