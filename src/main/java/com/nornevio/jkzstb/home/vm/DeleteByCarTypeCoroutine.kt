/*
 * Deletes the rows matching both carType and identification through the repository database's DAO,
 * then logs whatever that DAO call returns.
 */
package com.nornevio.jkzstb.home.vm

import android.util.Log

suspend fun deleteByCarTypeCoroutine(
    viewModel: HomeViewModel,
    carType: String,
    identification: String,
) {
    viewModel.mainRepo.database.resultbeanDao().deleteByCarTypeAndSubject(
        carType,
        identification
    ).also {
            Log.d(viewModel.TAG, "insterBillList: $it")
        }
}
