/*
 * Shows a detail screen whose title and image come from intent extras, picks an interstitial ad
 * unit from the tab extra, and closes when the back icon is tapped. It fills BaseActivity hooks,
 * and initExtra stores the extras in the fields that showAd later checks.
 */
package com.nornevio.jkzstb.activity

import android.view.View

import androidx.activity.viewModels

import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.databinding.ActivtyKnowledgeBinding
import com.nornevio.jkzstb.splash.vm.MainViewModel

import extensions.onClick

class KnowledgeActivity :
    BaseActivity<ActivtyKnowledgeBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The ViewModel is created lazily and scoped to this activity, and it reaches the base class
     * through getViewModel.
     */
    private val viewModel: MainViewModel by viewModels()
    var title:String=""
    var tab:String="";
    var longImageRes:Int=DEFAULT_FLAG

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }


    override fun initExtra() {
        // The intent must carry both title and tab string extras, because a missing one makes !!
        // throw a NullPointerException.
        title=intent.getStringExtra("title")!!
        tab=intent.getStringExtra("tab")!!
        longImageRes=intent.getIntExtra("longImage", DEFAULT_FLAG)
        binding.titleText.text=title
        binding.menuIcon.setImageResource(longImageRes)

    }

    fun onPageReady() {

    }

    fun onDataReady() {
        return
    }

    override fun showAd() {
        // Only the exact string "1" picks the knowledge unit, while "2", "" or any other tab uses
        // the second unit.
        val adUnitId = if (tab == "1") {
            "interstitial_ad_knowledge"
        } else {
            "interstitial_ad_zi_tab2"
        }
        AdManager.showHalfScreenAd(adUnitId, this, null)
    }


    override fun getContainer(): View {
        return  binding.contentLayout
    }

    override fun initListener() {
        binding.backIcon.onClick({
            finish()
        })
    }


}
