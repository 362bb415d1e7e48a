/*
 * Keeps share records as one Gson JSON array under a single preferences key; insert reads the
 * whole list, appends one record and writes it all back.
 */
package cn.callerio.news.service.record

import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.model.ShareRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The shares made on this device (kept in preferences). */
object ShareRecordService {

    private const val KEY = "share_records"
    private val gson = Gson()

    private fun prefs() = MyApp.getAppContext().getSharedPreferences("share_record", Context.MODE_PRIVATE)

    @JvmStatic
    fun insert(record: ShareRecord) {
        val all = records() + record
        prefs().edit().putString(KEY, gson.toJson(all)).apply()
    }

    /** Every share kept, oldest first. */
    @JvmStatic
    fun records(): List<ShareRecord> = prefs().getString(KEY, null)?.let {
        // The TypeToken carries the element type, so Gson builds ShareRecord objects instead of
        // generic maps.
        gson.fromJson<List<ShareRecord>>(it, object : TypeToken<List<ShareRecord>>() {}.type)
    } ?: emptyList()
}
