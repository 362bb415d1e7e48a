package cn.callerio.news.model.login

/** What a caller of a login hears back; each step is optional. */
abstract class AbLoginCallBack {
    /** The login ended with a signed-in user. */
    open fun onSuccess() {}

    /** The user turned the WeChat authorisation down or backed out of it. */
    open fun onCancel() {}

    /** WeChat or the server refused the login. */
    open fun onFail(message: String?) {}
}
