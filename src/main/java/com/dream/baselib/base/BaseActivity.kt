/*
 * Gives every screen reflective ViewBinding inflation, edge-to-edge inset padding and a fixed
 * sequence of set-up hooks that subclasses override. onCreate finds the binding class from the
 * generic type argument, inflates it through BoundDispatchFunction1 case 8 and sets it as content.
 * It then wires the insets and calls the hooks in order, so every hook can use binding and its
 * views.
 */
package com.dream.baselib.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dream.baselib.utils.BoundDispatchFunction1
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: inflates the binding named by the type argument, then runs the roles in
 * order (extras, views, observers, listeners, callbacks, data, ad).
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    val TAG: String = javaClass.simpleName

    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For a screen declared as X : BaseActivity<FooBinding>, bindingClass returns FooBinding,
        // and its static inflate(LayoutInflater) builds the binding.
        binding = BoundDispatchFunction1(layoutInflater, 8).invoke(bindingClass(javaClass)) as VB
        setContentView(binding.root)
        getContainer()?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // When a bottom view exists it takes the bottom inset itself, so the container
                // keeps a bottom padding of 0 and the inset is not applied twice.
                v.setPadding(bars.left, bars.top, bars.right, if (getBottomView() == null) bars.bottom else 0)
                insets
            }
        }
        getBottomView()?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                insets
            }
        }
        // The hooks run after setContentView, so the views exist, and showAd runs last, after
        // initData.
        initExtra()
        initView()
        initObserver()
        initListener()
        initCallback()
        initData()
        showAd()
    }

    override fun onResume() {
        super.onResume()
        onResumeHook()
    }

    /** The view model the screen works with, if any. */
    open fun getViewModel(): BaseViewModel? = null

    /** The view that takes the system bars' padding. */
    open fun getContainer(): View? = null

    /** The view that takes the navigation bar's padding. */
    open fun getBottomView(): View? = null

    open fun initExtra() {}
    open fun initView() {}
    open fun initObserver() {}
    open fun initListener() {}
    open fun initCallback() {}
    open fun initData() {}
    open fun showAd() {}
    open fun onResumeHook() {}

    companion object {
        /** The ViewBinding class given as type argument somewhere up the class chain. */
        fun bindingClass(start: Class<*>): Class<*> {
            // Walks up from the concrete class and checks the type arguments of each generic
            // superclass. The first ViewBinding subtype found wins, so a screen that extends
            // another screen still finds a binding declared further up.
            var type: Class<*>? = start
            while (type != null) {
                val generic = type.genericSuperclass
                if (generic is ParameterizedType) {
                    generic.actualTypeArguments.forEach {
                        if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                    }
                }
                type = type.superclass
            }
            // Reached when no class in the chain passes a concrete ViewBinding class, for example
            // when it passes only a type variable.
            throw IllegalStateException("no binding type on ${start.name}")
        }
    }
}
