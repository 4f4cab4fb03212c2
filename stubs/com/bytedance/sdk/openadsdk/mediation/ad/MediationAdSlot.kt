// Stand-in for the Pangle/CSJ ad SDK's MediationAdSlot
// (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot): mediation options of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad

class MediationAdSlot private constructor(val isMuted: Boolean, val extraObject: Map<String, Any?>) {

    class Builder {
        private var muted = false
        private val extraObject = HashMap<String, Any?>()

        fun setMuted(muted: Boolean): Builder = apply { this.muted = muted }

        fun setExtraObject(key: String, value: Any?): Builder = apply { extraObject[key] = value }

        fun build(): MediationAdSlot = MediationAdSlot(muted, HashMap(extraObject))
    }
}
