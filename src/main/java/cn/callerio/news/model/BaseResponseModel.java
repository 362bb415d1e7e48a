package cn.callerio.news.model;

import cn.callerio.news.basic.network.bean.YouthResponse;

/** The reply of most endpoints; server_time is the server's clock (milliseconds, as text). */
public class BaseResponseModel<T> extends YouthResponse<T> {
    public String server_time;
    /** More pages follow (paged lists). */
    public boolean hasnext;

    /** The third-level category of a feed page. */
    public String content_category;
}
