/*
 * A suspend function object that reads the frame at time zero of a TitleBean's video and shows it
 * as that row's cover image. Extraction runs on whatever dispatcher the caller launches it with,
 * and only setting the bitmap switches to Main. Failures are printed and leave the image
 * unchanged.
 */
package com.nornevio.jkzstb.home.adapter

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.bean.TitleBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVideoFrameSuspendLambda(
    val adapter: TitleAdapter,
    val bean: TitleBean,
    val holder: BaseViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val videoUrl = bean.videoUrl

        // Grabs the first frame of the video as its cover image
        val retriever = MediaMetadataRetriever()

        val bitmap: Bitmap? = try {
            // The empty map means no extra request headers are sent with the URL.
            retriever.setDataSource(videoUrl, HashMap<String, String>())
            retriever.getFrameAtTime(
                0,
                MediaMetadataRetriever.OPTION_CLOSEST
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // The retriever is released on both the success and the failure path.
            retriever.release()
        }

        // A null bitmap leaves the view showing whatever image it already had.
        if (bitmap != null) {
            withContext(Dispatchers.Main) {
                holder.setImageBitmap(
                    R.id.training_item_img,
                    bitmap
                )
            }

        }
    }

}
