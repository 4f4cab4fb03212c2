/*
 * Builds the exam-help tab from two fixed topic lists, five items in a three-column grid and four
 * in a vertical list. Both adapters are lateinit fields, so initView has to run before anything
 * reads them: it creates them, attaches them to their RecyclerViews, fills their lists and only
 * then gives each an ItemClickListener that wraps this fragment. openKnowledgeActivity opens
 * KnowledgeActivity for one topic, passing its title and an image resource id, tagged with tab
 * "2".
 */
package com.nornevio.jkzstb.help.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.activity.KnowledgeActivity
import com.nornevio.jkzstb.databinding.FragmentHelpExamBinding
import com.nornevio.jkzstb.help.adapter.CommonAdapter
import com.nornevio.jkzstb.help.adapter.PrecautionsAdapter
import com.nornevio.jkzstb.home.bean.TechniqueBean
import listener.ItemClickListener

class HelpExamFragment : BaseFragment<FragmentHelpExamBinding>() {
    private lateinit var precautionsAdapter: PrecautionsAdapter
    private lateinit var commonAdapter: CommonAdapter
    private val precautionItems = ArrayList<TechniqueBean>()
    private val commonItems = ArrayList<TechniqueBean>()

    /**
     * Shows the half-screen ad for this tab's placement key, with no callback.
     */
    override fun showAd() {
        AdManager.showHalfScreenAd(
            "interstitial_ad_on_tab_2",
            requireActivity(),
            null
        )
    }

    /**
     * Gives the base class the scroll container rather than the binding root.
     */
    override fun getContainer(): View = binding.scrollContainer

    override fun onFirstVisible() {}

    override fun initObserver() {}

    override fun initListener() {}

    override fun initView() {
        precautionsAdapter = PrecautionsAdapter()
        // With three columns, the five precaution topics fill one row of three and a second row of
        // two.
        binding.secondaryList.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.secondaryList.adapter = precautionsAdapter

        commonAdapter = CommonAdapter()
        binding.primaryList.layoutManager = LinearLayoutManager(requireActivity())
        binding.primaryList.adapter = commonAdapter

        // The lists are fields, so clearing them first keeps a repeated initView from appending a
        // second copy of each topic.
        precautionItems.clear()
        precautionItems.add(TechniqueBean("报名流程", R.drawable.baoming, R.drawable.baoming_bg))
        precautionItems.add(TechniqueBean("学车流程", R.drawable.xueche, R.drawable.xueche_bg))
        precautionItems.add(TechniqueBean("驾考体检", R.drawable.jiakao_tijian, R.drawable.jiakao_tijian_bg))
        precautionItems.add(TechniqueBean("作弊处罚", R.drawable.biye_nianye, R.drawable.biye_nianye_bg))
        precautionItems.add(TechniqueBean("费用说明", R.drawable.fei_memo, R.drawable.shoucang_bg))

        commonItems.clear()
        commonItems.add(TechniqueBean("领证流程", R.drawable.lingzhen, R.drawable.lingzhen_bg))
        commonItems.add(TechniqueBean("驾照换领", R.drawable.jiazhao_huanling, R.drawable.jiazhao_huanling_bg))
        commonItems.add(TechniqueBean("驾照挂失", R.drawable.jiazhao_guashi, R.drawable.jiazhao_guashi_bg))
        commonItems.add(TechniqueBean("事故处理", R.drawable.shigu_chuli, R.drawable.shigu_chuli_bg))

        precautionsAdapter.setList(precautionItems)
        commonAdapter.setList(commonItems)

        precautionsAdapter.itemListener = ItemClickListener(this)
        commonAdapter.itemListener = ItemClickListener(this)
    }

    /**
     * Bundles the title, the image resource id under longImage and tab "2" as extras;
     * requireContext and requireActivity throw if the fragment is not attached.
     */
    fun openKnowledgeActivity(image: Int, title: String) {
        val intent = Intent(requireContext(), KnowledgeActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putInt("longImage", image)
        bundle.putString("tab", "2")
        intent.putExtras(bundle)
        requireActivity().startActivity(intent)
    }
}
