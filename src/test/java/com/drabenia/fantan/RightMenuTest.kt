/*
 * Robolectric tests of the Lobby's right-hand menu. openMenu logs in, waits for desks and opens
 * the menu. Each test then drives one entry: bet history with its day and round views and video
 * replay, logout, password change, rules, the sound and video switches, or customer service. Some
 * tests place a bet straight through the server URL, or set the last search day, so that history
 * has a row. Others set act statuses in AppHost.server.status to check that the loading spinner
 * ends on a refused request. tearDown restores the process-wide sound and video flags and empties
 * the stored audit list in Constants, since these outlive a single test.
 */
package com.drabenia.fantan

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.data.HistoryInfo
import com.drabenia.fantan.dialog.VideoPlayer
import com.drabenia.fantan.fragment.Lobby
import com.drabenia.fantan.helper.SharedHelper
import com.drabenia.fantan.services.DeskService
import com.drabenia.fantan.tools.GZIP
import com.drabenia.fantan.view.RightMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RightMenuTest {
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        AppHost.close()
        // The switch test turns these off, so they are set back to on.
        Constants.soundplay = true   // process-wide, as a fresh start has them
        Constants.videoplay = true
        Constants.setAuditFirst(emptyList())
    }

    private fun lobby() = activity.supportFragmentManager.findFragmentByTag("lobby") as Lobby

    /** Logs in through the Login screen, waits for the desk list and opens the right menu. */
    private fun openMenu(user: String = "demo", pwd: String = "123456"): RightMenu {
        activity = AppHost.launch().get()
        AppHost.logIn(activity, user, pwd)
        // Waiting for desks shows a desk poll has answered before the menu is used.
        assertTrue(AppHost.until(8000) { Constants.getDesk().isNotEmpty() })
        lobby().viewBinding.menuIcon.performClick()
        AppHost.run(100)
        // The returned menu must already be showing.
        return lobby().viewBinding.rightMenu.also { assertTrue(it.isShown) }
    }

    @Test
    fun historyPicksDatesOpensADayAndReplaysARound() {
        val menu = openMenu("player", "888888")
        // stake 100 on "odd" through act 36 as Bet does, at the desk whose betting closes soonest
        assertTrue(AppHost.until(30000) { Constants.getDesk().any { it.currentTime >= 5 } })
        // Of the desks with at least 5 s of betting left, the one with the least is chosen, so the
        // wait for its draw below is shortest. The wait above ensures this list is not empty.
        val desk = Constants.getDesk().filter { it.currentTime >= 5 }.minBy { it.currentTime }
        val bet = "${Constants.DefaultApiFull}skey=SKEY_PLACEHOLDER&act=36&xian=1&username=player&sessionID=${Constants.sid}&desk=${desk.id}&&f41=100"
        // The bet is made directly against the server, not through the UI, and its reply is gzip
        // data that must unpack to the accepted result.
        assertEquals("result=xzok", GZIP.unCompress(URL(bet).readBytes()))

        menu.binding!!.historyBtn.performClick()
        val history = menu.historyDialog
        // The history opens on today with one row for the bet just made.
        assertTrue(AppHost.until(3000) { history.mAdapter?.itemCount == 1 })
        val b = history.binding!!
        val c = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1. The parts are not zero-padded, matching the
        // texts the dialog shows.
        fun day() = "${c.get(Calendar.YEAR)}-${c.get(Calendar.MONTH) + 1}-${c.get(Calendar.DAY_OF_MONTH)}"
        assertEquals(day(), b.overtime.text.toString())
        val row = b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(day(), row.findViewById<TextView>(R.id.mday).text.toString())
        assertEquals("100", row.findViewById<TextView>(R.id.sumPointed).text.toString())

        b.starttime.performClick()
        assertEquals(View.VISIBLE, b.calendarstart.visibility)
        c.add(Calendar.DAY_OF_MONTH, -1)
        // Picking a date closes the picker and writes the date to the start field.
        b.calendarstart.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        assertEquals(View.GONE, b.calendarstart.visibility)
        assertEquals(day(), b.starttime.text.toString())
        // The list is cleared first, so the wait shows that the search itself returned the row,
        // with a range from yesterday that still includes today.
        history.mAdapter!!.Clear()
        b.searchBtn.performClick()
        assertTrue(AppHost.until(3000) { history.mAdapter!!.itemCount == 1 })

        // Runs past the rest of the desk's betting plus 5 s, so the round has a result before its
        // detail is opened.
        AppHost.run(desk.currentTime * 1000L + 5000)   // the stand-in draws 4 s after betting closes
        b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.detailedBtn).performClick()
        val sec = history.historySecDialog
        assertTrue(AppHost.until(3000) { sec.mAdapter?.itemCount == 1 })
        val round = sec.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(desk.id.toString(), round.findViewById<TextView>(R.id.betdesk).text.toString())
        // The round detail lists the area and stake in the form "area:stake".
        assertEquals("f41:100", round.findViewById<TextView>(R.id.betStyel).text.toString())
        val replay = round.findViewById<View>(R.id.videoBtn)
        assertTrue(replay.isEnabled)
        replay.performClick()
        AppHost.run(200)
        val player = activity.supportFragmentManager.findFragmentByTag("videoplay") as VideoPlayer
        assertTrue(player.dialog!!.isShowing)
        val gameId = round.findViewById<TextView>(R.id.Historygameid).text
        // Replay opens the videoplay dialog on a file named after the round's game id.
        assertTrue(shadowOf(player.binding!!.videoPlayer).videoURIString.endsWith("/$gameId.mp4"))
    }

    @Test
    fun refusedMenuRequestsEndTheSpinner() {
        val menu = openMenu()
        val b = menu.binding!!
        // Each of these acts answers 500, so every request this test makes below is refused.
        for (act in listOf("17", "12", "13", "15")) AppHost.server.status[act] = 500
        // The spinner must show right after the action and be gone within 3 s.
        fun refused() = assertTrue(AppHost.loading() != null && AppHost.until(3000) { AppHost.loading() == null })
        b.logoutBtn.performClick()
        AppHost.run(200)
        menu.logoutDialog.binding!!.confirmBtn.performClick()
        refused()
        // A refused logout leaves its dialog open, so it is dismissed by hand.
        assertTrue(menu.logoutDialog.isAdded)
        menu.logoutDialog.dismiss()

        b.pwdChangeBtn.performClick()
        AppHost.run(200)
        menu.pwdDialog.binding!!.run { oldpwd.setText("123456"); newpwd.setText("abcdef"); newpwdre.setText("abcdef"); confirmBtn.performClick() }
        refused()
        menu.pwdDialog.dismiss()

        // Stored audit rows give the history a row to open without a working search.
        Constants.setAuditFirst(listOf(HistoryInfo().apply { mday = "2026-12-1" }))   // the last search's day
        b.historyBtn.performClick()
        AppHost.run(500)
        val history = menu.historyDialog
        history.binding!!.searchBtn.performClick()
        refused()
        history.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.detailedBtn).performClick()
        // The refused day detail still opens and ends its spinner with the network error toast.
        assertTrue(AppHost.until(3000) { history.historySecDialog.isAdded && AppHost.loading() == null })
        assertEquals(activity.getString(R.string.internetWrong), AppHost.toastText())
    }

    @Test
    fun closingTheHistoryOrADayWhileItsQueryRunsIsSafe() {
        val menu = openMenu()
        val history = menu.historyDialog
        val fm = activity.supportFragmentManager
        /** Closes a dialog through [close] at once, its query unanswered, then lets the answer come. */
        fun closeNow(close: View) {
            // Executing the pending transactions applies the close at once, so the reply arrives
            // after the dialog is gone. The 500 ms run lets that reply arrive.
            close.performClick()
            fm.executePendingTransactions()
            AppHost.run(500)
            assertNull(AppHost.loading())
        }
        // The refused acts are cleared again further down; the last round repeats the close with a
        // reply that succeeds.
        AppHost.server.status["13"] = 500
        AppHost.server.status["15"] = 500
        Constants.setAuditFirst(listOf(HistoryInfo().apply { mday = "2026-12-1" }))   // the last search's day
        menu.binding!!.historyBtn.performClick()
        AppHost.run(500)
        history.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.detailedBtn).performClick()
        fm.executePendingTransactions()
        closeNow(history.historySecDialog.binding!!.closeBtn)
        history.binding!!.searchBtn.performClick()
        closeNow(history.binding!!.closeBtn)

        AppHost.server.status.clear()
        menu.binding!!.historyBtn.performClick()
        AppHost.run(500)
        history.binding!!.searchBtn.performClick()
        closeNow(history.binding!!.closeBtn)
        // A closed history dialog has dropped its binding.
        assertNull(history.binding)
    }

    @Test
    fun rulesDialogOpensAndTheMenuSlidesAway() {
        val menu = openMenu()
        menu.binding!!.ruleBtn.performClick()
        AppHost.run(800)
        assertTrue(menu.gameRule.dialog!!.isShowing)
        // Opening the rules hides the menu.
        assertEquals(View.GONE, menu.visibility)
        menu.gameRule.binding!!.closeBtn.performClick()
        AppHost.run(100)
        assertFalse(menu.gameRule.isAdded)
    }

    @Test
    fun soundAndVideoSwitchesStoreWhatTheirReadersRead() {
        val menu = openMenu().binding!!
        menu.gameSetBtn.performClick()
        assertEquals(View.VISIBLE, menu.gameSetting.visibility)
        // Both switches start on, the state that tearDown restores.
        assertTrue(menu.soundSwitch.isChecked && menu.videoSwitch.isChecked)
        menu.soundSwitch.performClick()
        menu.videoSwitch.performClick()
        assertFalse(Constants.soundplay || Constants.videoplay)
        // the sounds (Bet, BetView, TimerRoundGame, Game) and the Game's video read these
        assertFalse(SharedHelper.getSharedBoolean("soundSwitch"))
        assertFalse(SharedHelper.getSharedBoolean(Constants.VIDEO))
        lobby().viewBinding.menuBg.performClick()
        AppHost.run(800)
        lobby().viewBinding.menuIcon.performClick()
        // Closing the menu through menuBg and opening it again shows the stored off states.
        assertFalse(menu.soundSwitch.isChecked || menu.videoSwitch.isChecked)
    }

    @Test
    fun passwordChangeChecksLocallyThenAtTheServer() {
        val menu = openMenu("player", "888888")
        menu.binding!!.pwdChangeBtn.performClick()
        AppHost.run(200)
        val pwd = menu.pwdDialog
        val b = pwd.binding!!
        fun submit(old: String, new: String, again: String) {
            b.oldpwd.setText(old); b.newpwd.setText(new); b.newpwdre.setText(again)
            b.confirmBtn.performClick()
        }
        // The first three submits fail local checks and only set the message text: an empty old
        // password, a new one that is too short (3 letters), and a repeat that does not match.
        submit("", "abcdef", "abcdef")
        assertEquals(activity.getString(R.string.password), b.wornginfo.text.toString())
        submit("888888", "abc", "abc")
        assertEquals(activity.getString(R.string.lenghtinvalid), b.wornginfo.text.toString())
        submit("888888", "abcdef", "abcdeg")
        assertEquals(activity.getString(R.string.notmatch), b.wornginfo.text.toString())
        submit("000000", "abcdef", "abcdef")
        // A wrong old password reaches the server, whose own message is toasted while the dialog
        // stays open.
        assertTrue(AppHost.until(3000) { AppHost.toastText() == "原密码错误" })
        assertTrue(pwd.dialog!!.isShowing)
        submit("888888", "abcdef", "abcdef")
        assertTrue(AppHost.until(3000) { AppHost.toastText() == activity.getString(R.string.Password_changed) })
        // A successful change closes the dialog.
        assertFalse(pwd.isAdded)
        // the stand-in took the new password: changing it back from it succeeds
        lobby().viewBinding.menuIcon.performClick()
        menu.binding!!.pwdChangeBtn.performClick()
        AppHost.run(200)
        // The password is changed back because the server keeps the change, and other tests log in
        // as player with 888888.
        pwd.binding!!.run { oldpwd.setText("abcdef"); newpwd.setText("888888"); newpwdre.setText("888888"); confirmBtn.performClick() }
        assertTrue(AppHost.until(3000) { !pwd.isAdded })
    }

    @Test
    fun customerServiceOpensTheLink() {
        openMenu().binding!!.serviceBtn.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent carries Constants.kfUrl as its data.
        assertEquals(Constants.kfUrl, intent.dataString)
    }

    @Test
    fun logoutReturnsToLoginWithTheServicesStopped() {
        val menu = openMenu()
        menu.binding!!.logoutBtn.performClick()
        AppHost.run(200)
        menu.logoutDialog.binding!!.confirmBtn.performClick()
        assertTrue(AppHost.until(3000) { activity.supportFragmentManager.findFragmentByTag("login")?.isResumed == true })
        assertFalse(menu.logoutDialog.isAdded)
        // Logout also stops DeskService.
        assertTrue(DeskService.IsStoped())
    }
}
