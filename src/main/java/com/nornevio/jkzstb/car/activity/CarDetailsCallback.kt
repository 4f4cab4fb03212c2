/*
 * Handles a result for the car details screen in one of two ways chosen by kind. Kind 0 posts "4"
 * on the "toFragment" event bus channel and closes the activity. Any other kind treats the
 * argument as CarDetails, fills the activity's adapter and header views, and loads the cover image
 * through Glide.
 */
package com.nornevio.jkzstb.car.activity

import com.bumptech.glide.Glide
import com.brarotro.cjbjcx.bean.CarDetails
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dream.baselib.utils.SpUtil

class CarDetailsCallback(val activity: CarDetailsActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                LiveEventBus.get<String>("toFragment").post("4")
                activity.finish()
            }
            else -> {
                // The cast throws if the argument is null or is not a CarDetails.
                val details = o as CarDetails
                val adapter = activity.adapter
                // Token and path go onto the adapter before setList hands over the new rows.
                adapter.token = details.v
                adapter.path = details.p
                adapter.setList(details.content)
                val binding = activity.binding
                // The header shows the first entry; an empty content list leaves it as it is.
                val data = details.content.firstOrNull() ?: return
                with(binding) {
                    carTitleTv.text = data.name
                    carBrandTv.text = data.manufacture
                    carMileageTv.text = data.price
                    carModelTv.text = data.manufacture
                    carColorTv.text = data.yearType
                    carPriceTv.text = data.sizeType
                    carYearTv.text = data.maxSpeed
                }
                // The cover URL is the response's decoded base path followed by the first entry's
                // decoded logo, both decoded with the same cipher mode and token v.
                val path = SpUtil.decodeField(details.p, SpUtil.fieldCipherMode(), details.v) +
                        SpUtil.decodeField(data.logo, SpUtil.fieldCipherMode(), details.v)
                Glide.with(activity).load(path).into(binding.coverIv)
            }
        }
    }
}
