/*
 * Resolves the launcher activity from the package manager rather than naming it, runs it through
 * setup and reports what it shows. The two services start once before the class, and their base
 * URLs go into system properties. After one pass of the main looper, the visible texts of the
 * decor view are printed in view-tree order, and the view is drawn into a PNG.
 */
package com.nornevio.jkzstb

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as the launcher does (README: "Start the app"): the MAIN/LAUNCHER activity of the
 * manifest inside App, with the replacement services of stubs/ started on this machine, then
 * prints the screen showing and its texts and writes start.png.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        // The replacement services on this machine, set before App registers its clients.
        @BeforeClass @JvmStatic
        fun startServices() {
            // start(0) lets the service take any free port; only its baseUrl is passed on.
            System.setProperty("jkzstb.server.query", questionserver.QuestionServer.start(0).baseUrl)
            System.setProperty("jkzstb.server.default", carserver.CarServer.start(0).baseUrl)
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no MAIN/LAUNCHER activity.
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<android.app.Activity>,
            launch.setClassName(app, info.name)).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("showing: ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        // Native graphics mode makes draw paint real pixels; the root has its size only after
        // setup has laid it out.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The shot.dir property chooses the folder, and the working directory is the default.
        val out = File(System.getProperty("shot.dir", "."), "start.png")
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot -> $out")
    }

    /**
     * A view that is not visible drops its whole subtree; blank texts are skipped, and views that
     * are neither text nor group add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
