/*
 * Reads and writes the common module's settings in one private preferences file, under a key made
 * from the number: key 3 is stored as key_3.
 */
package com.component.common.core.control.preference.preference

import android.content.Context
import cn.callerio.news.MyApp

/** The common module's settings, by number. */
object PrefernceUtils {

    private fun prefs() = MyApp.getAppContext().getSharedPreferences("common_preference", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(key: Int, def: Int): Int = prefs().getInt("key_$key", def)

    @JvmStatic
    fun setBoolean(key: Int, value: Boolean) = prefs().edit().putBoolean("key_$key", value).apply()
}
