package com.youth.mob.basic.media.view.drawFeed

/**
 * 沉浸式广告
 */
interface IDrawFeedMedia
