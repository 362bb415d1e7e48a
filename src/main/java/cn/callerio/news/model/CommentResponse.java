/*
 * Comment response type adding nothing to the YouthResponse it extends.
 */
package cn.callerio.news.model;

import cn.callerio.news.basic.network.bean.YouthResponse;

public class CommentResponse<T> extends YouthResponse<T> {
}
