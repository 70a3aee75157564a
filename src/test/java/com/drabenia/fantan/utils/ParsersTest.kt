/*
 * Feeds literal server replies to the reply parsers and checks the parsed fields. Desk lists split
 * on '$' into '&' fields, and history and round replies split on '#'. The desk test also reads
 * Constants.Lobbyamount, which parsing sets from the last UserPoint piece, so it relies on shared
 * static state.
 */
package com.drabenia.fantan.utils

import com.drabenia.fantan.data.Constants
import org.junit.Assert.assertEquals
import org.junit.Test

class ParsersTest {
    @Test
    fun deskListReadsEachDeskAndTheBalanceFromTheLastPiece() {
        val desks = DeskUtils.parse(
            "mdesk=1&result=10#21#&xztime=12&gameType=3&GameID=G1&xue=2&ju=7$" +
                "mdesk=2&result=&xztime=0&gameType=3&GameID=G2&xue=1&ju=1\$UserPoint=4500"
        )
        assertEquals(2, desks.size)
        assertEquals(1, desks[0].id)
        assertEquals("10#21#", desks[0].result)
        assertEquals(12, desks[0].currentTime)
        assertEquals("G2", desks[1].gameId)
        assertEquals(4500, Constants.Lobbyamount)
    }

    @Test
    fun keyLookupTakesTheFirstPieceStartingWithTheKeyUpToTheNextEquals() {
        val reply = "result=ok&sid=S1&UserPoint=50000&notice=Hi"
        assertEquals("S1", ResponseUtils.GetValueByKey(reply, "sid"))
        // A key that is absent gives an empty string, not null.
        assertEquals("", ResponseUtils.GetValueByKey(reply, "err"))
        // The value keeps everything after the first '=', including '#' text.
        assertEquals("xzno#Betting is closed", ResponseUtils.GetValueByKey("result=xzno#Betting is closed", "result"))
        assertEquals("7", ResponseUtils.GetValueByKey("count=7&sumPointed=300", "count"))
    }

    @Test
    fun historyRowsSkipTheHeadPieces() {
        // The pieces "result=ok" and "days=2" come before the first row and yield no day.
        val days = HistoryUtils.parse("result=ok#days=2#count=3&sumPointed=300&sumOrderPoint=-15&sumxmOrderd=200" +
            "&selfxmOrderd=1.6&mday=2025-3-7#count=1&sumPointed=50&sumOrderPoint=0&sumxmOrderd=0&selfxmOrderd=0&mday=2025-3-8")
        assertEquals(listOf("2025-3-7", "2025-3-8"), days.map { it.mday })
        assertEquals(listOf("3", "300", "-15", "200", "1.6"), days[0].run { listOf(count, sumPointed, sumOrderPoint, sumxmOrderd, selfxmOrderd) })
        // A failed reply parses to no rows.
        assertEquals(0, HistoryUtils.parse("result=no&err=-1").size)

        val rounds = AuditSecondUtils.parse("result=ok&count=2#gameid=700001&desk=2&jieguo=3&touzhu=f41:100,f5:50" +
            "&pointed=150&orderpoint=95&betTime=2025-03-07 12:00:05#gameid=700009&desk=1&jieguo=&touzhu=f1:10&pointed=10&orderpoint=0&betTime=x")
        assertEquals(2, rounds.size)
        assertEquals(listOf("700001", "2", "3", "f41:100,f5:50", "150", "95", "2025-03-07 12:00:05"),
            rounds[0].run { listOf(gameid, gamedesk, gameresult, betstyle, betamount, winorlost, betdate) })
        // An empty jieguo stays an empty string.
        assertEquals("", rounds[1].gameresult)
    }
}
