package cn.callerio.news.apppkg

import cn.callerio.news.utils.SP2Util

/**
 * The reading font size the user chose: a level from 0 (small) to 3 (largest), 1 by default, and the
 * list title size (sp) of that level.
 */
class FontSettings private constructor() {

    fun fontSizeLevel(): Int = SP2Util.getInt(KEY_LEVEL, 1)

    /** Title text size (sp) of the current level. */
    val textSize: Float
        get() = SIZES[fontSizeLevel().coerceIn(0, SIZES.size - 1)]

    companion object {
        const val KEY_LEVEL = "font_size_level"
        private val SIZES = floatArrayOf(14f, 16f, 18f, 20f)
        private val INSTANCE = FontSettings()

        @JvmStatic
        fun instance(): FontSettings = INSTANCE

        @JvmStatic
        fun getInstance(): FontSettings = INSTANCE
    }
}
