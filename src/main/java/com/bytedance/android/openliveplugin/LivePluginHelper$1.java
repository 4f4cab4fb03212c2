package com.bytedance.android.openliveplugin;

import android.app.Application;

import androidx.concurrent.futures.HashMapUtils;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LivePluginHelper$1 implements Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    @Override
    public void run() {
        // The caller's callback is only registered as a listener here, before init starts; the
        // plugin itself always receives the shared LiveInitCallback.INSTANCE.
        LivePluginHelper.addInitListener(this.liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // This extra has to be on the builder before initLiveInPlugin receives it, or the flag
            // is not passed.
            HashMap extra = HashMapUtils.createMap("stop_applog_on_background", "1");
            this.builder.addHostInitExtra(extra);
        }

        LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder,
                this.runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }

    public LivePluginHelper$1(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder,
            Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }
}
