/*
 * Both buttons finish this screen after acting, and both leave ItemClickListener.shouldRetain
 * false.
 */
package com.dream.common.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dream.common.manager.ItemClickListener
import com.nornevio.jkzstb.R
import extensions.onClick

/**
 * Shown instead of the next screen when the app was started from its uninstall shortcut: "keep"
 * goes on to the screen the splash would have opened, "uninstall" opens the system's uninstall
 * request for this app.
 */
class UninstallRetainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uninstall_retain)
        findViewById<android.view.View>(R.id.retain_keep).onClick {
            // Relies on the builder stored by handleIntent during the splash. Without it, only the
            // flag is cleared and no screen opens.
            ItemClickListener.openNext(this)
            finish()
        }
        findViewById<android.view.View>(R.id.retain_uninstall).onClick {
            // Cleared here because openNext, which would clear it, is not called on this path.
            ItemClickListener.shouldRetain = false
            // ACTION_DELETE with a package: URI asks the system to confirm removing this app. This
            // screen finishes whatever the user then chooses.
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
            finish()
        }
    }
}
