/*
 * Loads the full car list from VehicleSourceViewModle during view setup and shows it in a
 * searchable list whose item events go to SearchCarActivityHolder. Each emission is copied into
 * searchResults, shown in the adapter, then passed to BoundDispatchFunction1 with code 11.
 * SearchTextWatcher falls back to searchResults when the query is cleared. getViewModel and
 * getContainer give BaseActivity the view model and the content layout.
 */
package com.nornevio.jkzstb.car.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.common.adn.AdManager
import com.brarotro.cjbjcx.bean.CarBean
import com.nornevio.jkzstb.R
import com.dream.baselib.utils.BoundDispatchFunction1
import com.nornevio.jkzstb.car.adapter.SearchCarAdapter
import com.nornevio.jkzstb.car.vm.VehicleSourceViewModle
import com.nornevio.jkzstb.databinding.ActivitySearchCarBinding

class SearchCarActivity : BaseActivity<ActivitySearchCarBinding>() {
    private val vehicleSourceViewModel: VehicleSourceViewModle by viewModels()
    lateinit var adapter: SearchCarAdapter

    /**
     * Unfiltered copy of the latest result, kept apart from the adapter so that an emptied search
     * box can restore the full list.
     */
    val searchResults = ArrayList<CarBean>()

    override fun initView() {
        vehicleSourceViewModel.getCarList()
        adapter = SearchCarAdapter(R.layout.car_list_item_search).let {
            it.mContext = this
            it.token = ""

            it
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.listener = SearchCarActivityHolder(this)
    }

    override fun initExtra() {
    }

    override fun getViewModel(): BaseViewModel {
        return vehicleSourceViewModel
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab3", this, null)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun getContainer(): View {
        return binding.contentLayout
    }

    override fun initObserver() {
        vehicleSourceViewModel._carList.observe(this) {
            // Cleared first so each new emission replaces the previous entries rather than
            // appending to them; a null result or null content leaves it empty.
            searchResults.clear()
            it?.content?.forEach {
                searchResults.add(it)
            }
            adapter.setList(it?.content)
            // Hands the key, prefix and brands to the adapter and the search watcher.
            it?.let { data -> BoundDispatchFunction1(this, 11).invoke(data) }
        }
    }

    override fun initListener() {
    }
}
