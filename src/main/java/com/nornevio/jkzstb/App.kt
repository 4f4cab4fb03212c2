/*
 * Runs the app's process-wide startup. It records the debug flag and gives WebView a per-process
 * data directory outside the main process. It then sets up preferences, MMKV-backed logging, a
 * watch on validated internet networks, the HTTP client with its ApiService, analytics pre-init,
 * ads and screen adaptation, and finally observes foreground and background events. onCreate calls
 * the four steps in a fixed order, and they share state through AppConfig: debugMode steers
 * logging, client setup and analytics, and initDone makes the two init steps run once. The WebView
 * and listener steps have no such guard.
 */
package com.nornevio.jkzstb

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import android.webkit.WebView

import com.dream.baselib.utils.DispatchFunction0
import com.dream.baselib.utils.DispatchFunction1
import com.dream.baselib.utils.DispatchSupplier

import com.dream.baselib.utils.AppConfig
import com.dream.baselib.utils.AppInfo
import com.dream.baselib.base.BaseApplication
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.utils.AppHandlerHolder
import com.dream.baselib.utils.AppSettings
import com.dream.baselib.utils.EventObserver
import com.dream.baselib.utils.LogUtils
import com.dream.common.AdCompletionCallback
import com.dream.common.adn.AdManager
import com.dream.common.api.ApiService
import com.dream.common.manager.ModeClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import com.dream.baselib.utils.SpUtil

import me.jessyan.autosize.AutoSize

import appcore.ActivityTracker
import appcore.NetworkChangeCallback
import appcore.NetworkManager

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        val tbDebugMode = resources.getBoolean(R.bool.tb_debug_mode)
        // Read the debug flag first: disk logging, NetworkClient.init, NetworkClient.register and
        // the UMConfigure log switch all read debugMode later.
        AppConfig.debugMode = tbDebugMode
        // Runs before the other setup steps because WebView.setDataDirectorySuffix must be called
        // before the process creates its first WebView, and throws IllegalStateException
        // otherwise.
        setupWebViewDataIsolation()
        initCoreComponents()
        initFrameworkModules()
        setupLifecycleListeners()
    }


    /**
     * 非主进程时为 WebView 设置以进程名为后缀的数据目录
     */
    private fun setupWebViewDataIsolation() {
        // Both Application.getProcessName and setDataDirectorySuffix need API 28, so below it
        // every process keeps the shared default WebView directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName().let { processName ->
                if (AppInfo.mainProcessName(this) != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
    }

    private fun initCoreComponents() {
        // initDone is set true only as the last step of initFrameworkModules. After one full
        // run, both init methods return at once. If a step throws first, the next call repeats
        // everything.
        if (AppConfig.initDone) return
        AppHandlerHolder.setApplication(this)
        // 1. SP
        SpUtil.preferences = getSharedPreferences("sp_preferences", Context.MODE_PRIVATE)
        AppConfig.infoLog("SpUtil初始化完成")

        // 2. LogUtils 与 Logger
        if (LogUtils.mmkv == null) {
            MMKV.initialize(this)
            LogUtils.mmkv = MMKV.defaultMMKV()
        }
        Logger.addLogAdapter(AndroidLogAdapter())
        // Disk logging is added only in debug mode, while the console adapter above is added in
        // every mode.
        if (AppConfig.debugMode == true) {
            Logger.addLogAdapter(DiskLogAdapter())
        }
        AppConfig.logEnabled = AppConfig.debugMode


        // 3. AppSettings
        AppSettings.setInstance(AppSettings.defaultConfig())
        // 4. 网络管理器
        NetworkManager.connectivityManager =
            applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback is assigned before registration, so the !! in the registration call below
        // always finds it set.
        NetworkManager.networkCallback = NetworkChangeCallback()
        // 期望：只关心 能访问互联网(INTERNET) 且 确认可用(VALIDATED) 的网络
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) // 有“互联网”能力
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) // 系统验证过该网络“真的能上网”
            .build()
        NetworkManager.connectivityManager?.registerNetworkCallback(
            request,
            NetworkManager.networkCallback!!
        )
        NetworkManager.refreshStatus()
        AppConfig.infoLog("NetworkManager初始化完成，网络状态: ${NetworkManager.isConnected.get()}")
        // 5. AppManager
        registerActivityLifecycleCallbacks(ActivityTracker())
        AppConfig.infoLog("AppManager初始化完成")
    }

    private fun initFrameworkModules() {
        if (AppConfig.initDone) return
        // Written with android.util.Log rather than Logger, so this line does not depend on the
        // adapters added above.
        Log.i("ConfigInit","commonlib-version: "+baseContext.getString(R.string.baseLibBuildDate)  +
                " debug:"+ AppInfo.isDebuggable())
        // Must run before the next line, which reads NetworkClient.retrofit to create the
        // ApiService.
        NetworkClient.init(AppConfig.debugMode, DispatchFunction1(3))
        ModeClickListener.apiService=NetworkClient.retrofit.create(ApiService::class.java)
        // Called only after apiService is assigned on the line above, so it runs with the
        // ApiService just created.
        ModeClickListener.getPolicyLinks()
        // The splash task starts only in the main process, and every other process skips it.
        if (AppInfo.isMainProcess(this)){
            AppHandlerHolder.startSplashTask(false, AdCompletionCallback(null), 3)
        }
        // 埋点
        UMConfigure.setLogEnabled(AppConfig.debugMode==true)
        // Pre-initialises analytics with the key from the manifest value UMENG_KEY and the app's
        // channel name, and its logging follows debugMode through the switch set just above.
        UMConfigure.preInit(this, AppInfo.manifestValue(this,"UMENG_KEY"), AppInfo.channelName(this))
        // 广告
        AdManager.createAdvertiser()
        AdManager.preInit(this)
        // AutoSize uses its multi-process initialiser, since this onCreate runs again in each
        // process the app starts.
        AutoSize.initCompatMultiProcess(this)
        AppConfig.initDone = true
    }

    private fun setupLifecycleListeners() {
        // Has no initDone guard, so this registration runs on every onCreate, once per process.
        NetworkClient.register(AppConfig.debugMode,"query","https://v.juhe.cn/")
        // 前后台切换监听
        val onForeground = DispatchFunction0(this, 5)
        val onBackground = DispatchSupplier(12)
        // observeForever binds the observers to no lifecycle, so they stay registered for the life
        // of the process, and foreground and background events arrive on separate keys.
        LiveEventBus.get<Boolean>("app_foreground").observeForever(EventObserver(onForeground, 0))
        LiveEventBus.get<Boolean>("app_background").observeForever(EventObserver(onBackground, 1))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
