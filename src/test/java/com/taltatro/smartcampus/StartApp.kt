package com.taltatro.smartcampus

import android.app.Activity
import com.taltatro.smartcampus.business.login.CampusLoginActivity
import com.taltatro.smartcampus.common.business.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * The start command (README): Robolectric is the Android host. Starts stubs/campus-server, launches
 * the manifest's launcher activity with the app's own Application, follows the screens it opens,
 * logs in when a seed user is given, prints the texts on the screen that results and writes a PNG
 * of it to target/start.png.
 * Not a test: surefire runs it only when asked for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = AppTestSupport.startServer(System.getProperty("seed")?.let { Paths.get(it) })
        try {
            // The splash routes in onCreate and keeps itself on screen until it is gone: it is not drawn.
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
            while (true) {
                activity = AppTestSupport.followStarted(activity) ?: break
            }
            // -Duser=... -Dpassword=...: types them with the issued captcha on the login screen.
            val user = System.getProperty("user")
            if (user != null && activity is CampusLoginActivity) {
                activity = AppTestSupport.logInToMain(server, user, System.getProperty("password").orEmpty())
            }
            AppTestSupport.settle(3_000)
            println("== campus server: ${server.baseUrl()}")
            println("== screen: ${activity.javaClass.simpleName}")
            AppTestSupport.texts(activity.window.decorView).forEach { println(it) }
            server.lastCaptcha()?.let { println("== captcha: $it") }
            val png = File("target/start.png")
            AppTestSupport.screenshot(activity, png)
            println("== screenshot: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
