package cn.callerio.news.model

import cn.callerio.news.model.login.LoginModel

/** The app's shared models, one per class, made on first use and detached when unregistered. */
object ZqModel {

    private val models = LinkedHashMap<Class<*>, LoginModel>()

    @JvmStatic
    @Synchronized
    fun getLoginModel(): LoginModel = models.getOrPut(LoginModel::class.java) { LoginModel() }

    private val rewardRequestModel by lazy { RewardRequestModel() }

    /** The task center's reward claims. */
    @JvmStatic
    fun loadRewardRequestModel(): RewardRequestModel = rewardRequestModel

    @JvmStatic
    @Synchronized
    fun unRegisterModel(type: Class<*>) {
        models.remove(type)?.onDetach()
    }

    @JvmStatic
    @Synchronized
    fun detachAll() {
        models.values.forEach { it.onDetach() }
        models.clear()
    }
}
