/*
 * Hosts the main navigation: initData finds the NavHostFragment in the layout and binds the bottom
 * bar to its controller, so tapping a tab navigates and the highlighted tab follows the current
 * destination.
 */
package com.nornevio.jkzstb.splash

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dream.baselib.base.BaseActivity
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.databinding.ActivityHomeBinding

class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    override fun initView() {
    }

    override fun initData() {
        // The cast throws if nav_host_fragment is missing or holds another fragment type, so the
        // layout must declare a NavHostFragment there.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val bottomNav = binding.bottomNav
        bottomNav.setupWithNavController(navController)
        // 显示图标本色，不被选中色染色
        bottomNav.itemIconTintList = null
    }

    override fun initListener() {
    }

    override fun initObserver() {
    }

    override fun initCallback() {
    }
}
