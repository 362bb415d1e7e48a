/*
 * Robolectric tests of the GroMore mediation glue. They cover slot configs parsed from server JSON
 * with Gson, and the transforms that copy a MediationAdEcpmInfo record into a slot's request and
 * show fields. They also cover the mapping from sdk names to platform codes, download callbacks
 * feeding MobMediaReportHelper, a full reward-video request and show through MobPlatformManager,
 * and the reflection chain in GMParserCommon. requestRewardVideo is the shared path: it builds
 * MediaRequestParams with callbacks that record the media or the failure message. The ad object it
 * yields is also the input of the parse-chain case.
 */
package com.youth.media.gromore

import android.app.Activity
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.google.gson.Gson
import com.youth.media.gromore.parse.GMParserCommon
import com.youth.media.gromore.util.createDownloadListener
import com.youth.media.gromore.util.transformPlatform
import com.youth.media.gromore.util.transformRequestInformation
import com.youth.media.gromore.util.transformShowInformation
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.log.MobSlotLog
import com.youth.mob.basic.bean.params.inner.MediaPositionInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.manager.MobPlatformManager
import com.youth.mob.basic.manager.assist.bean.dissect.MobDissectClass
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class GroMoreMediationTest {

    /**
     * Fields come from the JSON's snake_case keys; a key left out stays unset, which the validity
     * case relies on.
     */
    private fun slot(json: String) = Gson().fromJson(json, MobSlotConfig::class.java)

    /**
     * A GM reward-video slot priced 300 with slot_smart_drop 0; other cases derive variants by
     * replacing "1024" or "GM" in the text.
     */
    private val gmSlotJson = """{"slot_id":"1024","slot_type":"RewardVideo","slot_app_id":"5001","slot_platform":"GM",
        "slot_show_type":"FullScreen","slot_price":300,"slot_smart_drop":0}"""

    /**
     * Defaults to an empty custom sdk name and an ecpm of "1234.8"; "gdt-77" is the id that
     * becomes actualSlotId in the transform case.
     */
    private fun ecpm(sdkName: String?, customSdkName: String? = "", ecpm: String? = "1234.8") =
        MediationAdEcpmInfo(sdkName, customSdkName, "gdt-77", ecpm, "req-1", null)

    /**
     * The pair is read right after requestRewardVideo returns, so both callbacks must already have
     * run; a later callback would leave both null.
     */
    private fun requestRewardVideo(slot: MobSlotConfig, info: MediaRequestInfo? = null): Pair<IRewardVideoMedia?, String?> {
        var media: IRewardVideoMedia? = null
        var failure: String? = null
        // The activity is only built, not created, since the request uses it only as a Context.
        val context = Robolectric.buildActivity(Activity::class.java).get()
        MobPlatformManager.requestRewardVideo(MediaRequestParams(context, slot, info, { media = it }, { _, message -> failure = message }))
        return media to failure
    }

    @Test
    fun slotConfigIsReadFromServerJsonWithItsKey() {
        val slot = slot(gmSlotJson)
        assertEquals(listOf("1024", "RewardVideo", "5001", "GM", "FullScreen"), listOf(slot.slotId, slot.slotType, slot.slotAppId, slot.slotPlatform, slot.slotShowType))
        assertEquals(300, slot.slotPrice)
        assertEquals(0, slot.slotSmartDrop)
        // The key is platform-id-type and follows the current fields, so changing slotPlatform
        // changes it.
        assertEquals("GM-1024-RewardVideo", slot.getKey())
        slot.slotPlatform = "KS"
        assertEquals("KS-1024-RewardVideo", slot.getKey())
    }

    @Test
    fun slotValidityNeedsIdAppIdTypeAndPlatformButNoPrice() {
        assertTrue(slot("""{"slot_id":"1","slot_type":"Splash","slot_app_id":"a","slot_platform":"CSJ"}""").checkParamsValidity())
        // Lacks slot_app_id, so it is invalid although a price is given.
        assertFalse(slot("""{"slot_id":"1","slot_type":"Splash","slot_platform":"CSJ","slot_price":500}""").checkParamsValidity())
        // An empty id counts as missing.
        assertFalse(slot("""{"slot_id":"","slot_type":"Splash","slot_app_id":"a","slot_platform":"CSJ"}""").checkParamsValidity())
    }

    @Test
    fun ecpmRecordOfAnOwnSlotBecomesRequestAndShowInformation() {
        val slot = slot(gmSlotJson).apply { mobSlotLog = MobSlotLog() }
        // "1234.8" is cut to 1234 for slotPrice, actualSlotPrice and the log's price. "gdt"
        // becomes platform "YLH", and PlanIds 42 becomes slotPlatIds "42". The raw ecpm string and
        // the extra map as JSON go to mediaRequestExtra.
        slot.transformRequestInformation(MobSlotConfig.RewardVideo, ecpm("gdt"), mapOf("PlanIds" to 42))
        assertEquals(listOf<Any>(1234, 1234, "gdt-77", "YLH", "42", 1234), listOf(slot.slotPrice, slot.actualSlotPrice, slot.actualSlotId, slot.actualSlotPlatform, slot.slotPlatIds, slot.mobSlotLog!!.slotPrice))
        assertEquals("1234.8", slot.mediaRequestExtra["Ecpm"])
        assertEquals("{\"PlanIds\":42}", slot.mediaRequestExtra["ExtraParams"])

        // An ecpm of "abc" is not a number and leaves slotPrice at 0, while the sdk name still
        // sets the platform.
        slot.transformShowInformation(MobSlotConfig.RewardVideo, ecpm("ks", ecpm = "abc"))
        assertEquals(0, slot.slotPrice)
        assertEquals("KS", slot.actualSlotPlatform)
        assertEquals("ks", slot.mediaResultExtra["SdkName"])
        assertTrue(slot.mediaResultExtra.containsKey("ExtraParams"))

        // A Pangle code slot keeps its configured values.
        val codeSlot = slot(gmSlotJson.replace("1024", "9024"))
        codeSlot.transformRequestInformation(MobSlotConfig.RewardVideo, ecpm("gdt"))
        assertEquals(listOf<Any>(300, "9024", "GM"), listOf(codeSlot.actualSlotPrice, codeSlot.actualSlotId, codeSlot.actualSlotPlatform))
    }

    @Test
    fun sdkNamesMapToPlatformCodes() {
        val names = listOf("ks", "gdt", "pangle", "baidu", "sigmob", "mintegral")
        // mintegral has no code of its own and falls to "unknown".
        assertEquals(listOf("KS", "YLH", "CSJ", "BQT", "Sigmob", "unknown"), names.map { ecpm(it).transformPlatform() })
        // The custom sdk name wins over the sdk name: "Compound" gives "Market" and "Own" gives
        // "Own", though both records have sdk "pangle".
        assertEquals("Market", ecpm("pangle", "Compound").transformPlatform())
        assertEquals("Own", ecpm("pangle", "Own").transformPlatform())
        // On a null receiver the extension returns "unknown" rather than throwing.
        assertEquals("unknown", (null as MediationAdEcpmInfo?).transformPlatform())
    }

    @Test
    fun downloadCallbacksReachTheReportHelper() {
        val listener = createDownloadListener("Test", slot(gmSlotJson), MediaRequestInfo(MediaPositionInfo("pos-9")))
        // Emptied first, so only the two reports from this case are read.
        MobMediaReportHelper.pendingReports.clear()
        listener.onDownloadActive(100, 10, "a.apk", "A")
        listener.onInstalled("a.apk", "A")
        val reports = MobMediaReportHelper.pendingReports.toList()
        // One report per callback, in call order, each carrying its download status.
        assertEquals(listOf("Downloading", "Installed"), reports.map { it["download_status"] })
        // Slot and position ids come from the slot config and the MediaRequestInfo given to
        // createDownloadListener.
        assertEquals("1024", reports[0]["slot_id"])
        assertEquals("pos-9", reports[0]["position_id"])
    }

    @Test
    fun rewardVideoOfTheGroMorePlatformIsShownAndRewarded() {
        val slot = slot(gmSlotJson)
        val (media, failure) = requestRewardVideo(slot)
        assertNull(failure)
        // The request loads and initialises the "GM" platform on the way.
        assertTrue(MobPlatformManager.loadPlatform("GM")!!.initialSuccess)
        val events = ArrayList<String>()
        // Show, reward (true) and close all fire before show returns.
        media!!.show(Robolectric.buildActivity(Activity::class.java).get(), { events += "show" }, { events += "reward=$it" }, { events += "close" })
        assertEquals(listOf("show", "reward=true", "close"), events)
        // After the show, the slot records the network that served it: "CSJ", with SdkName
        // "pangle".
        assertEquals("CSJ", slot.actualSlotPlatform)
        assertEquals("pangle", slot.mediaResultExtra["SdkName"])

        // No platform is loaded for "KS", so the failure names it.
        assertEquals("未接入广告平台: KS", requestRewardVideo(slot(gmSlotJson.replace("\"GM\"", "\"KS\""))).second)
        // A slot missing its type and app id fails validation, giving the parameter error.
        assertTrue(requestRewardVideo(slot("""{"slot_id":"1024","slot_platform":"GM"}""")).second!!.startsWith("广告位参数异常"))
    }

    @Test
    fun parseChainWalksTheAdObjectAndNamesTheBrokenStep() {
        val media = requestRewardVideo(slot(gmSlotJson)).first
        // Failure details are written into this map; a successful walk leaves it empty.
        val params = ConcurrentHashMap<String, Any?>()
        val chain = arrayListOf(
            MobDissectClass(methodName = "FieldName", fieldName = "rewardVideoAd", target = "ad"),
            MobDissectClass(methodName = "ClassName", fieldTypeName = "com.bytedance.sdk.openadsdk.TTAdMaterial", target = "material"),
            MobDissectClass(methodName = "Skipped"),
            MobDissectClass(methodName = "FieldName", fieldName = "title", target = "title")
        )
        // FieldName and ClassName steps move through the ad object, the "Skipped" step does not
        // stop the walk, and the last target's value "广告" is returned.
        assertEquals("广告", GMParserCommon.handleParseClassConfigList("CSJ", "RewardVideo", media, params, chain))
        assertTrue(params.isEmpty())

        chain[1] = MobDissectClass(methodName = "DeclaringClassName", fieldTypeName = "x.Missing", declaringClassName = "x.Base", target = "material")
        // A step whose class x.Missing cannot be found ends the walk with null.
        assertNull(GMParserCommon.handleParseClassConfigList("CSJ", "RewardVideo", media, params, chain))
        assertEquals("UNKNOWN", params["link_action_type"])
        // The reason is built from the platform, the slot type and the target of the step that
        // broke.
        assertEquals("CSJRewardVideo广告解析异常(material)", params["fail_reason"])
    }
}
