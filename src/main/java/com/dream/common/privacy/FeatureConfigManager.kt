package com.dream.common.privacy

/** Switches of start-up behaviour. */
object FeatureConfigManager {
    /** Whether the splash goes on at once after consent, before the start-up task reports. */
    var agreeImmediately: Boolean = false
}
