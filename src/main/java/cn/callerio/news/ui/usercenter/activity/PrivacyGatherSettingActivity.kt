/*
 * Lists the permission items the app may collect, shows each one's state, and sends any item tap
 * to the system app-details screen for this package. Status labels are recomputed in onResume, so
 * returning from system settings shows the new grant state without extra callbacks. The binding is
 * inflated lazily on first use in onCreate.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBinding

import com.blankj.utilcode.util.PermissionUtils

import kotlin.jvm.JvmStatic

/**
 * 个人信息收集设置：展示各项权限的开启状态，点击跳转到系统应用设置
 *
 */
class PrivacyGatherSettingActivity : BaseActivity() {

    /**
     * Inflated on first access. setContentView in onCreate is that first access, so later reads
     * reuse the same view tree.
     */
    private val bindingLazy = lazy { ActivityPrivacyGatherSettingBinding.inflate(layoutInflater) }
    private val binding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start savedInstanceState is null, and Kotlin's toString logs the text null.
        LogHelper.Logger.info("PrivacyGatherSettingActivity", savedInstanceState.toString())
        setContentView(binding.root)
        initTitleBar()
        bindClickListeners()
    }

    private fun initTitleBar() {
        binding.root.findViewById<TitleBar>(R.id.titlebar_container).apply {
            setTitle("个人信息收集设置")
            setBackListener { onBackClicked(this@PrivacyGatherSettingActivity, it) }
        }
    }

    private fun onBackClicked(activity: PrivacyGatherSettingActivity, view: View) {
        activity.finish()
    }

    private fun onCalendarSettingClicked(activity: PrivacyGatherSettingActivity, view: View) {
        activity.openAppSettings()
    }

    /**
     * Each item, whatever handler name it is bound to, ends in openAppSettings, so every tap lands
     * on the same system screen.
     */
    private fun bindClickListeners() {
        binding.calendarItem.setOnClickListener { onCalendarSettingClicked(this, it) }
        binding.cameraItem.setOnClickListener { onCameraSettingClicked(this, it) }
        binding.appSettingItem.setOnClickListener { onPhoneSettingClicked(this, it) }
        binding.locationItem.setOnClickListener { onLocationSettingClicked(this, it) }
        binding.phoneItem.setOnClickListener { onStorageSettingClicked(this, it) }
        binding.storageItem.setOnClickListener { onNotificationSettingClicked(this, it) }
    }

    private fun onCameraSettingClicked(activity: PrivacyGatherSettingActivity, view: View) {
        activity.openAppSettings()
    }

    private fun onPhoneSettingClicked(activity: PrivacyGatherSettingActivity, view: View) {
        activity.openAppSettings()
    }

    private fun onLocationSettingClicked(activity: PrivacyGatherSettingActivity, view: View) {
        activity.openAppSettings()
    }

    private fun onStorageSettingClicked(activity: PrivacyGatherSettingActivity, view: View) {
        activity.openAppSettings()
    }

    private fun onNotificationSettingClicked(activity: PrivacyGatherSettingActivity, view: View) {
        activity.openAppSettings()
    }

    private fun openAppSettings() {
        // Standard Settings action for a single app's details page; the package: URI built from
        // packageName selects this app.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and after every return from settings, keeping the labels in step with
        // grants changed outside the app.
        refreshPermissionStatus()
    }

    private fun refreshPermissionStatus() {
        // Each label reads 已开启 when PermissionUtils reports the given string as granted, and 去设置
        // otherwise. The app settings row gets no status text here.
        binding.calendarItem.setStatusText(
            if (PermissionUtils.isGranted("CALENDAR")) "已开启" else "去设置"
        )
        binding.cameraItem.setStatusText(
            if (PermissionUtils.isGranted("CAMERA")) "已开启" else "去设置"
        )
        binding.locationItem.setStatusText(
            if (PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION")) "已开启" else "去设置"
        )
        binding.phoneItem.setStatusText(
            if (PermissionUtils.isGranted("PHONE")) "已开启" else "去设置"
        )
        binding.storageItem.setStatusText(
            if (PermissionUtils.isGranted("STORAGE")) "已开启" else "去设置"
        )
    }

    companion object Launcher {

        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, since the screen reads none.
            context.startActivity(Intent(context, PrivacyGatherSettingActivity::class.java))
        }
    }
}
