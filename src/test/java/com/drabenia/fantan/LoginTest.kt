package com.drabenia.fantan

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.drabenia.fantan.dialog.Update
import com.drabenia.fantan.fragment.Login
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
        assertEquals(activity.getString(R.string.plsEnterUsernameAndPassword), AppHost.toastText())
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        val activity = AppHost.launch().get()
        val binding = login(activity).viewBinding
        binding.usernameEt.setText("demo")
        binding.passwordEt.setText("wrong")
        binding.loginBtn.performClick()
        val expected = activity.getString(R.string.usernamewrong)
        assertTrue(AppHost.until(5000) { AppHost.toastText() == expected })
        assertTrue(login(activity).isVisible)
    }

    @Test
    fun updateDialogShowsOnlyForAnotherVersionAndOpensTheUrl() {
        assertNull(AppHost.launch().get().supportFragmentManager.findFragmentByTag("update"))
        AppHost.close()

        AppHost.server.version = "1.0.3.1"
        val activity = AppHost.launch().get()
        val update = activity.supportFragmentManager.findFragmentByTag("update") as Update
        assertTrue((update as DialogFragment).dialog!!.isShowing)
        update.binding!!.confirmBtn.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.contains("1.0.3.1"))
        assertEquals(View.VISIBLE, update.binding!!.LatestVersion.visibility)
    }
}
