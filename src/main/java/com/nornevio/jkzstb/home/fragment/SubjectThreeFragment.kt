/*
 * Fills the subject-three tab's two grid lists and wires up their clicks and the tab headers.
 * initView builds a two-column list of five video entries, each a title with a video address. It
 * also builds a five-column list of five techniques, each a name with two fixed numbers, and gives
 * both adapters the same BaseFragmentHolder with index 0. initListener attaches
 * SubjectThreeTabColorToggle to the two header texts. initView must run before anything reads the
 * two lateinit adapters.
 */
package com.nornevio.jkzstb.home.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseFragment
import com.nornevio.jkzstb.databinding.FragmentSubjectThreeBinding
import com.nornevio.jkzstb.home.adapter.TechniqueAdapter
import com.nornevio.jkzstb.home.adapter.TitleAdapter
import com.nornevio.jkzstb.home.bean.TechniqueBean
import com.nornevio.jkzstb.home.bean.TitleBean
import extensions.onClick

class SubjectThreeFragment : BaseFragment<FragmentSubjectThreeBinding>() {

    /**
     * Set only in initView; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleAdapter: TitleAdapter
    lateinit var techniqueAdapter: TechniqueAdapter
    /**
     * These lists are kept on the fragment, so they outlive the view and are refilled rather than
     * recreated.
     */
    val titleList = arrayListOf<TitleBean>()
    val techniqueList = arrayListOf<TechniqueBean>()

    override fun initView() {
        titleAdapter = TitleAdapter()
        binding.run {
            secondRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
            secondRecyclerView.adapter = titleAdapter
            // Clearing first stops a second initView on the same instance from leaving ten entries
            // instead of five.
            titleList.clear()
            titleList.add(
                TitleBean(
                    "灯光模拟",
                    "https://videos.example/glb/1253419550997741568/42101889/d5a1af9e215b.mp4"
                )
            )
            titleList.add(
                TitleBean(
                    "变道超车",
                    "https://videos.example/glb/1253419550997741568/42101889/d90abe080c43.mp4"
                )
            )
            titleList.add(
                TitleBean(
                    "加减档教学",
                    "https://videos.example/glb/1253419550997741568/42101889/e01b76191dd9.mp4"
                )
            )
            titleList.add(
                TitleBean(
                    "换挡教学",
                    "https://videos.example/glb/1253419550997741568/42101889/8514a8831dff.mp4"
                )
            )
            titleList.add(
                TitleBean(
                    "起步教学",
                    "https://videos.example/glb/1253419550997741568/42101889/9c8db29131e7.mp4"
                )
            )
            titleAdapter.setList(titleList)
            // Both lists share the same click handler, selected by index 0
            titleAdapter.listener =
                BaseFragmentHolder(
                    this@SubjectThreeFragment,
                    0
                )
            techniqueAdapter = TechniqueAdapter()
            // Five columns with five items put the whole technique list on a single row.
            firstRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 5)
            firstRecyclerView.adapter = techniqueAdapter
            techniqueList.clear()
            techniqueList.add(TechniqueBean("车距判断", 2131165425, 2131165753))
            techniqueList.add(TechniqueBean("档位操作", 2131165428, 2131165754))
            techniqueList.add(TechniqueBean("灯光", 2131165430, 2131165755))
            techniqueList.add(TechniqueBean("直行", 2131166071, 2131165778))
            techniqueList.add(TechniqueBean("加速踏板", 2131165491, 2131165761))
            techniqueAdapter.setList(techniqueList)
            techniqueAdapter.itemListener =
                BaseFragmentHolder(
                    this@SubjectThreeFragment,
                    0
                )
        }
    }

    /**
     * The visibility hooks are left empty; all setup happens in initView and initListener.
     */
    override fun onFirstVisible() {
    }

    override fun initListener() {
        binding.run {
            // Each header gets its own toggle over the same binding, and the two toggles differ
            // only by index, 0 or 1.
            subtitleText.onClick(SubjectThreeTabColorToggle(this, 0))
            titleText.onClick(SubjectThreeTabColorToggle(this, 1))
        }
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    companion object {
        const val defaultIndex = 0
    }
}
