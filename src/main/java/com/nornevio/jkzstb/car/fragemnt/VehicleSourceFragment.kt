/*
 * Shows a car list in a vertical RecyclerView and lets a side bar jump to rows by initial letter.
 * initView asks the view model to load the list, builds the adapter and wires the side bar and row
 * clicks. initObserver then feeds each loaded result into the adapter. Tapping the header opens
 * the search screen.
 */
package com.nornevio.jkzstb.car.fragemnt

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.car.activity.SearchCarActivity
import com.nornevio.jkzstb.car.adapter.CarListAdapter
import com.nornevio.jkzstb.car.vm.VehicleSourceViewModle
import com.nornevio.jkzstb.databinding.FragmentVehicleSourceBinding
import com.nornevio.jkzstb.car.activity.ResultCallback
import extensions.onClick

class VehicleSourceFragment : BaseFragment<FragmentVehicleSourceBinding>() {

    /**
     * Assigned in initView; the observer and the side-bar listener both read it, so it must exist
     * before either of them runs.
     */
    lateinit var carAdapter: CarListAdapter
    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", requireActivity(), null)
    }

    private val viewModel by viewModels<VehicleSourceViewModle>()

    override fun initView() {

        // Starts the load; results come back through _carList, which initObserver watches.
        viewModel.getCarList()

        carAdapter = CarListAdapter(requireActivity())

        binding.run {
            vehicleList.layoutManager = LinearLayoutManager(requireActivity())
            vehicleList.adapter = carAdapter
        }

        // Scans the adapter data in order and scrolls the first row whose initial matches to the
        // top with offset 0, so letter B with rows 0–4 under A and row 5 under B scrolls to index
        // 5; no match leaves the list where it is.
        binding.sideBar.setOnLetterChangedListener { letter -> // find the position of this letter
            carAdapter.data.forEachIndexed { index, carBean ->
                if (letter == carBean.initial) {
                    (binding.vehicleList.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(index, 0)
                    // Stops at the first match, so later rows with the same initial never win.
                    return@setOnLetterChangedListener
                }
            }
        }

        // A tapped brand opens its details from this page (ActionDispatcher case 1).
        carAdapter.itemClickListener = ResultCallback(this, 1)

    }

    override fun initObserver() {

        // Each emission replaces the adapter's token, path and rows, and token and path are set
        // before setList refreshes the list.
        viewModel._carList.observe(this)
        {
            it.run {
                carAdapter.token = this.v
                carAdapter.path = this.p
                carAdapter.setList(this.content)
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getContainer(): View {
        return binding.footerLayout
    }

    override fun initExtra() {

    }

    override fun initListener() {
        binding.headerLayout.onClick {
            val context = requireActivity()
            context.startActivity(Intent(context, SearchCarActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }


    companion object{
        const val DEFAULT_POSITION = 0
    }

}
