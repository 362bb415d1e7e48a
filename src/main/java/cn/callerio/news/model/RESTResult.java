/*
 * Response type adding nothing to the YouthResponse it extends.
 */
package cn.callerio.news.model;

import cn.callerio.news.basic.network.bean.YouthResponse;

public class RESTResult<T> extends YouthResponse<T> {
}
