// Stand-in for the Pangle/CSJ ad SDK's AdSlot (com.bytedance.sdk.openadsdk.AdSlot): what an ad
// request asks for.
package com.bytedance.sdk.openadsdk

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class AdSlot private constructor(
    val codeId: String?,
    val imgAcceptedWidth: Int,
    val imgAcceptedHeight: Int,
    val adCount: Int,
    val mediationAdSlot: MediationAdSlot?
) {

    class Builder {
        private var codeId: String? = null
        private var width = 0
        private var height = 0
        private var adCount = 1
        private var mediationAdSlot: MediationAdSlot? = null

        fun setCodeId(codeId: String?): Builder = apply { this.codeId = codeId }

        fun setImageAcceptedSize(width: Int, height: Int): Builder = apply {
            this.width = width
            this.height = height
        }

        fun setAdCount(adCount: Int): Builder = apply { this.adCount = adCount }

        /** A later call replaces the earlier slot, as in the SDK. */
        fun setMediationAdSlot(mediationAdSlot: MediationAdSlot?): Builder = apply {
            this.mediationAdSlot = mediationAdSlot
        }

        fun build(): AdSlot = AdSlot(codeId, width, height, adCount, mediationAdSlot)
    }
}
