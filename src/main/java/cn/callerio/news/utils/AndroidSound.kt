package cn.callerio.news.utils

import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes
import cn.callerio.news.R
import com.blankj.utilcode.util.Utils

/** Short UI sounds through one SoundPool; a sound plays once loaded (the coin sound by default). */
class AndroidSound private constructor() {

    private val loaded = HashMap<Int, Int>()
    private val ready = HashSet<Int>()
    private val pool: SoundPool = SoundPool.Builder().setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build().apply {
            setOnLoadCompleteListener { pool, sampleId, status ->
                if (status == 0 && ready.add(sampleId)) pool.play(sampleId, 1f, 1f, 1, 0, 1f)
            }
        }

    @JvmOverloads
    fun play(@RawRes resId: Int = R.raw.snd_pushs_coins) {
        val sampleId = loaded[resId]
        if (sampleId == null) {
            loaded[resId] = pool.load(Utils.getApp(), resId, 1)
        } else if (sampleId in ready) {
            pool.play(sampleId, 1f, 1f, 1, 0, 1f)
        }
    }

    companion object {
        private val sound by lazy { AndroidSound() }

        @JvmStatic
        fun getInstance(): AndroidSound = sound
    }
}
