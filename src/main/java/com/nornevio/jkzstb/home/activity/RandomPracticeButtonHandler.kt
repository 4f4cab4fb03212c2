/*
 * Drives the random-practice controls by a mode fixed at construction. Modes 0 and 1 switch
 * between two mutually exclusive text buttons, mode 2 flips auto-play, and any other value opens
 * the answer card. Button and auto-play choices go to the activity's view model and adapter. The
 * answer card is built from the current counter texts, the autoPlay flag and the shared
 * resultList.
 */
package com.nornevio.jkzstb.home.activity

import android.graphics.Color
import android.view.View
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.databinding.ActivityStartPracticingBinding
import com.nornevio.jkzstb.home.dialog.PracticeDialog
import com.lxj.xpopup.XPopup

class RandomPracticeButtonHandler(
    private val activity: RandomPracticeActivity,
    private val binding: ActivityStartPracticingBinding,
    private val mode: Int
): Function1<Any?, Unit> {

    /**
     * This is the same handler with the binding first, for callers that pass the arguments in that
     * order.
     */
    constructor(
        binding: ActivityStartPracticingBinding,
        activity: RandomPracticeActivity,
        mode: Int
    ) : this(activity, binding, mode)

    override fun invoke(view: Any?) {
       when (mode) {
           // Highlights textView14 and clears textView21 (background color 0 is transparent), then
           // turns setIsDaTi off and makes adapter items non-clickable. notifyDataSetChanged
           // rebinds items already on screen after the flag changes.
           0 -> {
               val btnA =  view as View
               val m = RandomPracticeActivity.requestCode
               val firstTextView = binding.textView14
               firstTextView.setBackgroundResource(R.drawable.answer_ground)
               val color = Color.parseColor("#FFFFFF")
               firstTextView.setTextColor(color)
               val secTextView = binding.textView21
               secTextView.setBackgroundColor(0)
               val secondColor = Color.parseColor("#555555")
               secTextView.setTextColor(secondColor)
               var practiceViewModel = activity.getViewModel()
               practiceViewModel.setIsDaTi(false)
               activity.randomPracticeAdapter.clickable = false
               activity.randomPracticeAdapter.notifyDataSetChanged() }

           // Mirrors mode 0: textView21 is highlighted, setIsDaTi(true) is set, and items become
           // clickable again.
           1 -> {
               val btnB= view as View
               val k = RandomPracticeActivity.requestCode
               val secTextView2 = binding.textView21
               secTextView2.setBackgroundResource(R.drawable.answer_ground)
               val color = Color.parseColor("#FFFFFF")
               secTextView2.setTextColor(color)
               val firstTextView = binding.textView14
               firstTextView.setBackgroundColor(0)
               var firstColor = Color.parseColor("#555555")
               firstTextView.setTextColor(firstColor)
               var practiceViewModel = activity.getViewModel()
               practiceViewModel.setIsDaTi(true)
               activity.randomPracticeAdapter.clickable = true
               activity.randomPracticeAdapter.notifyDataSetChanged()

           }

           2 -> {
               val btn = view as View
               val m = RandomPracticeActivity.requestCode
               // Each click flips autoPlay and copies it into setIsZiDong. The top icon becomes
               // icon_time_on when autoPlay turns true and icon_time_off when it turns false.
               if (activity.autoPlay) {
                   activity.autoPlay = false
                   var practiceViewModel = activity.getViewModel()
                   practiceViewModel.setIsZiDong(activity.autoPlay)
                   binding.topImageView.setImageResource(R.drawable.icon_time_off)
               } else {
                   activity.autoPlay = true
                   var practiceViewModel = activity.getViewModel()
                   practiceViewModel.setIsZiDong(activity.autoPlay)
                   binding.topImageView.setImageResource(R.drawable.icon_time_on)
               }
           }

           else -> {
               val instance = view as View
               val i = RandomPracticeActivity.requestCode
               val dialogBuilder = XPopup.Builder(activity)
               dialogBuilder.isDestroyOnDismiss(true)
               // The counter texts and autoPlay are passed as values taken at click time.
               // resultList is the activity's own list. Item clicks go to
               // BaseActivityBindingListener mode 0, the same listener the adapter uses.
               val answerCard = PracticeDialog(
                   activity,
                   binding.textView4.text.toString(),
                   binding.textView22.text.toString(),
                   binding.textView5.text.toString(),
                   activity.autoPlay,
                   activity.resultList,
                   BaseActivityBindingListener(
                       activity,
                       binding,
                       0
                   )
               )
               // Takes the builder's popupInfo, so the destroy-on-dismiss setting applies to this
               // card.
               answerCard.popupInfo = dialogBuilder.popupInfo
               answerCard.show()
           }
       }
    }
}
