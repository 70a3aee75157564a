/*
 * Robolectric tests of the Login screen and the version check at startup. They fill the fields or
 * tap the buttons, then read the toast, the loading spinner and the values in SharedHelper through
 * AppHost. AppHost.server.status turns chosen acts into HTTP errors. AppHost.server.version
 * decides whether the Update dialog appears at launch. tearDown puts back the version the first
 * update check expects to show no dialog, so a test that changes it cannot leave the dialog
 * appearing in later tests.
 */
package com.drabenia.fantan

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.dialog.Update
import com.drabenia.fantan.fragment.Login
import com.drabenia.fantan.helper.SharedHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun tearDown() {
        AppHost.server.version = "1.0.2.72113"
        AppHost.close()
    }

    private fun login(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("login") as Login

    @Test
    fun startShowsLoginAndAnEmptyFieldIsRefused() {
        val activity = AppHost.launch().get()
        val binding = login(activity).viewBinding
        for (view in listOf(binding.usernameEt, binding.passwordEt, binding.loginBtn, binding.trialBtn)) {
            assertTrue(view.isShown)
        }
        binding.usernameEt.setText("demo")
        binding.loginBtn.performClick()
        // Only the name is filled, so the login is refused locally with a toast.
        assertEquals(activity.getString(R.string.plsEnterUsernameAndPassword), AppHost.toastText())
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndIsNotRemembered() {
        val activity = AppHost.launch().get()
        val binding = login(activity).viewBinding
        // The remember box is checked, but a refused login stores no password.
        binding.checkbox.isChecked = true
        binding.usernameEt.setText("demo")
        binding.passwordEt.setText("wrong")
        binding.loginBtn.performClick()
        val expected = activity.getString(R.string.usernamewrong)
        assertTrue(AppHost.until(5000) { AppHost.toastText() == expected })
        assertTrue(login(activity).isVisible)
        // The typed password stays in its field after the failure.
        assertEquals("wrong", binding.passwordEt.text.toString())
        assertEquals("", SharedHelper.getSharedString(Constants.PASSWORD))
    }

    @Test
    fun aRefusedLoginOrTrialEndsTheSpinnerAndSaysSo() {
        val activity = AppHost.launch().get()
        val binding = login(activity).viewBinding
        // Acts 1 and 11 answer the login and the trial buttons here; both are made to fail.
        AppHost.server.status["1"] = 500
        AppHost.server.status["11"] = 500
        binding.usernameEt.setText("demo")
        binding.passwordEt.setText("123456")
        binding.loginBtn.performClick()
        // The spinner is captured while it shows, so its parts can be checked once it is hidden.
        val spinner = AppHost.loading()!!
        assertTrue(AppHost.until(5000) { AppHost.loading() == null })
        assertEquals(activity.getString(R.string.internetWrong), AppHost.toastText())
        // a hidden spinner no longer animates
        val round = spinner.findViewById<ViewGroup>(R.id.loadround)
        val filters = (0 until round.childCount).map { (round.getChildAt(it) as ImageView).colorFilter }
        AppHost.run(300)
        // The colour filters are compared by identity: if the same objects remain after 300 ms,
        // the hidden spinner has stopped changing them.
        assertTrue(filters.indices.all { (round.getChildAt(it) as ImageView).colorFilter === filters[it] })

        binding.trialBtn.performClick()
        assertTrue(AppHost.until(5000) { AppHost.loading() == null })
        assertTrue(login(activity).isVisible)
    }

    @Test
    fun updateDialogShowsOnlyForAnotherVersionAndOpensTheUrl() {
        // With the version restored in tearDown, launching shows no Update dialog.
        assertNull(AppHost.launch().get().supportFragmentManager.findFragmentByTag("update"))
        AppHost.close()

        // Any other version makes the launch show the dialog.
        AppHost.server.version = "1.0.3.1"
        val activity = AppHost.launch().get()
        val update = activity.supportFragmentManager.findFragmentByTag("update") as Update
        assertTrue((update as DialogFragment).dialog!!.isShowing)
        update.binding!!.confirmBtn.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Confirm opens a view intent whose URL contains the new version.
        assertTrue(intent.dataString!!.contains("1.0.3.1"))
        assertEquals(View.VISIBLE, update.binding!!.LatestVersion.visibility)
        AppHost.close()

        // Act 16 answers the version check with status 200 and an empty body. The launch must then
        // show no dialog and leave no spinner.
        AppHost.server.status["16"] = 200   // an empty reply, which does not inflate
        assertNull(AppHost.launch().get().supportFragmentManager.findFragmentByTag("update"))
        assertNull(AppHost.loading())
    }
}
