// Stand-in for XPopup's PopupInfo (com.lxj:xpopup, com.lxj.xpopup.core.PopupInfo): the settings a
// popup is shown with.
package com.lxj.xpopup.core

/**
 * The two dismiss flags are read when the back press or the outside tap happens, so a popup may
 * still change them in its onCreate. A popup is always shown as a view over the activity content,
 * so isDestroyOnDismiss, hasStatusBar, hasNavigationBar and isViewMode are only kept as set.
 */
class PopupInfo {
    @JvmField var isDismissOnBackPressed: Boolean = true
    @JvmField var isDismissOnTouchOutside: Boolean = true
    @JvmField var isDestroyOnDismiss: Boolean = false
    @JvmField var hasStatusBar: Boolean = true
    @JvmField var hasNavigationBar: Boolean = true
    @JvmField var isViewMode: Boolean = false

    /** isDismissOnBackPressed under the name SplashActivity sets. */
    var dismissOnBackPressed: Boolean
        get() = isDismissOnBackPressed
        set(value) {
            isDismissOnBackPressed = value
        }

    /** isDismissOnTouchOutside under the name SplashActivity sets. */
    var dismissOnTouchOutside: Boolean
        get() = isDismissOnTouchOutside
        set(value) {
            isDismissOnTouchOutside = value
        }
}
