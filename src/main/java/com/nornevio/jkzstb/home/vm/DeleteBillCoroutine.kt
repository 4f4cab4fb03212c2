/*
 * Deletes a ResultBean through the view model's repository, then logs whatever the delete call
 * returns under the view model's TAG.
 */
package com.nornevio.jkzstb.home.vm

import android.util.Log
import com.nornevio.jkzstb.home.room.ResultBean

suspend fun deleteBillCoroutine(viewModel: HomeViewModel, bean: ResultBean) {
   viewModel.mainRepo.delete(bean).also {
       Log.d(viewModel.TAG, "insterBillList: ${it}")
   }
}
