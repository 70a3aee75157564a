/*
 * Robolectric tests of the path from Login to the Lobby and of the Lobby's own features. Each test
 * launches MainActivity through AppHost and logs in or taps trial. It then checks the desk list,
 * desk polling, limits, the end of a session, and the avatar and language choices. AppHost.until
 * waits on a condition until it holds or its time runs out. rows() is the common gate: it waits
 * until the desk list holds three rows before a test reads them. Server failures are made by
 * setting an act's status in AppHost.server.status, and tearDown closes the host after each test.
 */
package com.drabenia.fantan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drabenia.fantan.adapter.LobbyAdapter
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.fragment.Lobby
import com.drabenia.fantan.fragment.Login
import com.drabenia.fantan.helper.SharedHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LobbyTest {
    @After
    fun tearDown() = AppHost.close()

    /**
     * The non-null cast throws when the Login screen is not in the fragment manager. lobby()
     * returns null instead so it can sit inside a wait.
     */
    private fun MainActivity.login() = supportFragmentManager.findFragmentByTag("login") as Login
    private fun MainActivity.lobby() = supportFragmentManager.findFragmentByTag("lobby") as Lobby?

    private fun rows(lobby: Lobby): RecyclerView {
        val list = lobby.viewBinding.tableRecycler
        // Three rows is the desk count these tests expect the server to list.
        assertTrue(AppHost.until(8000) { list.childCount == 3 })
        return list
    }

    @Test
    fun loginLandsOnTheLobbyAndARememberedPasswordRefillsTheFields() {
        val lobby = AppHost.logIn(AppHost.launch().get(), remember = true)
        assertEquals("demo", lobby.viewBinding.userName.text.toString())
        // Closing and launching again shows what was stored by the remembered login.
        AppHost.close()

        val binding = AppHost.launch().get().login().viewBinding
        assertTrue(binding.checkbox.isChecked)
        assertEquals("demo", binding.usernameEt.text.toString())
        // With the box checked, the stored name and password refill both fields.
        assertEquals("123456", binding.passwordEt.text.toString())
    }

    @Test
    fun trialLandsOnTheLobbyUnderTheGuestName() {
        val activity = AppHost.launch().get()
        activity.login().viewBinding.trialBtn.performClick()
        assertTrue(AppHost.until(5000) { activity.lobby()?.isVisible == true })
        // A trial session is named with the guest prefix rather than a typed name.
        assertTrue(activity.lobby()!!.viewBinding.userName.text.startsWith("guest"))
    }

    @Test
    fun lobbyListsTheDesksWithRoadsCountdownsBalanceAndNotice() {
        val activity = AppHost.launch().get()
        val lobby = AppHost.logIn(activity)
        val row = { (rows(lobby).findViewHolderForAdapterPosition(0) as LobbyAdapter.MyViewHolder).binding.item.binding }
        // The title is the fantan1 string plus the desk number.
        assertEquals(activity.getString(R.string.fantan1) + "1", row().tableDeskTitile.text.toString())
        // Between rounds (up to 8 s) the desk's countdown is blank; the next round shows it again.
        assertTrue(AppHost.until(12000) { (row().timer.timertext.text.toString().toIntOrNull() ?: 0) > 0 })
        // Bead road and number values are checked only after the countdown wait, by which point a
        // desk poll has filled the row.
        assertTrue(row().beadRoad.visibility == View.VISIBLE && row().number1Value.text.isNotEmpty())
        // The Lobby balance shows Constants.Lobbyamount once a poll has set it.
        assertTrue(AppHost.until(5000) { lobby.viewBinding.amount.text == Constants.Lobbyamount.toString() })
        assertEquals(Constants.noticeLobby, lobby.viewBinding.marquee.text)
        assertTrue(Constants.noticeLobby.isNotEmpty())
    }

    @Test
    fun theLobbyHandlesDeskRepliesAgainAfterThePlayerReturns() {
        val controller = AppHost.launch()
        rows(AppHost.logIn(controller.get()))
        val lobby = controller.get().lobby()!!
        // Pausing and resuming the activity checks that the Lobby picks desk replies up again
        // after returning.
        controller.pause().resume()
        // Clearing the text and waiting for it to refill proves a reply was handled after resume.
        lobby.viewBinding.amount.text = ""
        assertTrue(AppHost.until(8000) { lobby.viewBinding.amount.text.isNotEmpty() })
    }

    @Test
    fun aLongerDeskListThanTheFirstIsShownInFull() {
        val activity = AppHost.launch().get()
        val list = rows(AppHost.logIn(activity))
        // The adapter is built empty and then given a shorter list followed by a longer one.
        val adapter = LobbyAdapter(activity, emptyList())   // as the Lobby makes it
        adapter.setData(Constants.getDesk().take(2))
        adapter.setData(Constants.getDesk())
        // Binding position 2, the third desk, works only if the adapter took the full list on the
        // second setData.
        adapter.bindViewHolder(adapter.createViewHolder(list, 2), 2)
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun aRefusedLimitRequestEndsTheSpinnerAndStaysInTheLobby() {
        val activity = AppHost.launch().get()
        val lobby = AppHost.logIn(activity)
        val row = { (rows(lobby).findViewHolderForAdapterPosition(0) as LobbyAdapter.MyViewHolder).binding }
        // Act 9 is the limit request, as the comment in GameTest notes.
        AppHost.server.status["9"] = 500
        row().item.performClick()
        AppHost.run(100)
        row().xhList.getChildAt(0).performClick()
        // The spinner shows while the refused request runs and is gone within 5 s, with the
        // network error toast.
        assertNotNull(AppHost.loading())
        assertTrue(AppHost.until(5000) { AppHost.loading() == null })
        assertEquals(activity.getString(R.string.internetWrong), AppHost.toastText())
        assertTrue(lobby.isResumed)
    }

    @Test
    fun anUnknownSessionLogsThePlayerOut() {
        val activity = AppHost.launch().get()
        rows(AppHost.logIn(activity))
        // A login elsewhere ends this session; the next desk poll answers err=2.
        OkHttpClient().newCall(Request.Builder().url(AppHost.server.baseUrl() + "httpapi.ashx?act=1&username=demo&pwd=123456").build()).execute().close()
        assertTrue(AppHost.until(8000) { activity.login().isVisible })
        // The return to Login comes with the autologout toast.
        assertEquals(activity.getString(R.string.autologout), AppHost.toastText())
    }

    @Test
    fun theChosenAvatarIsStoredAndShown() {
        val activity = AppHost.launch().get()
        val lobby = AppHost.logIn(activity)
        lobby.viewBinding.userAvatar.performClick()
        AppHost.run(500)
        val list = lobby.avatar.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Position 3 in the avatar list sets avatarIndex to 3 and shows Constants.picture[3].
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.header_item).performClick()
        AppHost.run(300)
        assertEquals(3, SharedHelper.getSharedInt("avatarIndex"))
        assertEquals(Constants.picture[3], shadowOf(lobby.viewBinding.userAvatar.drawable).createdFromResId)
    }

    @Test
    fun theLanguageChoiceIsStoredAndTheScreensReloadInIt() {
        AppHost.launch().get().login().viewBinding.languageBtn.performClick()
        // The switch recreates the screens, so AppHost.activity is read again after each change
        // rather than kept in a variable.
        AppHost.activity.login().viewBinding.chineseBg.performClick()
        AppHost.run(500)
        assertEquals("zh", SharedHelper.getSharedString(Constants.LANGUAGE_KEY))
        val binding = AppHost.activity.login().viewBinding
        // The login button now shows the Chinese label, and the Chinese switch shows its on image.
        assertEquals("登录", binding.loginBtn.text.toString())
        assertEquals(R.drawable.icon_setting_switch_on, shadowOf(binding.chinesePic.drawable).createdFromResId)

        // The same choice is available from the Lobby's right menu; choosing English stores "en"
        // and keeps the Lobby shown.
        val menu = AppHost.logIn(AppHost.activity).viewBinding.rightMenu.binding!!
        menu.languageBtn.performClick()
        menu.englishBg.performClick()
        AppHost.run(500)
        assertEquals("en", SharedHelper.getSharedString(Constants.LANGUAGE_KEY))
        assertEquals("Log in", AppHost.activity.getString(R.string.login))
        assertTrue(AppHost.activity.lobby()!!.isVisible)
    }
}
