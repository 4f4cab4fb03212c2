/*
 * Runs one of two VehicleSourceActivity actions chosen by type. 0 opens SearchCarActivity and
 * ignores the argument; any other value loads the CarData argument's v, p and content into the
 * activity's car adapter.
 */
package com.nornevio.jkzstb.car.activity

import android.content.Intent
import com.brarotro.cjbjcx.bean.CarData

class VehicleSourceClickLambda(
    private val activity: VehicleSourceActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (type) {
            0 -> {
                activity.startActivity(Intent(activity, SearchCarActivity::class.java))
            }

            else -> {

                // A null or non-CarData argument makes this cast throw.
                val carData = item as CarData
                activity.carAdapter.apply {
                    token = carData.v
                    path = carData.p
                    setList(carData.content)
                }
            }
        }
    }
}
