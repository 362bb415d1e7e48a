package cn.callerio.news.ui.channel.adapter

import cn.callerio.news.model.ChannelItem

/** The channel list's adapter: its pages take a channel tap through [ChannelClickListener]. */
class ChannelAdapter {

    interface ChannelClickListener {
        fun onChannelClick(position: Int, channel: ChannelItem)
    }
}
