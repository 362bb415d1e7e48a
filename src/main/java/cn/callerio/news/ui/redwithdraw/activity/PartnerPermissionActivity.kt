package cn.callerio.news.ui.redwithdraw.activity

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import cn.callerio.news.basic.base.BaseActivity
import com.google.gson.JsonParser

/**
 * 应用权限: the permissions a partner's app asks for (extra "PermissionList": a JSON array of
 * strings or of {name, desc}, else plain text).
 */
class PartnerPermissionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "应用权限"
        val list = intent.getStringExtra("PermissionList") ?: ""
        val text = runCatching {
            JsonParser.parseString(list).asJsonArray.joinToString("\n") {
                if (it.isJsonObject) it.asJsonObject.let { p -> "${p.get("name")?.asString ?: ""}：${p.get("desc")?.asString ?: ""}" }
                else it.asString
            }
        }.getOrDefault(list)
        setContentView(ScrollView(this).apply {
            addView(TextView(context).apply {
                setPadding(40, 40, 40, 40)
                this.text = text
            })
        })
    }
}
