package cn.callerio.news.apppkg

import cn.callerio.news.utils.SP2Util

/** The reading font size the user chose: a level from 0 (small) to 3 (largest), 1 by default. */
class FontSettings private constructor() {

    fun fontSizeLevel(): Int = SP2Util.getInt(KEY_LEVEL, 1)

    companion object {
        const val KEY_LEVEL = "font_size_level"
        private val INSTANCE = FontSettings()

        @JvmStatic
        fun instance(): FontSettings = INSTANCE
    }
}
