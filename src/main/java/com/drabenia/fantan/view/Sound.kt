/*
 * Plays raw sound resources through one shared MediaPlayer held in a singleton, and only when
 * Constants.soundplay is true. Because the player is reused, starting a new sound cuts off the one
 * already playing. stopsound releases the player and nulls it, so the next playsound creates a
 * fresh one.
 */
package com.drabenia.fantan.view

import android.content.Context
import android.media.MediaPlayer
import com.drabenia.fantan.data.Constants
import java.io.IOException

object Sound {
    var mediaPlayer: MediaPlayer? = null

    fun playsound(context: Context, raw: Int) {
        if (Constants.soundplay) {
            if (mediaPlayer == null) mediaPlayer = MediaPlayer()
            val assetFileDescriptor = context.resources.openRawResourceFd(raw)
            try {
                // reset puts the reused player back into the idle state, which a new setDataSource
                // call requires.
                mediaPlayer!!.reset()
                mediaPlayer!!.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset, assetFileDescriptor.length
                )
                // prepare is synchronous and blocks the caller until the sound is ready.
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
                assetFileDescriptor.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun stopsound() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }
}
