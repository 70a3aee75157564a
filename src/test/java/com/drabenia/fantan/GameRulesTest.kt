package com.drabenia.fantan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.drabenia.fantan.data.Constants
import com.drabenia.fantan.road.RoadGame
import com.drabenia.fantan.roadmap.BeadClass
import com.drabenia.fantan.roadmap.BigClass
import com.drabenia.fantan.roadmap.DataRoadMap
import com.drabenia.fantan.roadmap.RoadMap2
import com.drabenia.fantan.utils.GameResult
import com.drabenia.fantan.utils.GameServiceUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the Game screen rests on: the road, the act 3 desk and the act 30 result (they log, hence Robolectric). */
@RunWith(RobolectricTestRunner::class)
class GameRulesTest {
    @Test
    fun roadTokensGiveBeadsInColumnsOfSixAndBigRoadRunsByParity() {
        val road = DataRoadMap("10#21#31#30#10#40#50#")
        assertEquals(listOf("1", "2", "3", "3", "1", "4", "5"), road.beads.map { it.type })
        assertEquals(listOf(0, 1, 1, 0, 0, 0, 0), road.beads.map { it.pair })
        assertEquals(listOf(0, 1, 0, 0, 0, 1, 1), road.beads.map { it.value })
        assertEquals(1 to 0, road.beads[6].let { it.x to it.y })
        // runs: 1 | 2 | 3 3 1 | 4
        val bigs = road.bigs.take(6)
        assertEquals(listOf("0:0", "1:0", "2:0", "2:1", "2:2", "3:0"), bigs.map { "${it.x}:${it.y}" })
        assertEquals(listOf(1, 0, 1, 1, 1, 0), bigs.map { it.type })
        assertEquals(1, road.bigs[1].pair)
        assertTrue(DataRoadMap("").beads.isEmpty())
    }

    @Test
    fun aRunLongerThanSixTurnsRightAlongTheBottomRow() {
        val bigs = DataRoadMap("10#".repeat(8) + "20#").bigs
        assertEquals(listOf("0:0", "0:1", "0:2", "0:3", "0:4", "0:5", "1:5", "2:5", "1:0"), bigs.map { "${it.x}:${it.y}" })
    }

    @Test
    fun theDeskReplyFillsEveryFieldTheGameScreenShows() {
        val areas = (1..42).joinToString("") { "&f$it=" + if (it in setOf(1, 10, 41)) it * 10 else 0 }
        val reply = "result=10#21#&gameType=3&xztime=-2&GameID=700123&xue=2&allbet=520&ju=9&plimit=10-5000" +
            "&alimit=50000&sums=10&sumd=11&sum1=12&sum2=13&sum3=14&sum4=15&allsums=5000&allsumd=5001" +
            "&allsum1=2500&allsum2=2501&allsum3=2502&allsum4=2503$areas&UserPoint=49480&gonggao=Table 1"
        val desk = GameServiceUtils.Parse(reply)
        assertEquals("10#21#", desk.result)
        assertEquals(-2, desk.currentTime)
        assertEquals("700123", desk.gameId)
        assertEquals(520.0, desk.allBet, 0.0)
        assertEquals(listOf("10-5000", "50000"), listOf(desk.plimit, desk.alimit))
        assertEquals(listOf("10", "11", "12", "15"), listOf(desk.sums, desk.sumd, desk.sum1, desk.sum4))
        assertEquals(listOf("5000", "5001", "2500", "2503"), listOf(desk.allsums, desk.allsumd, desk.allsum1, desk.allsum4))
        assertEquals(listOf(10, 0, 100, 0, 410, 0), listOf(desk.f1, desk.f2, desk.f10, desk.f11, desk.f41, desk.f42))
        assertEquals(49480, GameServiceUtils.getPoint(reply))
        assertEquals("Table 1", GameServiceUtils.getNotice(reply))
    }

    @Test
    fun onlyStateFourWithShowZeroIsTheFinalResult() {
        val pending = GameResult.Parse("result=ok&state_id=2&show=0")
        assertFalse(pending.state == GameResult.END_OF_ROUND && pending.isNewShoe)
        val final = GameResult.Parse("result=ok&state_id=4&show=0&won=-300&whowin=3&winarea=f3,f11,f41")
        assertEquals(0, final.result)
        assertTrue(final.state == GameResult.END_OF_ROUND && final.isNewShoe)
        assertEquals(-300, final.won)
        assertEquals("3", final.whowin)
        assertEquals("f3,f11,f41", final.winarea)
        assertFalse(GameResult.Parse("result=ok&state_id=4&show=1").isNewShoe)
        assertEquals(-1, GameResult.Parse("result=no&err=-2").result)
    }

    private val context get() = RuntimeEnvironment.getApplication()

    /** The pixels of [view] laid out at 240 x 120 and drawn once. */
    private fun pixels(view: View): IntArray {
        view.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 240, 120)
        val bitmap = Bitmap.createBitmap(240, 120, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return IntArray(240 * 120).also { bitmap.getPixels(it, 0, 240, 0, 0, 240, 120) }
    }

    @Test
    fun theOddEvenButtonWorksBeforeTheFirstRoadArrives() {
        RoadGame(context).binding.danshaungBtn.performClick()
        assertEquals(1, Constants.roadType)
        Constants.roadType = 0
    }

    @Test
    fun roadLabelsStayInTheirCirclesWhenARoadIsFirstDrawnUnderTheOddEvenRoad() {
        val road = DataRoadMap("10#21#31#40#")
        // Drawn once under roadType [first], then shown under roadType 1.
        fun shown(view: View, first: Int): IntArray {
            Constants.roadType = first
            pixels(view)
            Constants.roadType = 1
            return pixels(view).also { Constants.roadType = 0 }
        }
        val bead = { BeadClass(context, null).apply { setData(road.beads) } }
        val big = { BigClass(context, null).apply { setData(road.bigs) } }
        assertArrayEquals(shown(bead(), 0), shown(bead(), 1))
        assertArrayEquals(shown(big(), 0), shown(big(), 1))
    }

    @Test
    fun draggingTheRoadMapLeftMovesItsCellsLeft() {
        val map = RoadMap2(context, null).apply { updateData("1#2#3#4#".repeat(15)) }
        val before = pixels(map)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_UP to 110f)
            .forEachIndexed { i, (action, x) -> map.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, 60f, 0)) }
        val after = pixels(map)
        // Row 30 crosses the first row of circles: it now shows what was 90 px to its right.
        assertArrayEquals(before.copyOfRange(30 * 240 + 90, 30 * 240 + 190), after.copyOfRange(30 * 240, 30 * 240 + 100))
    }
}
