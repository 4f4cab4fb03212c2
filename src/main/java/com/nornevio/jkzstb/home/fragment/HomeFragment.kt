package com.nornevio.jkzstb.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.DataUtils
import com.dream.common.adn.AdManager
import com.lxj.xpopup.core.BasePopupView
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.activity.KnowledgeActivity
import com.nornevio.jkzstb.databinding.FragmentHomeBinding
import com.nornevio.jkzstb.home.bean.TypesBean
import com.nornevio.jkzstb.home.dialog.SubiectSelectDialog
import com.nornevio.jkzstb.home.vm.HomeViewModel
import extensions.onClick
import O0OOou168O0OOoua9au168.O0o00u16cO0o00u339u16c_2
import o0oou1c6o0oou4d7u1c6.O0oOOu172O0oOOu8b2u172_2

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        const val TAB_HOME_ID = "interstitial_ad_on_tab_1"
    }

    private var carType: String = ""
    private var identification: String = ""

    override val viewModel: HomeViewModel by activityViewModels()

    override fun showAd() {
        AdManager.showHalfScreenAd(TAB_HOME_ID, requireActivity(), null)
    }

    override fun getContentLayout(): View {
        return binding.mian
    }

    override fun initListeners() {
        binding.driverLayout.onClick(HomeClickListener(this, 2))
        binding.bntCuoti.onClick(HomeClickListener(this, 3))
    }

    override fun initView() {

    }

    override fun observeData() {
        viewModel._TypesBean.observe(this) {
            showCarType(it)
        }
    }

    /**
     * 显示驾照类型
     */
    fun showCarType(types: TypesBean) {
        binding.apply {
            // A car type other than c1, a2 or a1 leaves tvCarType showing its previous text.
            when (types.mCarType) {
                "c1" -> {
                    tvCarType.text = "小车C1/C2/C3"

                }
                "a2" -> {
                    tvCarType.text = "货车A2/B2"

                }
                "a1" -> {
                    tvCarType.text = "客车A1/A3/B1"

                }
            }
            // Listeners are recreated with the current types so clicks always use the latest
            // selection. Indices 0–6 pick the target for HomeTypeClickListener.
            oneLayout.onClick(HomeTypeClickListener(this@HomeFragment, types, 0))
            twoLayout.onClick(HomeTypeClickListener(this@HomeFragment, types, 1))
            bntBiaozhun.onClick(HomeTypeClickListener(this@HomeFragment, types, 2))
            bntBikan.onClick(HomeTypeClickListener(this@HomeFragment, types, 3))
            bntLiucheng.onClick(HomeTypeClickListener(this@HomeFragment, types, 4))
            bntMiji.onClick(HomeTypeClickListener(this@HomeFragment, types, 5))
            bntMijiTwo.onClick(HomeTypeClickListener(this@HomeFragment, types, 6))
            bntJiqiao.onClick(HomeClickListener(this@HomeFragment, 0))
            // 按科目切换顶部布局和内容页
            when (types.mIdentification) {
                "1" -> {
                    // These locals shadow the fields of the same name, so the fields are not
                    // updated here.
                    val carType = types.mCarType
                    val identification = types.mIdentification
                    oneLayout.setBackgroundResource(R.drawable.bg_one)
                    oneLayout.isVisible = true
                    twoLayout.isVisible = false
                    val bundle = Bundle()
                    bundle.putString("carType", carType)
                    bundle.putString("identification", identification)
                    val subjectOneFragment = SubjectOneFragment()
                    subjectOneFragment.arguments = bundle
                    // replace removes whatever page occupies fragmentLayout, so only one subject
                    // page is attached at a time.
                    childFragmentManager.beginTransaction().replace(R.id.fragmentLayout, subjectOneFragment)
                        .commit()
                }
                "2" -> {
                    twoLayout.setBackgroundResource(R.drawable.bg_two)
                    oneLayout.isVisible = false
                    twoLayout.isVisible = true
                    childFragmentManager.beginTransaction().replace(R.id.fragmentLayout, SubjectTwoFragment()).commit()
                }
                "3" -> {
                    twoLayout.setBackgroundResource(R.drawable.bg_three)
                    oneLayout.isVisible = false
                    twoLayout.isVisible = true
                    childFragmentManager.beginTransaction().replace(R.id.fragmentLayout, SubjectThreeFragment())
                        .commit()
                }
                "4" -> {
                    oneLayout.setBackgroundResource(R.drawable.bg_four)
                    oneLayout.isVisible = true
                    twoLayout.isVisible = false
                    val bundle = Bundle()
                    bundle.putString("carType", types.mCarType)
                    bundle.putString("identification", "4")
                    val subjectFourFragment = SubjectFourFragment()
                    subjectFourFragment.arguments = bundle
                    childFragmentManager.beginTransaction().replace(R.id.fragmentLayout, subjectFourFragment).commit()
                }
            }
        }
    }

    fun showSubjectSelectDialog(carType: String) {
        val builder = O0o00u16cO0o00u339u16c_2(requireActivity())
        builder.OOOoźOOOoօź()
        val dialog: BasePopupView = SubiectSelectDialog(requireActivity(), AdCompletionCallback(this, carType))
        // The cast throws ClassCastException if the builder's value is of another type.
        dialog.popupInfo = builder.O00ooťO00ooӂť as O0oOOu172O0oOOu8b2u172_2
        dialog.show()
    }

    fun openKnowledgeActivity(longImage: Int, title: String) {
        val intent = Intent(requireContext(), KnowledgeActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putInt("longImage", longImage)
        // tab is always "1" when KnowledgeActivity is opened from this fragment.
        bundle.putString("tab", "1")
        intent.putExtras(bundle)
        requireActivity().startActivity(intent)
    }

    override fun lazyLoadData() {

    }

    override fun onStart() {
        super.onStart()
        // The stored value must hold an underscore, e.g. "a2_3" gives carType "a2" and
        // identification "3". Without one, carTypes[1] throws IndexOutOfBoundsException.
        val carTypes = DataUtils.getLocalCarType("selectType").split("_")
        carType = carTypes[0]
        identification = carTypes[1]
        // This runs on every onStart, so the subject page is replaced and click listeners rebuilt
        // each time the fragment starts again.
        showCarType(TypesBean(carType, identification))
    }
}
