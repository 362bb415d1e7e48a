package cn.callerio.news.basic.network.bean;

/**
 * The envelope every reply of the app's server comes in: {"success", "error_code", "message", "items"}.
 * Public fields, so Kotlin callers read {@code items} as a platform type and Java callers use getItems().
 */
public class YouthResponse<T> {
    public boolean success;
    public int error_code;
    public String message;
    public T items;

    public T getItems() {
        return items;
    }
}
