package com.drabenia.fantan

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README): the app in Robolectric against the server stand-in, run for a while,
 * then a screenshot of the window. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    /**
     * System properties fantan.runMs (default 3000) and fantan.screenshot change the run time and
     * output file; a runMs that is not a number throws.
     */
    @Test
    fun run() {
        val controller = AppHost.launch()
        AppHost.run(System.getProperty("fantan.runMs", "3000").toLong())
        val file = AppHost.screenshot(controller.get(), File(System.getProperty("fantan.screenshot", "target/screenshot.png")))
        println("Screenshot written to " + file.absolutePath)
    }
}
