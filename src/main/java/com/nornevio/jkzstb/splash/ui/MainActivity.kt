/*
 * Activity with no setup of its own that only hands a MainViewModel to the base class through
 * getViewModel.
 */
package com.nornevio.jkzstb.splash.ui

import androidx.activity.viewModels
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.nornevio.jkzstb.databinding.ActivtyMainBinding
import com.nornevio.jkzstb.splash.vm.MainViewModel

class MainActivity: BaseActivity<ActivtyMainBinding>() {

    private val viewModel : MainViewModel by viewModels()
    /**
     * The viewModels delegate creates the model on first access and scopes it to this activity, so
     * the same instance survives configuration changes.
     */
    override fun getViewModel(): BaseViewModel? {
        return viewModel;
    }
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initObserver() {
    }

    override fun initCallback() {
    }

}
