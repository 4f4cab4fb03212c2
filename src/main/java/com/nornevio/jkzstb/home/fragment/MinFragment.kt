/*
 * Builds the "my" tab. initView turns the Android ID into a numeric ID label and shows the app's
 * version label. initListener gives each row its own MinFragmentClickListener with a distinct
 * index. showAd asks AdManager for an interstitial under a fixed placement key.
 */
package com.nornevio.jkzstb.home.fragment

import com.dream.baselib.utils.AppConfig
import com.dream.baselib.utils.AppInfo
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.DeviceUtils
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.databinding.FragmentMinBinding
import extensions.onClick

import kotlin.text.HexFormat
import kotlin.text.hexToLong

class MinFragment : BaseFragment<FragmentMinBinding>() {

    companion object {
        const val TAB_INDEX = 0
    }

    override fun showAd() {
        // 在"我的"标签页显示插屏广告
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", requireActivity(), null)
    }

    override fun initListener() {
        binding.apply {
            // Indexes don't follow the row names: itemOne gets 3, which falls to the listener's
            // fallback branch.
            itemTwo.onClick(MinFragmentClickListener(this@MinFragment, 0))
            itemThree.onClick(MinFragmentClickListener(this@MinFragment, 1))
            itemFour.onClick(MinFragmentClickListener(this@MinFragment, 2))
            itemOne.onClick(MinFragmentClickListener(this@MinFragment, 3))
        }
    }

    fun onLazyInit() {
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initView() {
        binding.apply {
            val activity = requireActivity()
            // This value stays in place when the ID is empty or can't be parsed, because the catch
            // below swallows every Exception.
            var androidId = "00000000"
            try {
                // 取 Android ID 前 8 位十六进制，按无符号十进制显示
                var rawId = DeviceUtils.getAndroidId(activity).replace("-", "")
                // After the dashes are stripped, the ID is brought to exactly 8 hex digits. For
                // example, "abc" becomes "00000abc" (2748), and "1a2b3c4d5e6f" is cut to
                // "1a2b3c4d" (439041101).
                if (rawId.isNotEmpty()) {
                    if (rawId.length < 8) {
                        rawId = rawId.padStart(8, '0')
                    } else if (rawId.length > 8) {
                        rawId = rawId.substring(0, 8)
                    }
                    // Eight hex digits are at most 0xFFFFFFFF, so the Long is never negative and
                    // toULong keeps the same number. A non-hex character throws, which leaves the
                    // fallback value.
                    val value = rawId.hexToLong(HexFormat.Default).toULong()
                    AppConfig.`debugLog`("AndroidIdHelper", "get8DigitAndroidId:  $value")
                    androidId = value.toString()
                }
            } catch (e: Exception) {
            }
            labelTwo.text = "ID:" + androidId
            labelOne.text = AppInfo.versionLabel(requireActivity())
        }
    }

    override fun onFirstVisible() {
    }

    override fun onStart() {
        super.onStart()
    }

}
