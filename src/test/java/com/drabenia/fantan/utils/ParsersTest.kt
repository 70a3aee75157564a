package com.drabenia.fantan.utils

import com.drabenia.fantan.data.Constants
import org.junit.Assert.assertEquals
import org.junit.Test

class ParsersTest {
    @Test
    fun deskListReadsEachDeskAndTheBalanceFromTheLastPiece() {
        val desks = DeskUtils.strToint(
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
}
