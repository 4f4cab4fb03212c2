/*
 * Filters the search screen's list on each edit. It reads the search field and restores the
 * activity's searchResults when the text is empty. Otherwise it shows only those entries of the
 * carData given at construction whose name contains the text.
 */
package com.nornevio.jkzstb.car.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brarotro.cjbjcx.bean.CarBean
import com.brarotro.cjbjcx.bean.CarData
import com.nornevio.jkzstb.databinding.ActivitySearchCarBinding

class SearchTextWatcher(
    private val binding: ActivitySearchCarBinding,
    private val activity: SearchCarActivity,
    private val carData: CarData
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val searchText = binding.searchInput.text.toString()

        if (searchText.isEmpty()) {
            // 搜索框为空时，显示所有数据
            activity.adapter.setList(activity.searchResults)
            binding.topLayout.visibility = View.GONE
        } else {
            // 筛选包含搜索文本的数据
            val filteredResults = ArrayList<CarBean>()
            // Filters the captured carData, not searchResults, so a later list emission is not
            // seen here. The match is case-sensitive: "Audi" matches "Audi A4", but "audi" does
            // not.
            carData.content.forEach { carBean ->
                if (carBean.name.contains(searchText)) {
                    filteredResults.add(carBean)
                }
            }
            activity.adapter.setList(filteredResults)
            // 根据是否有结果来显示/隐藏"无搜索结果"提示
            binding.topLayout.visibility = if (filteredResults.size > 0) View.GONE else View.VISIBLE
        }
    }
}
