package com.drabenia.fantan

import android.app.Activity
import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import fantanstub.GameServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/**
 * Hosts the app in Robolectric as Android would: the game server stand-in on loopback, MainActivity
 * created with BaseApplication, started services created and run, the main looper driven in step
 * with the wall clock.
 */
object AppHost {
    val server: GameServer = GameServer.start(0).also { System.setProperty("fantan.api", it.baseUrl()) }
    private val services = HashMap<String, ServiceController<out Service>>()

    fun launch(): ActivityController<MainActivity> {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        services.clear()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        run(1000)
        return controller
    }

    /** Drives the main looper and the services for about [ms] of wall-clock time. */
    fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            runServices()
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        } while (System.currentTimeMillis() < end)
        runServices()
    }

    /** Runs [ms] of wall-clock time until [done] holds; false when it never did. */
    fun until(ms: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            run(50)
        }
        return true
    }

    private fun runServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<Service>
            services.getOrPut(name) { Robolectric.buildService(cls, intent).create() }.startCommand(0, 1)
        }
        while (true) {
            val intent = app.nextStoppedService ?: break
            services.remove(intent.component!!.className)?.destroy()
        }
    }

    fun screenshot(activity: Activity, file: File): File {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
