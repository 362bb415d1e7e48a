/*
 * List response type adding nothing to the YouthResponse it extends.
 */
package cn.callerio.news.model;

import cn.callerio.news.basic.network.bean.YouthResponse;

public class ListResponseModel<T> extends YouthResponse<T> {
}
