package com.dream.baselib.base

import android.app.Application

/** Base of the app's Application. */
open class BaseApplication : Application()
