/*
 * Tries a position's slots one at a time, in price order, and moves on only when the current slot
 * reports failure. Success is reported by the request callback's own success path.
 */
package cn.callerio.news.mob.loader

import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaPositionInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo

/**
 * requestPositionSlots: 依次请求广告位置下配置的广告位（价格从高到低）：[request] 请求一个广告位，失败时换下一个，
 * 全部失败时回调最后一个的错误；位置未配置广告位时直接失败
 */
internal fun requestPositionSlots(
    positionId: String?,
    failed: (Int, String) -> Unit,
    request: (slot: MobSlotConfig, requestInfo: MediaRequestInfo, slotFailed: (Int, String) -> Unit) -> Unit
) {
    // Only valid slots are returned, sorted by price, highest first.
    val slots = ModuleMediaConfigHelper.loadPositionSlots(positionId)
    if (slots.isEmpty()) {
        failed(-1, "广告位置未配置广告位: PositionId=$positionId")
        return
    }
    // The next slot is requested from inside the failure callback, so requests run one after
    // another. If all three of three slots fail, the third one's code and message reach failed.
    fun requestSlot(index: Int) {
        request(slots[index], MediaRequestInfo(MediaPositionInfo(positionId))) { code, message ->
            if (index + 1 < slots.size) requestSlot(index + 1) else failed(code, message)
        }
    }
    requestSlot(0)
}
