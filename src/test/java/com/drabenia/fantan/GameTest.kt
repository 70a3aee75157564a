/*
 * Robolectric tests that drive the Game screen end to end. Each test launches MainActivity through
 * AppHost and logs in as demo. enter() then taps a Lobby desk and its first limit. The test waits
 * on the desk poll and countdown with AppHost.until before it touches bet areas, chips and
 * buttons. setUp shortens the betting and result phases on AppHost.server and clears the chosen
 * chip in Constants. tearDown puts the server values back, clears fixedResult and closes the host.
 * AppHost.server and Constants are shared across tests, so each test must leave them as it found
 * them. Error paths are made by mapping an act number in AppHost.server.status to an HTTP status.
 */
package com.drabenia.fantan

import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.drabenia.fantan.adapter.ChangeAdapter
import com.drabenia.fantan.adapter.ChipAdapter
import com.drabenia.fantan.adapter.LobbyAdapter
import com.drabenia.fantan.bet.BetView
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.fragment.Game
import com.drabenia.fantan.fragment.Lobby
import com.drabenia.fantan.view.VideoStream2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameTest {
    /**
     * Set by enter() or directly by a test; tagged() reads it, so it must be assigned before any
     * fragment lookup.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // These phases are shorter than the 20 s and 8 s that tearDown restores, which keeps the
        // countdown waits short. A round begun before this line may still run with the old
        // lengths.
        AppHost.server.betSeconds = 12
        AppHost.server.resultSeconds = 6
        // A new process: no chip chosen yet.
        Constants.currentChips = -1
        Constants.currentChipsPic = -1
    }

    @After
    fun tearDown() {
        AppHost.server.betSeconds = 20
        AppHost.server.resultSeconds = 8
        // 0 undoes the draw fixed by the win test.
        AppHost.server.fixedResult = 0
        AppHost.close()
    }

    /**
     * The cast is unchecked, so a fragment of another class under the tag fails only where the
     * caller uses it as its type. A missing tag gives null.
     */
    private fun <T> tagged(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as T?

    /** Logs in as demo, taps the Lobby row of [desk] and its first limit; the Game screen it opens. */
    private fun enter(desk: Int): Game {
        activity = AppHost.launch().get()
        AppHost.logIn(activity)
        // The holder is looked up again on each call because the list may rebind. desk - 1 turns
        // the 1-based desk number into an adapter position, so desk 2 reads position 1. The lambda
        // returns null until the Lobby has laid that row out.
        val row = { tagged<Lobby>("lobby")?.viewBinding?.tableRecycler?.findViewHolderForAdapterPosition(desk - 1) as LobbyAdapter.MyViewHolder? }
        assertTrue(AppHost.until(8000) { row() != null })
        row()!!.binding.item.performClick()
        // Clicking the row expands its limit list, and the short run lets that list lay out before
        // its first child is clicked.
        AppHost.run(100)
        row()!!.binding.xhList.getChildAt(0).performClick()
        assertTrue(AppHost.until(8000) { tagged<Game>("game")?.isResumed == true })
        return tagged<Game>("game")!!
    }

    /** Waits for a round whose betting is open with at least 6 s left. */
    private fun awaitBetting(game: Game) = assertTrue(AppHost.until(40000) {
        // A round counts only when betting is shown, a countdown is running and at least 6 s
        // remain, so the touches and the confirm that follow land before betting closes. The 40 s
        // limit covers waiting out a round already past its open betting.
        game.isShowBet && game.viewBinding.timer.timer != null && game.viewBinding.timer.ti2 >= 6
    })

    /** A real touch, DOWN then UP, at the middle of the view. */
    private fun touch(view: View) {
        // DOWN and UP share one down time and event time, which is enough for a tap.
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // dispatchTouchEvent is used rather than performClick so the area's own touch handling
            // runs. The point is the view's centre.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.width / 2f, view.height / 2f, 0))
        }
        // Lets work posted by the touch run before the caller asserts.
        AppHost.run(50)
    }

    /**
     * The non-null cast throws if the chip at that position is not laid out yet. Tests that need
     * it early wait for the holder first.
     */
    private fun chip(game: Game, position: Int) =
        (game.viewBinding.chipsView.binding.chipsRecyclerView.findViewHolderForAdapterPosition(position) as ChipAdapter.MyViewHolder)

    private fun stake(area: BetView) = area.findViewById<TextView>(R.id.betValue)

    /**
     * Waits until the latest toast equals the text; the default is 5 s.
     */
    private fun toastIs(text: String, ms: Long = 5000) = AppHost.until(ms) { AppHost.toastText() == text }

    @Test
    fun aLimitOfALobbyRowOpensTheGameForThatDesk() {
        val game = enter(2)
        assertEquals(2, Constants.currentDesk!!.id)
        // The limit chosen by enter() is the first one in Constants.LimitArr.
        assertEquals(Constants.LimitArr!![0]!!.id, Constants.activelimitId)
        // act 9 for limit 1 (10-5000)
        assertEquals(listOf(5000, 10, 2500, 10), listOf(Constants.PairMax, Constants.PairMin, Constants.TieMax, Constants.TieMin))
        // The desk id appears on the bet panel only after a desk poll answers, hence the wait.
        assertTrue(AppHost.until(5000) { game.viewBinding.bet.binding.deskId.text.endsWith("2") })
        assertEquals("demo", game.viewBinding.userName.text.toString())
    }

    @Test
    fun theDeskPollFillsRoadLimitsBalanceAndTheCountdownOpensAndClosesBetting() {
        val game = enter(1)
        val b = game.viewBinding
        awaitBetting(game)
        val road = b.roadmap.binding
        assertTrue(road.beadRoad.mData.isNotEmpty())
        // The shoe label is the shoe string followed by the number of beads. With 12 beads it
        // reads the string plus "12".
        assertEquals(road.shoes.text.toString(), activity.getString(R.string.shoe_) + road.beadRoad.mData.size)
        assertEquals(Constants.UserPoint.toString(), b.amount.text.toString())
        // The order is single min, single max, limit1 min, limit1 max, matching the
        // PairMin/PairMax and TieMin/TieMax values checked in the first test.
        assertEquals(listOf("10", "5000", "10", "2500"), listOf(b.danMin, b.danMax, b.limit1Min, b.limit1Max).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.bet.visibility)

        road.danshaungBtn.performClick()
        road.allRoadBtn.performClick()
        // After both buttons, roadType is 1, the big road is visible and the labels have switched.
        assertEquals(1, Constants.roadType)
        assertEquals(activity.getString(R.string.dianshu), road.danshaungText.text.toString())
        assertEquals(View.VISIBLE, road.bigRoad.visibility)
        assertEquals(activity.getString(R.string.simple), road.allRoadText.text.toString())

        // The first tap hides both the bet panel and the chips and relabels the button; the second
        // tap brings both back.
        b.hideBtn.performClick()
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.bet.visibility, b.chipsBg.visibility))
        assertEquals(activity.getString(R.string.show), b.hideBtn.text.toString())
        b.hideBtn.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(b.bet.visibility, b.chipsBg.visibility))

        // The round may still be one the stand-in made with 20 s of betting.
        assertTrue(AppHost.until(25000) { b.timer.timer == null })
        // Once the countdown ends, betting is closed and the bet panel is gone.
        assertFalse(game.isShowBet)
        assertEquals(View.GONE, b.bet.visibility)
        touch(b.bet.binding.f41)
        // No chip was chosen in setUp, so an area that still accepted touches would show the
        // chipsFirst toast. Its absence shows that the touch was ignored.
        assertNotEquals("a closed area takes no touch", activity.getString(R.string.chipsFirst), AppHost.toastText())
    }

    @Test
    fun aPresetChipIsSelectedAndTheCustomChipTakesTheEnteredValue() {
        val game = enter(1)
        val chips = game.viewBinding.chipsView.binding
        awaitBetting(game)   // the chips show only while betting is open
        // Holder 2 may not exist until the chip list lays out, and chip() casts it as non-null.
        assertTrue(AppHost.until(3000) { chips.chipsRecyclerView.findViewHolderForAdapterPosition(2) != null })
        chip(game, 2).chipClass.performClick()
        AppHost.run(100)
        // Chip position 2 carries the value 100.
        assertEquals(100, Constants.currentChips)
        assertEquals(View.VISIBLE, chip(game, 2).chipSelected.visibility)
        // Only the chosen chip shows its selection mark.
        assertEquals(View.INVISIBLE, chip(game, 1).chipSelected.visibility)

        chips.curChips.performClick()
        AppHost.run(500)
        // The custom chip opens a dialog under the tag "Chips"; its field sets the value when
        // confirmed.
        val dialog = tagged<DialogFragment>("Chips")!!
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<EditText>(R.id.chipsValue).setText("777")
        dialog.requireView().findViewById<View>(R.id.confirmBtn).performClick()
        AppHost.run(100)
        assertEquals("777", chips.curText.text.toString())
        assertEquals(777, Constants.currentChips)
        assertEquals(View.VISIBLE, chips.cuschipsselected.visibility)
        // Choosing the custom chip clears the preset's mark, so only one chip is marked at a time.
        assertEquals(View.INVISIBLE, chip(game, 2).chipSelected.visibility)
    }

    @Test
    fun tappedAreasStakeTheChipAndConfirmSendsThemOrShowsTheServersReason() {
        val game = enter(1)
        val bet = game.viewBinding.bet.binding
        awaitBetting(game)
        touch(bet.f1)
        // With no chip chosen, a touch only toasts and stakes nothing.
        assertEquals(activity.getString(R.string.chipsFirst), AppHost.toastText())
        assertEquals(View.INVISIBLE, stake(bet.f1).visibility)

        chip(game, 2).chipClass.performClick()
        touch(bet.f41)
        touch(bet.f41)
        // Each touch adds the chosen chip to the area's stake: two touches of 100 make 200.
        assertEquals("200", stake(bet.f41).text.toString())
        assertTrue(game.viewBinding.cancelBtn.isEnabled)
        game.viewBinding.cancelBtn.performClick()
        // Cancel drops the unsent stakes.
        assertEquals(View.INVISIBLE, stake(bet.f41).visibility)

        // The balance is read before anything is sent, so the final check sees exactly what the
        // server took.
        val balance = Constants.UserPoint
        touch(bet.f41)
        touch(bet.f1)
        game.viewBinding.confirmBtn.performClick()
        assertTrue(toastIs(activity.getString(R.string.successfulBet)))
        chip(game, 6).chipClass.performClick()
        touch(bet.f1)
        game.viewBinding.confirmBtn.performClick()
        // A refused bet shows the server's reason as the toast, word for word.
        assertTrue(toastIs("The limit on f1 is 10-2500"))

        // The polls show what the stand-in holds: 100 on f41 and on f1, the 200 that was sent.
        assertTrue(AppHost.until(7000) { bet.allBet.text.endsWith("200") && stake(bet.f1).text.toString() == "100" })
        // Only the accepted 200 leaves the balance; the refused stake is not charged.
        assertEquals(balance - 200, Constants.UserPoint)
        assertEquals("100", stake(bet.f41).text.toString())
    }

    @Test
    fun aBetAnsweredWithAnErrorStatusShowsTheNetworkErrorAndDropsTheStakes() {
        val game = enter(2)
        val bet = game.viewBinding.bet.binding
        awaitBetting(game)
        chip(game, 2).chipClass.performClick()
        touch(bet.f41)
        // Act 36 is the bet request, as the direct bet URL in RightMenuTest shows. It is failed
        // only after the stake is set, so the touch itself is unaffected.
        AppHost.server.status["36"] = 500
        game.viewBinding.confirmBtn.performClick()
        assertTrue(toastIs(activity.getString(R.string.internetWrong)))
        // After a failed request the spinner is gone and the unsent stake is dropped.
        assertNull(AppHost.loading())
        assertEquals(View.INVISIBLE, stake(bet.f41).visibility)
    }

    @Test
    fun aDeskPollAnsweredWithAnErrorStatusIsSkippedAndPollingGoesOn() {
        val game = enter(1)
        awaitBetting(game) // the desk poll runs while betting is open
        // Act 3 is refused for about 3.5 s and then restored.
        AppHost.server.status["3"] = 500
        AppHost.run(3500)
        AppHost.server.status.remove("3")
        // Clearing the balance text and waiting for it to refill proves that a later poll still
        // answered after the failed ones.
        game.viewBinding.amount.text = ""
        assertTrue(AppHost.until(5000) { game.viewBinding.amount.text.isNotEmpty() })
    }

    @Test
    fun leavingTheGameWhileTheResultIsDueStopsItsPollAndDropsALateResult() {
        // Act 30 is the result poll; it is refused from the start so the test can catch the poll
        // while it repeats.
        AppHost.server.status["30"] = 500 // the result poll gets no answer until the test leaves
        val game = enter(3)
        // Private fields are read by reflection. Renaming handler or resultRunnable in Game breaks
        // this test with NoSuchFieldException.
        val field = { name: String -> Game::class.java.getDeclaredField(name).apply { isAccessible = true }.get(game) }
        // The poll counts as running while the handler still holds resultRunnable.
        val polling = { (field("handler") as Handler).hasCallbacks(field("resultRunnable") as Runnable) }
        assertTrue(AppHost.until(40000) { field("resultRunnable") != null && polling() })
        AppHost.run(3500) // past the stand-in's draw: the result is final
        AppHost.server.status.remove("30")
        // The request is issued just before leaving, so its answer arrives after the fragment is
        // gone.
        game.cardApi() // a result request in flight while the player leaves
        game.viewBinding.backBtn.performClick()
        AppHost.run(2000)
        assertFalse(game.isAdded)
        // After leaving, nothing is left posted for the result poll, and the late answer does not
        // post it again.
        assertFalse(polling())
    }

    @Test
    fun atTheEndOfTheCountdownTheResultFlashesTheWinningAreasAndToastsTheWin() {
        // 1 fixes the next draw, so the staked area wins.
        AppHost.server.fixedResult = 1
        val game = enter(3)
        val bet = game.viewBinding.bet.binding
        awaitBetting(game)
        chip(game, 2).chipClass.performClick()
        touch(bet.f1)
        game.viewBinding.confirmBtn.performClick()
        assertTrue(toastIs(activity.getString(R.string.successfulBet)))

        // The 35 s limit covers the rest of betting plus the wait for the draw.
        assertTrue(toastIs("+285" + activity.getString(R.string.win), 35000))
        val flash = { area: BetView -> area.findViewById<ImageView>(R.id.bg).backgroundTintList }
        // Winning areas are flashed by setting a background tint on their bg image; f1 and f41 are
        // tinted while f2 stays untinted.
        assertNotNull(flash(bet.f1))
        assertNotNull(flash(bet.f41))
        assertNull(flash(bet.f2))
        assertEquals(View.VISIBLE, game.viewBinding.bet.visibility)
    }

    @Test
    fun theChangeTablePanelSwitchesToAnotherDesk() {
        val game = enter(1)
        game.viewBinding.changeDeskBtn.performClick()
        val list = game.viewBinding.changeTable.binding!!.recyclerView
        // Position 2 in the change list is desk 3, as the id check below shows.
        val row = { list.findViewHolderForAdapterPosition(2) as ChangeAdapter.MyViewHolder? }
        assertTrue(AppHost.until(8000) { row() != null })
        row()!!.binding.item.performClick()
        assertEquals(3, Constants.currentDesk!!.id)
        assertTrue(AppHost.until(8000) { game.viewBinding.bet.binding.deskId.text.endsWith("3") })
        // The video line follows the new desk, since its path holds /ft3/.
        assertTrue(AppHost.until(3000) { game.viewBinding.playerView.player.inputUrl.contains("/ft3/") })
        // The panel closes on its own after the switch.
        assertTrue(AppHost.until(2000) { game.viewBinding.changeTable.visibility == View.GONE })
    }

    @Test
    fun theVideoPlaysTheDesksLineAndFollowsTheLineButtonsAndTheSwitch() {
        val game = enter(2)
        val b = game.viewBinding
        val player = b.playerView.player
        // The URL pattern matches either of two hosts, the path for desk 2, and captures the line
        // number in the file name.
        val url = Regex("http://ff[12]\\.stream-host\\.example:8000/ft2/ftvideo(\\d)\\.flv")
        // Returns null whenever the URL does not match the pattern.
        val line = { url.matchEntire(player.inputUrl)?.groupValues?.get(1) }
        assertTrue(AppHost.until(15000) { line() == "1" && player.isLive })
        b.videoLineBtn.performClick()
        assertTrue(AppHost.until(15000) { line() == "2" })
        assertEquals(activity.getString(R.string.front), b.videoLineText.text.toString())
        b.VideoBtnQj.performClick()
        assertTrue(AppHost.until(15000) { line() == "3" })

        b.setting.performClick()
        // Turning the switch off stops the player and shows the bg cover.
        b.rightMenu.binding!!.videoSwitch.performClick()
        assertFalse(player.isLive)
        assertEquals(View.VISIBLE, b.bg.visibility)
        // 11 s outlasts the 10 s host retry named in the message below.
        AppHost.run(11000)
        assertFalse("the 10 s host retry must not restart a stopped video", player.isLive)
        b.rightMenu.binding!!.videoSwitch.performClick()
        assertTrue(AppHost.until(15000) { player.isLive })
    }

    @Test
    fun theSecondVideoViewsHostRetryDoesNotRestartAStoppedVideo() {
        activity = AppHost.launch().get()
        // Built directly with no Game, so only this view's own retry can restart the video.
        val video = VideoStream2(activity)
        video.startPlay(1, 1)
        assertTrue(AppHost.until(5000) { video.player.isLive })
        video.stopVideo()
        // 11 s outlasts the 10 s retry, so a still-stopped player shows that the retry respects
        // stopVideo.
        AppHost.run(11000)
        assertFalse(video.player.isLive)
    }

    @Test
    fun theBackButtonReturnsToTheLobby() {
        val game = enter(1)
        game.viewBinding.backBtn.performClick()
        assertTrue(AppHost.until(5000) { tagged<Lobby>("lobby")?.isResumed == true })
        assertFalse(game.isAdded)
        // Back in the Lobby, the desk list fills again with its three rows.
        assertTrue(AppHost.until(8000) { tagged<Lobby>("lobby")!!.viewBinding.tableRecycler.childCount == 3 })
    }
}
