package com.bumptech.glide

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import bidding.BiddingAd
import cache.ActiveReferences
import cache.ResourceReference
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.dream.baselib.utils.LocalFileLogger
import com.google.android.material.transition.MaterialFade
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils
import com.nornevio.jkzstb.home.activity.StartPracticingTwoActivity
import ks.ExamClickListener
import ks.ExamFinishCallback
import ks.KsBannerLoader
import ks.KsDrawExpressAd
import ks.KsFeedLoader
import ks.KsInterstitialLoader
import ks.KsRewardVideoLoader
import ks.VideoPreparedListener
import loading.LoadingStyle
import popup.PopupHolder
import kotlin.system.exitProcess

/**
 * 按 [type] 在 [any] 上执行对应的任务
 */
class SwitchTaskRunnable(@JvmField val any: Any?, @JvmField val type: Int) : Runnable {
    /**
     * Each type expects its own class in any, so a mismatched pair throws ClassCastException.
     * Every type outside 0 to 16, negatives included, is handled as StartPracticingTwoActivity.
     */
    override fun run() {
        when (type) {
            0 -> {
                val requestManager = any as RequestManager
                // The RequestManager is registered as a listener on its own lifecycle.
                requestManager.lifecycle.addListener(requestManager)
                return
            }
            1 -> {
                val clientLogger = any as ActiveReferences
                // 持续清理被回收的引用，被中断后恢复中断标志并继续
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a collected reference is enqueued, so this
                            // thread waits until there is something to clean up.
                            clientLogger.cleanup(clientLogger.referenceQueue.remove() as ResourceReference)
                        }
                    } catch (e: InterruptedException) {
                        // Afterwards the outer loop starts waiting again instead of ending the
                        // thread.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            2 -> {
                val localFileLogger = any as LocalFileLogger
                while (true) {
                    // Only an interrupt ends this loop. Any other failure is logged and the next
                    // message is taken, so one bad write does not stop later ones.
                    try {
                        // take() blocks until a message is queued, and this single loop writes
                        // messages in queue order.
                        val message: String = localFileLogger.logQueue.take()
                        LocalFileLogger.writeToFile(localFileLogger, message)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        break // 如果线程被中断，退出循环
                    } catch (e: Exception) {
                        Log.e("LocalFileLogger", "Write to file failed", e) // 记录写入文件时发生的异常
                    }
                }
                return
            }
            3 -> {
                val baseActivity = any as BiddingAd
                // If getCpm() has a fractional part, toInt() drops it. For example, 12.9 is sent
                // as 12.
                val win = baseActivity.getCpm().toInt()
                baseActivity.ad.sendWinNotification(win)
                return
            }
            4 -> {
                val basePopupView = (any as PopupHolder).popupView as BasePopupView
                // Position, attach and bubble popups keep their offset. A full-screen popup is
                // skipped only while its content view has transient state. All others slide back
                // to translationY 0 over 100 ms.
                if (basePopupView !is PositionPopupView && basePopupView !is AttachPopupView
                    && basePopupView !is BubbleAttachPopupView && (basePopupView !is FullScreenPopupView
                            || !basePopupView.popupContentView.hasTransientState())
                ) {
                    basePopupView.popupContentView.animate().translationY(0.0f)
                        .setInterpolator(LinearInterpolator()).setDuration(100L).start()
                }
                return
            }
            5 -> {
                // A null view is accepted by the nullable cast and skipped.
                val view = any as View?
                if (view != null) {
                    KeyboardUtils.showSoftInput(view)
                }
                return
            }
            6 -> {
                val loadingPopupView = any as LoadingPopupView
                // The fade and bounds transition runs only after the first show, so the initial
                // appearance is not animated.
                if (!loadingPopupView.firstShow) {
                    val transitionSet = TransitionSet().setDuration(loadingPopupView.animationDuration.toLong())
                        .addTransition(MaterialFade()).addTransition(ChangeBounds())
                    TransitionManager.beginDelayedTransition(loadingPopupView.centerPopupContainer, transitionSet)
                }
                // The title is hidden, and exactly one of progressBar and loadingView is left
                // visible.
                XPopupUtils.setVisible(
                    loadingPopupView.tv_title,
                    false
                )
                if (LoadingStyle.Spinner != null) {
                    XPopupUtils.setVisible(
                        loadingPopupView.progressBar,
                        true
                    )
                    XPopupUtils.setVisible(
                        loadingPopupView.loadingView,
                        false
                    )
                } else {
                    XPopupUtils.setVisible(
                        loadingPopupView.progressBar,
                        false
                    )
                    XPopupUtils.setVisible(
                        loadingPopupView.loadingView,
                        true
                    )
                }
                return
            }
            7 -> {
                exitProcess(0)
                return
            }
            8 -> {
                val rewardVideoStandard = any as KsDrawExpressAd
                val ad = rewardVideoStandard.drawAd
                // Without a draw ad, no view is built and no render success is reported.
                if (ad == null) return
                // The context is held in a reference that can return null. In that case nothing is
                // rendered or reported.
                val platformContext =
                    rewardVideoStandard.contextRef.get() as Context?
                if (platformContext != null) {
                    rewardVideoStandard.drawView =
                        ad.getDrawView(platformContext)
                    rewardVideoStandard.notifyRenderSuccess(
                        rewardVideoStandard.adSize.width,
                        rewardVideoStandard.adSize.height
                    )
                }
                return
            }
            9 -> {
                val interstitial = any as KsFeedLoader
                interstitial.destroy()
                return
            }
            10 -> {
                val interstitial = any as KsBannerLoader
                interstitial.destroy()
                return
            }
            11 -> {
                (any as ExamClickListener).onAllExamFinish()
                return
            }
            12 -> {
                val rewardVideoStandard = any as VideoPreparedListener
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ksFullVideoAd: KsFullScreenVideoAd? = rewardVideoStandard.fullScreenVideoAd
                // The listener is cleared before the ad is dropped, so no more callbacks reach
                // this loader. A second run finds null and does nothing.
                if (ksFullVideoAd != null) {
                    ksFullVideoAd.setFullScreenVideoAdInteractionListener(null)
                    rewardVideoStandard.fullScreenVideoAd = null
                }
                return
            }
            13 -> {
                (any as ExamFinishCallback).onAllExamFinish()
                return
            }
            14 -> {
                val ks = any as KsInterstitialLoader
                val ksInterstitialAd: KsInterstitialAd? = ks.interstitialAd
                // Same clearing order as type 12.
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null)
                    ks.interstitialAd = null
                }
                return
            }
            15 -> {
                val ks = any as KsRewardVideoLoader
                val ksRewardVideoAd: KsRewardVideoAd? = ks.rewardVideoAd
                // Same clearing order as type 12.
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null)
                    ks.rewardVideoAd = null
                }
                return
            }
            16 -> {
                // VehicleSourceActivity 的回调无需处理
                return
            }
            else -> {
                val baseActivity = any as StartPracticingTwoActivity
                // Passing true makes the pager scroll smoothly to displayIndex.
                baseActivity.binding.viewPager.setCurrentItem(
                    baseActivity.displayIndex,
                    true
                )
                return
            }
        }
    }
}
