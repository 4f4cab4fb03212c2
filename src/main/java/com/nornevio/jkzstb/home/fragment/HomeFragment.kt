/*
 * Renders the home tab for the stored licence type and subject. onStart reads "selectType", splits
 * it on "_" into carType and identification, and calls showCarType. showCarType is also called
 * whenever the shared view model's _TypesBean emits. It sets the title, rebinds the section click
 * listeners with the current TypesBean and swaps the subject page inside bannerFrame.
 * showSubjectSelectDialog and openKnowledgeActivity are the entry points for opening the subject
 * picker and the knowledge screen.
 */
package com.nornevio.jkzstb.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.LogUtils
import com.dream.common.adn.AdManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.activity.KnowledgeActivity
import com.nornevio.jkzstb.databinding.FragmentHomeBinding
import com.nornevio.jkzstb.home.bean.TypesBean
import com.nornevio.jkzstb.home.dialog.SubiectSelectDialog
import com.nornevio.jkzstb.home.vm.HomeViewModel
import extensions.onClick

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        /**
         * Placement id handed to AdManager.showHalfScreenAd when showAd runs.
         */
        const val TAB_HOME_ID = "interstitial_ad_on_tab_1"
    }

    /**
     * Overwritten on every onStart from the stored "selectType" value.
     */
    var carType: String = ""
    var identification: String = ""

    /**
     * JvmName renames the generated getter, which would otherwise be getViewModel() and clash with
     * the override below; activityViewModels shares one HomeViewModel with the host activity.
     */
    @get:JvmName("homeViewModel")
    private val viewModel: HomeViewModel by activityViewModels()

    override fun getViewModel(): HomeViewModel = viewModel

    override fun showAd() {
        AdManager.showHalfScreenAd(TAB_HOME_ID, requireActivity(), null)
    }

    override fun getContainer(): View {
        return binding.sectionNine
    }

    override fun initListener() {
        binding.sectionEight.onClick(HomeActionListener(this, 2))
        binding.sectionThree.onClick(HomeActionListener(this, 3))
    }

    override fun initView() {

    }

    override fun initObserver() {
        // With this fragment as the owner, updates are delivered only while it is at least
        // started.
        viewModel._TypesBean.observe(this) {
            showCarType(it)
        }
    }

    /**
     * 显示驾照类型
     */
    fun showCarType(types: TypesBean) {
        binding.apply {
            // A car type other than c1, a2 or a1 leaves titleText showing its previous text.
            when (types.mCarType) {
                "c1" -> {
                    titleText.text = "小车C1/C2/C3"

                }
                "a2" -> {
                    titleText.text = "货车A2/B2"

                }
                "a1" -> {
                    titleText.text = "客车A1/A3/B1"

                }
            }
            // The listeners are rebuilt on every call, so each one holds the TypesBean from the
            // latest render; indices 0 to 6 tell the HomeTypeClickListener instances apart.
            sectionTen.onClick(HomeTypeClickListener(this@HomeFragment, types, 0))
            sectionEleven.onClick(HomeTypeClickListener(this@HomeFragment, types, 1))
            sectionOne.onClick(HomeTypeClickListener(this@HomeFragment, types, 2))
            sectionTwo.onClick(HomeTypeClickListener(this@HomeFragment, types, 3))
            sectionFive.onClick(HomeTypeClickListener(this@HomeFragment, types, 4))
            sectionSix.onClick(HomeTypeClickListener(this@HomeFragment, types, 5))
            sectionSeven.onClick(HomeTypeClickListener(this@HomeFragment, types, 6))
            sectionFour.onClick(HomeActionListener(this@HomeFragment, 0))
            // 按科目切换顶部布局和内容页
            when (types.mIdentification) {
                "1" -> {
                    // These locals shadow the carType and identification fields; their values come
                    // from types, not from the fields.
                    val carType = types.mCarType
                    val identification = types.mIdentification
                    // Cases "1" and "4" show sectionTen, while cases "2" and "3" show
                    // sectionEleven; an identification outside 1 to 4 leaves the visibility and
                    // the current page unchanged.
                    sectionTen.setBackgroundResource(R.drawable.bg_one)
                    sectionTen.isVisible = true
                    sectionEleven.isVisible = false
                    val bundle = Bundle()
                    bundle.putString("carType", carType)
                    bundle.putString("identification", identification)
                    val subjectOneFragment = SubjectOneFragment()
                    subjectOneFragment.arguments = bundle
                    // replace removes whatever page occupies bannerFrame, so only one subject
                    // page is attached at a time.
                    childFragmentManager.beginTransaction().replace(R.id.bannerFrame, subjectOneFragment)
                        .commit()
                }
                "2" -> {
                    sectionEleven.setBackgroundResource(R.drawable.bg_two)
                    sectionTen.isVisible = false
                    sectionEleven.isVisible = true
                    childFragmentManager.beginTransaction().replace(R.id.bannerFrame, SubjectTwoFragment()).commit()
                }
                "3" -> {
                    sectionEleven.setBackgroundResource(R.drawable.bg_three)
                    sectionTen.isVisible = false
                    sectionEleven.isVisible = true
                    childFragmentManager.beginTransaction().replace(R.id.bannerFrame, SubjectThreeFragment())
                        .commit()
                }
                "4" -> {
                    sectionTen.setBackgroundResource(R.drawable.bg_four)
                    sectionTen.isVisible = true
                    sectionEleven.isVisible = false
                    val bundle = Bundle()
                    bundle.putString("carType", types.mCarType)
                    // The literal "4" equals the matched identification, so these arguments mirror
                    // what case "1" passes; SubjectTwoFragment and SubjectThreeFragment get no
                    // arguments.
                    bundle.putString("identification", "4")
                    val subjectFourFragment = SubjectFourFragment()
                    subjectFourFragment.arguments = bundle
                    childFragmentManager.beginTransaction().replace(R.id.bannerFrame, subjectFourFragment).commit()
                }
            }
        }
    }

    fun showSubjectSelectDialog(carType: String) {
        val builder = XPopup.Builder(requireActivity())
        // The builder is used only for its popupInfo, which carries destroy-on-dismiss to the
        // dialog; the dialog's onCreate then sets its own dismiss flags on that same object.
        builder.isDestroyOnDismiss(true)
        val dialog: BasePopupView = SubiectSelectDialog(requireActivity(), HomeTitleHolder(this, carType))
        dialog.popupInfo = builder.popupInfo
        dialog.show()
    }

    fun openKnowledgeActivity(longImage: Int, title: String) {
        // requireContext and requireActivity throw IllegalStateException if the fragment is not
        // attached.
        val intent = Intent(requireContext(), KnowledgeActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putInt("longImage", longImage)
        bundle.putString("tab", "1")
        intent.putExtras(bundle)
        requireActivity().startActivity(intent)
    }

    override fun onFirstVisible() {

    }

    override fun onStart() {
        super.onStart()
        // The stored value must contain "_". For "c1_1", carType becomes "c1" and identification
        // "1", which renders the 小车C1/C2/C3 title and SubjectOneFragment. Without an underscore,
        // carTypes has one element and carTypes[1] throws IndexOutOfBoundsException.
        val carTypes = LogUtils.getString("selectType").split("_")
        carType = carTypes[0]
        identification = carTypes[1]
        showCarType(TypesBean(carType, identification))
    }
}
