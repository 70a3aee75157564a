package com.drabenia.fantan

import android.app.Activity
import android.app.Application
import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drabenia.fantan.dialog.Loading
import com.drabenia.fantan.fragment.Lobby
import com.drabenia.fantan.fragment.Login
import fantanstub.GameServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Hosts the app in Robolectric as Android would: the game server stand-in on loopback, MainActivity
 * created with BaseApplication, started services created and run, the main looper driven in step
 * with the wall clock.
 */
object AppHost {
    val server: GameServer = GameServer.start(0).also { System.setProperty("fantan.api", it.baseUrl()) }

    init {
        // On a device Retrofit calls back on the main looper; it tells a device by the VM's name.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        System.setProperty("java.vm.name", vm)
    }
    private val services = HashMap<String, ServiceController<out Service>>()
    private val activities = ArrayList<ActivityController<MainActivity>>()

    /** The MainActivity created last (a recreated one replaces the controller's). */
    lateinit var activity: MainActivity

    fun launch(): ActivityController<MainActivity> {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : EmptyCallbacks() {
            override fun onActivityCreated(created: Activity, state: Bundle?) {
                if (created is MainActivity) activity = created
            }
        })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activities.add(controller)
        run(1000)
        return controller
    }

    private open class EmptyCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(created: Activity, state: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    }

    /** Ends what [launch] started: the activities as Android destroys them, then the services. */
    fun close() {
        server.status.clear()
        if (::activity.isInitialized && !activity.isDestroyed && activities.none { it.get() === activity }) {
            activities.add(ActivityController.of(activity)) // recreated by the app itself
        }
        activities.forEach { it.pause().stop().destroy() }
        activities.clear()
        runServices()
        services.values.forEach { it.destroy() }
        services.clear()
    }

    /** The text of the latest toast, plain or the app's custom one. */
    fun toastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(R.id.textView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** The app's loading spinner while it shows, else null. */
    fun loading(): Loading? = ShadowDialog.getShownDialogs().filterIsInstance<Loading>().lastOrNull { it.isShowing }

    /** Logs in through the Login screen's fields and waits for the Lobby. */
    fun logIn(activity: MainActivity, user: String = "demo", pwd: String = "123456", remember: Boolean = false): Lobby {
        val login = (activity.supportFragmentManager.findFragmentByTag("login") as Login).viewBinding
        login.checkbox.isChecked = remember
        login.usernameEt.setText(user)
        login.passwordEt.setText(pwd)
        login.loginBtn.performClick()
        val lobby = { activity.supportFragmentManager.findFragmentByTag("lobby") as Lobby? }
        check(until(8000) { lobby()?.isResumed == true }) { "the Lobby did not show" }
        return lobby()!!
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
