/*
 * Fills the subject-two tab's two grid lists and hooks up its header texts, in the same way as the
 * subject-three fragment but with its own entries and handler index 1. initView puts five video
 * entries, each a title with a video address, into a two-column list. It puts ten techniques, each
 * a name with two fixed numbers, into a five-column list, and both adapters then share one
 * BaseFragmentHolder. initListener attaches SubjectTwoTabColorToggle to subtitleText and
 * titleText. The lateinit adapters exist only after initView has run.
 */
package com.nornevio.jkzstb.home.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseFragment
import com.nornevio.jkzstb.databinding.FragmentSubjectTwoBinding
import com.nornevio.jkzstb.home.adapter.TechniqueAdapter
import com.nornevio.jkzstb.home.adapter.TitleAdapter
import com.nornevio.jkzstb.home.bean.TechniqueBean
import com.nornevio.jkzstb.home.bean.TitleBean
import extensions.onClick

class SubjectTwoFragment : BaseFragment<FragmentSubjectTwoBinding>() {

    /**
     * Reading either adapter before initView throws UninitializedPropertyAccessException.
     */
    lateinit var titleAdapter: TitleAdapter
    lateinit var techniqueAdapter: TechniqueAdapter
    val titleList = arrayListOf<TitleBean>()
    val techniqueList = arrayListOf<TechniqueBean>()

    override fun initView() {
        titleAdapter = TitleAdapter()
        binding.run {
            // Two columns for five entries give rows of two, two and one.
            secondListView.layoutManager = GridLayoutManager(requireActivity(), 2)
            secondListView.adapter = titleAdapter
            // The lists are fragment fields, so clearing first stops a repeated initView from
            // doubling them.
            titleList.clear()
            titleList.add(
                TitleBean(
                    "曲线",
                    "https://videos.example/glb/1253419550997741568/42101889/e444775a169d.mp4"
                )
            )
            titleList.add(
                TitleBean(
                    "倒车入库",
                    "https://vd2.bdstatic.com/mda-pf5at048xzuczmpf/cae_h264/1686094507579304141/mda-pf5at048xzuczmpf.mp4\n"
                )
            )
            titleList.add(
                TitleBean(
                    "直角转弯",
                    "https://vd2.bdstatic.com/mda-pf7jmn96yb76bqdi/540p/h264_cae/1686232305105879718/mda-pf7jmn96yb76bqdi.mp4\n"
                )
            )
            titleList.add(
                TitleBean(
                    "侧方位停车",
                    "https://qvod.yiche.com/03bd754cvodtransbj1251489075/dac02ded1397757900217345747/v.f128249.mp4\n"
                )
            )
            titleList.add(
                TitleBean(
                    "坡道定点与起步",
                    "https://videos.example/glb/1253419550997741568/42101889/f736f8c455fb.mp4"
                )
            )
            titleAdapter.setList(titleList)
            // Both lists share the same click handler, selected by index 1
            titleAdapter.listener = BaseFragmentHolder(this@SubjectTwoFragment, 1)
            techniqueAdapter = TechniqueAdapter()
            // Ten techniques across five columns fill exactly two rows.
            listView.layoutManager = GridLayoutManager(requireActivity(), 5)
            listView.adapter = techniqueAdapter
            // Cleared for the same reason as titleList, before the ten entries are added.
            techniqueList.clear()
            techniqueList.add(TechniqueBean("安全带", 2131165308, 2131165751))
            techniqueList.add(TechniqueBean("点火开关", 2131165436, 2131165756))
            techniqueList.add(TechniqueBean("方向盘", 2131165437, 2131165757))
            techniqueList.add(TechniqueBean("离合器", 2131165747, 2131165772))
            techniqueList.add(TechniqueBean("加速踏板", 2131165491, 2131165761))
            techniqueList.add(TechniqueBean("制动刹车", 2131166068, 2131165776))
            techniqueList.add(TechniqueBean("驻车制动", 2131166072, 2131165779))
            techniqueList.add(TechniqueBean("座椅调整", 2131166076, 2131165781))
            techniqueList.add(TechniqueBean("后视镜", 2131165447, 2131165759))
            techniqueList.add(TechniqueBean("指示灯", 2131166070, 2131165777))
            techniqueAdapter.setList(techniqueList)
            techniqueAdapter.itemListener =
                BaseFragmentHolder(
                    this@SubjectTwoFragment,
                    1
                )
        }
    }

    /**
     * Visibility hooks do nothing here; setup lives in initView and initListener.
     */
    override fun onFirstVisible() {
    }

    override fun initListener() {
        binding.run {
            // Each header gets its own toggle over the shared binding, and the two toggles differ
            // only by index, 0 or 1.
            subtitleText.onClick(SubjectTwoTabColorToggle(this, 0))
            titleText.onClick(SubjectTwoTabColorToggle(this, 1))
        }
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    companion object {
        /**
         * A compile-time constant 0 on the class, reachable as SubjectTwoFragment.defaultIndex
         * without an instance.
         */
        const val defaultIndex = 0
    }
}
