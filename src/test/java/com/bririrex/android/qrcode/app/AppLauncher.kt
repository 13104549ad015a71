/*
 * One Activity variable carries the run: follow swaps in whatever screen the last one opened, show
 * records it as a numbered step, and each click id is looked up on the current screen, so the
 * click list must name ids of the screen the previous step reached.
 */
package com.bririrex.android.qrcode.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app (not a test; the default test run skips it by its name):
 *
 *   mvn -q test -Dtest=AppLauncher [-Dlauncher.clicks=cl_scan] [-Dlauncher.idleMs=15000]
 *
 * Launches the manifest's LAUNCHER activity under Robolectric, lets fake time run (launcher.idleMs)
 * and follows every activity the screen starts, prints the screen's view tree and writes a PNG to
 * target/launcher/. Each id in launcher.clicks is clicked in turn, and the screen it opens shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    /**
     * The launcher.out property, not listed above, moves the output folder.
     */
    private val outDir = File(System.getProperty("launcher.out", "target/launcher"))
    private val idleMs = System.getProperty("launcher.idleMs", "15000").toLong()

    @Test
    fun launch() {
        // Set before the activity is built so the first layout uses it; the default 360x640dp at
        // xhdpi gives a 720x1280px screen.
        RuntimeEnvironment.setQualifiers(System.getProperty("launcher.qualifiers", "w360dp-h640dp-xhdpi"))
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first resolved launcher activity is used; none fails the run at once.
        val info = app.packageManager.queryIntentActivities(main, 0).firstOrNull()
            ?: error("no LAUNCHER activity in the manifest")
        // "cl_scan, ,x" gives [cl_scan, x], and an empty property gives no clicks.
        val clicks = System.getProperty("launcher.clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        outDir.mkdirs()
        var activity = follow(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity::class.java),
            main.setClassName(app.packageName, info.activityInfo.name)).setup().get())
        show(activity, 0)
        for ((step, idName) in clicks.withIndex()) {
            // An unknown name makes getIdentifier return 0.
            val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
            val view = activity.findViewById<View>(id) ?: error("no view with id '$idName' on screen")
            println("\n>>> click @id/$idName")
            view.performClick()
            // The click may start another screen, which then becomes the one shown and clicked
            // next.
            activity = follow(activity)
            // Step 0 is the launch screen, so the first click writes step1-<Activity>.png.
            show(activity, step + 1)
        }
    }

    /** Lets fake time run, then goes on to each activity the current one starts. */
    private fun follow(start: Activity): Activity {
        var activity = start
        while (true) {
            // Each hop gets its own idleMs of fake time, so a chain of n screens runs n times
            // that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMs))
            // nextStartedActivity takes the intent off the queue, so each start is followed once;
            // none left ends the chain.
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            // An intent without a component, such as an implicit one, also ends the chain.
            val cls = Class.forName(next.component?.className ?: return activity).asSubclass(Activity::class.java)
            println(">>> ${activity.javaClass.simpleName} opens ${cls.simpleName}")
            // The earlier activity is left as it is; only the new one is tracked.
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        println("\n=== step $step: ${activity.javaClass.name}  window ${root.width}x${root.height}px")
        // Dumps the content view without the window's decor, falling back to the decor view.
        dump(root.findViewById(android.R.id.content) ?: root, 0)
        val png = File(outDir, "step$step-${activity.javaClass.simpleName}.png")
        // coerceAtLeast(1) keeps createBitmap from failing on a window not laid out to any size.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        FileOutputStream(png).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    private fun dump(v: View, depth: Int) {
        // GONE views and their children are skipped; INVISIBLE ones still print.
        if (v.visibility == View.GONE) return
        // Ids with no resource entry, such as generated ones, print as hex instead.
        val id = if (v.id == View.NO_ID) "" else " @" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("0x" + Integer.toHexString(v.id))
        val text = (v as? TextView)?.text?.let { " text=\"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + "  [${v.left},${v.top} ${v.width}x${v.height}]")
        // Depth first, indented two spaces per level.
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
