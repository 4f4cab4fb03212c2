package com.nornevio.jkzstb.splash.vm

import com.dream.baselib.base.BaseViewModel

/** View model of the plain screens (main, knowledge pages). */
class MainViewModel : BaseViewModel()
