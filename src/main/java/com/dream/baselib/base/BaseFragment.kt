/*
 * Gives every page reflective binding inflation, status-bar top padding, and set-up and visibility
 * hooks. onCreateView inflates the class found by BaseActivity.bindingClass, and onViewCreated
 * runs the set-up hooks. Resume and pause then drive onFirstVisible, showAd, onVisible and
 * onInvisible.
 */
package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of every page: inflates the binding named by the type argument and runs the roles as the
 * page is created, first shown, shown again and hidden.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    val TAG: String = javaClass.simpleName

    lateinit var binding: VB

    private var firstVisible = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the three-argument static inflate with attachToParent false, because the fragment
        // manager adds the returned root to the container itself.
        binding = BaseActivity.bindingClass(javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so after the view is recreated, for example when coming back
        // from the back stack, onFirstVisible and showAd run again on the next resume.
        firstVisible = true
        getContainer()?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                v.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
                insets
            }
        }
        initExtra()
        initView()
        initObserver()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
            showAd()
        }
        // Runs on every resume, including the first, after onFirstVisible and showAd.
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    open fun getViewModel(): BaseViewModel? = null

    /** The view that takes the status bar's padding. */
    open fun getContainer(): View? = null

    open fun initExtra() {}
    open fun initView() {}
    open fun initObserver() {}
    open fun initListener() {}
    open fun initData() {}
    open fun showAd() {}
    open fun onFirstVisible() {}
    open fun onVisible() {}
    open fun onInvisible() {}
}
