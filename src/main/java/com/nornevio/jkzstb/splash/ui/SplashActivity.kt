/*
 * Runs the splash screen. initData routes the launch intent and builds a lazily started coroutine
 * that fills the progress bar and then runs the post-splash dispatch. It starts that coroutine at
 * once when privacy was agreed earlier, or else through the privacy popup's callback.
 * navigateToNext cancels the coroutine and picks the next screen: the retain screen,
 * SelectActivity or HomeActivity, or none when the intent's type is Foreground.
 */
package com.nornevio.jkzstb.splash.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.utils.DispatchFunction0
import com.dream.baselib.utils.DispatchFunction1
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppConfig
import com.dream.baselib.utils.AppHandlerHolder
import com.dream.baselib.utils.LogUtils
import com.dream.common.manager.ItemClickListener
import com.dream.common.privacy.FeatureConfigManager
import com.dream.common.privacy.PrivacyXPopup
import com.dream.common.ui.activity.UninstallRetainActivity
import com.lxj.xpopup.core.BasePopupView
import com.nornevio.jkzstb.databinding.ActivitySplashBinding
import com.nornevio.jkzstb.home.activity.SelectActivity
import com.nornevio.jkzstb.splash.HomeActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun initView() {
    }

    override fun initData() {
        // Set before the job runs so the progress values below are measured against 1500.
        binding.progressBar.max = progressMax.toInt()

        // The argument passed to handleIntent depends only on whether a selectType has been
        // stored.
        val selectType = LogUtils.getString("selectType")
        if (selectType.isEmpty()) {
            ItemClickListener.handleIntent(intent, DispatchFunction1(8))
        } else {
            ItemClickListener.handleIntent(intent, DispatchFunction1(9))
        }

        // LAZY keeps the body from running until start() is called, and lifecycleScope cancels it
        // when the activity is destroyed.
        progressJob = lifecycleScope.launch(start = CoroutineStart.LAZY) {
            // At 10 ms per step, 1500 steps take at least 15 seconds; i only reaches 1499, so the
            // bar is set to the full 1500 after the loop.
            repeat(progressMax.toInt()) { i ->
                binding.progressBar.progress = i
                delay(stepDelay)
            }
            binding.progressBar.progress = progressMax.toInt()

            // Shows the splash ad; navigateToNext runs when it is not shown or has closed.
            DispatchFunction0(this@SplashActivity, 8).invoke()
        }

        val continueCallback: () -> Unit = {
            progressJob.start()
        }

        if (LogUtils.getBoolean("privacy_agreed", false)) {

            // If continueCallback runs here and again from runTask, the second start() on an
            // already started job does nothing.
            if (FeatureConfigManager.agreeImmediately) {
                continueCallback()
            }
            AppHandlerHolder.runTask(checkAuth = false, continueCallback = { continueCallback() })
        } else {
            // 显示隐私协议
            val popupBuilder = XPopup.Builder(this)
            val popupConfig = popupBuilder.popupInfo
            // Back press and outside taps are both disabled so the user cannot skip the popup by
            // either gesture.
            popupConfig.dismissOnBackPressed = false
            popupConfig.dismissOnTouchOutside = false
            popupConfig.isDestroyOnDismiss = true
            popupConfig.hasStatusBar = true
            popupConfig.hasNavigationBar = true
            popupConfig.isViewMode = true
            val privacyPopup: BasePopupView = PrivacyXPopup(this, continueCallback)
            // The popup is built directly rather than through the builder, so the configured info
            // is attached by hand before show.
            privacyPopup.popupInfo = popupBuilder.popupInfo
            privacyPopup.show()
        }

    }

    override fun initListener() {
    }


    override fun initObserver() {
    }

    fun navigateToNext() {
        // Stops the bar loop and the dispatch after it if they are still pending, so neither runs
        // once this screen is leaving.
        progressJob.cancel()

        val intoHome = intent.getStringExtra("type")
        AppConfig.debugLog(TAG, "intoHome: ${intoHome} ")

        // The retain check takes priority over both the type extra and the stored selectType.
        if (ItemClickListener.shouldRetain) {
            AppConfig.debugLog("UninstallRetainManager", "navigateToRetain:  ")

            val intent = Intent(this, UninstallRetainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()

        } else if (intoHome != "Foreground") {
            // When type is Foreground no screen is started and the splash only finishes; otherwise
            // an empty selectType sends the user to SelectActivity with toType set to splash.
            val selectType = LogUtils.getString("selectType")
            if (selectType.isEmpty()) {
                val intent = Intent(this, SelectActivity::class.java)
                val bundle = Bundle()
                bundle.putString("toType", "splash")
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
            }
        }
        finish() // 关闭Splash
    }

    companion object {
        const val INITIAL_INDEX = 0

    }
    /**
     * Assigned in initData and read by navigateToNext and PrivacyCallback; reading it before
     * initData throws.
     */
    lateinit var progressJob: Job

    val stepDelay = 10L

    val progressMax = 1500L
    /**
     * Gives the base class the content layout as this screen's container view.
     */
    override fun getContainer(): View? {
        return binding.contentLayout
    }

    override fun initCallback() {
    }
}
