package cn.callerio.news.apppkg

/** FontSettings: the reading font size the user picked (level 0-3), as the list title size in sp. */
class FontSettings private constructor() {

    var fontSizeLevel: Int = 1

    /** Title text size (sp) of the current level. */
    val textSize: Float
        get() = SIZES[fontSizeLevel.coerceIn(0, SIZES.size - 1)]

    companion object {
        private val SIZES = floatArrayOf(14f, 16f, 18f, 20f)
        private val instance = FontSettings()

        @JvmStatic
        fun getInstance(): FontSettings = instance
    }
}
