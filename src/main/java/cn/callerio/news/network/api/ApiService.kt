/*
 * Declares the app's HTTP API as a Retrofit interface and keeps one lazily built implementation of
 * it in the companion object. Callers get that instance from getService() and call the annotated
 * methods. Each method's annotation gives the HTTP verb and path, and its parameter annotations
 * say where each argument goes in the request. Every method returns an RxJava type, so a request
 * is sent only when the returned stream is subscribed. The companion builds the service once,
 * through RetrofitFactory. It passes the main server URL as the base, a host list of that URL plus
 * two backups, and two flags read from the debug preferences. Several endpoint families are keyed
 * by a shared field such as task_id or market_task, and their start, status and end calls pass
 * that same value.
 */
package cn.callerio.news.network.api

import cn.callerio.news.basic.network.BaseNetworkConfig
import cn.callerio.news.basic.network.RetrofitFactory
import cn.callerio.news.mob.config.bean.MediaRewardConfig
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.mob.config.bean.SpecificSceneConfig
import cn.callerio.news.mob.insert.manager.bean.BusinessFeedCard
import cn.callerio.news.mob.module.browse.bean.BrowseConfig
import cn.callerio.news.mob.module.browse.bean.BrowseNativeTaskConfig
import cn.callerio.news.mob.module.browse.bean.BrowseTaskAward
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.browse.bean.BrowseTaskStatus
import cn.callerio.news.model.AcceptEggRewardModel
import cn.callerio.news.model.AcceptRewardModel
import cn.callerio.news.model.AdInstallData
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.ArticleDetailHttpInfo
import cn.callerio.news.model.ArticleDetailsBean
import cn.callerio.news.model.ArticleFollowUserResponse
import cn.callerio.news.model.AuditConfig
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.CityModel
import cn.callerio.news.model.CloneTaskCenterWaterConfigWrap
import cn.callerio.news.model.CommentResponse
import cn.callerio.news.model.DailyWithdrawConfig
import cn.callerio.news.model.DeviceDid
import cn.callerio.news.model.DialogInfo
import cn.callerio.news.model.DialogInfoConvert
import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.ExchangeRecords
import cn.callerio.news.model.Feed
import cn.callerio.news.model.FeedBackMessage
import cn.callerio.news.model.HomeCircleReward
import cn.callerio.news.model.HomeTask
import cn.callerio.news.model.HomeTitleV212Bean
import cn.callerio.news.model.HumanVerifyConfig
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.model.ListResponseModel
import cn.callerio.news.model.LittleProductModel
import cn.callerio.news.model.LittleVideoRank
import cn.callerio.news.model.Money
import cn.callerio.news.model.MyUGCLittleVideo
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.NewPackage
import cn.callerio.news.model.NewTaskResult
import cn.callerio.news.model.NewWithDrawData
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.NewcomerStepExtract
import cn.callerio.news.model.RESTResult
import cn.callerio.news.model.ReadSchedule
import cn.callerio.news.model.Record
import cn.callerio.news.model.RecordDes
import cn.callerio.news.model.RedPacketModel
import cn.callerio.news.model.RedPacketMoney
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.SearchUser
import cn.callerio.news.model.ShareC
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.SimpleMobRoi12Config
import cn.callerio.news.model.SystemInitModel
import cn.callerio.news.model.SystemNotice
import cn.callerio.news.model.TopicContentData
import cn.callerio.news.model.TopicDetailTaskData
import cn.callerio.news.model.UserHomeInfoModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.Version
import cn.callerio.news.model.WQReadTaskADNConfig
import cn.callerio.news.model.WQReadTaskConfig
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.browse.bean.BrowseEarnData
import cn.callerio.news.model.browse.bean.BrowseEarnReward
import cn.callerio.news.model.browse.bean.BrowseEarnState
import cn.callerio.news.model.browse.bean.BrowseEarnStatus
import cn.callerio.news.model.browse.bean.BrowseEarnTask
import cn.callerio.news.model.clockpacket.RewardHisItem
import cn.callerio.news.model.config.AppAdConfig
import cn.callerio.news.model.config.HomeContentConfig
import cn.callerio.news.model.config.HomeStyleConfig
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.model.home.HotSearchResult
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.MobPromotionConfig
import cn.callerio.news.model.mob.bean.MobDyShopConfig
import cn.callerio.news.model.mytab.UserCenterDataInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.model.taskcenter.TaskECPMWithdrawConfig
import cn.callerio.news.model.taskcenter.VideoWithdrawReward
import cn.callerio.news.network.ServerUrls
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailThumbsUpInfo
import cn.callerio.news.ui.market.model.IntegralWallBrowseResult
import cn.callerio.news.ui.market.model.IntegralWallData
import cn.callerio.news.ui.newtask.CheckInResult
import cn.callerio.news.ui.newtask.ExchangeResult
import cn.callerio.news.ui.newtask.SignConfig
import cn.callerio.news.ui.splash.helper.SplashConfig
import cn.callerio.news.ui.sentence.model.SentenceChannelItem
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import cn.callerio.news.ui.sentence.model.SentenceModel
import cn.callerio.news.utils.sputils.DebugSpUtils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit implements each method from its annotations. Paths without a leading slash are appended
 * to the base URL's path, and paths with one replace that path. The Observable, Single and
 * Completable return types need an RxJava call adapter, and the model types need a body converter,
 * in the Retrofit instance that RetrofitFactory builds.
 */
interface ApiService {

    companion object {
        // 所有请求共用一个连接池和调度器
        val connectionPool: ConnectionPool =
            BaseNetworkConfig.getConnectionPool()

        /**
         * The pool and the dispatcher are each fetched once, when the companion is first touched,
         * and stay fixed after that. Whether the built service uses these same objects is decided
         * inside BaseNetworkConfig and RetrofitFactory.
         */
        val dispatcher: Dispatcher = BaseNetworkConfig.getDispatcher()

        /**
         * Kotlin's default lazy mode is synchronized, so the block runs at most once even if
         * several threads call getService() at the same moment. Every later caller gets the same
         * ApiService object.
         */
        private val serviceLazy: Lazy<ApiService> = lazy {
            connectionPool
            // The anonymous config object is built, and its init block has run, before
            // createService receives it. So the host list and the proxy flag are set by the time
            // RetrofitFactory reads them.
            RetrofitFactory.createService(
                ServerUrls.getServerUrl(),
                ApiService::class.java, object : BaseNetworkConfig() {
                    // 请求域名列表
                    private val hosts: List<String>

                    // Fixed once, in init, for the life of the process, because the config object
                    // is built only inside the one-time lazy block. Changing the debug flag later
                    // has no effect on this instance.
                    private val proxyEnabled: Boolean

                    // Returns the same list built in init on every call. This method never
                    // re-reads ServerUrls.
                    override fun getHosts(): List<String> {
                        return hosts
                    }

                    /**
                     * 是否启用数据网关
                     * debug下需要禁用的话，直接在调试工具中修改配置即可
                     */
                    override fun isProxyEnabled(): Boolean {
                        // Gives back the value cached at construction rather than reading the
                        // preference again.
                        return proxyEnabled
                    }

                    /**
                     * 是否跳过请求数据加密
                     * debug下需要跳过的话，直接在调试工具中修改配置即可
                     */
                    override fun isSkipRequestEncrypt(): Boolean {
                        // Unlike the proxy flag, this reads the debug preference on each call, so
                        // a later change shows up in whatever calls this method after it. The cast
                        // throws if the stored value is not a Boolean.
                        return DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT.get() as Boolean
                    }

                    // Both properties are declared without initializers, so they must be assigned
                    // here. Kotlin runs this block in text order when the object is constructed.
                    init {
                        // The order is the main URL first, then the first backup, then the second
                        // backup. The main URL is also the base URL passed to createService, so it
                        // appears in both places.
                        hosts = listOf(
                            ServerUrls.getServerUrl(),
                            ServerUrls.getBackupUrl(),
                            ServerUrls.getBackupUrl2()
                        )
                        // The value is inverted: proxyEnabled is true when DEBUG_ENABLE_PROXY
                        // reads false, and false when it reads true.
                        proxyEnabled = !(DebugSpUtils.DEBUG_ENABLE_PROXY.get() as Boolean)
                    }
                })
        }

        @JvmStatic
        fun getService(): ApiService {
            // The first call builds the Retrofit service, and every call after that returns the
            // cached one.
            return serviceLazy.value
        }
    }

    /**
     * The leading slash resolves this path from the host root. For example, if the base URL ended
     * in a segment such as api/, this call would skip that segment, while the relative path on
     * getUserInfo would keep it.
     */
    @GET("/v18/task/twelveRed.json")
    fun getTwelveRedConfig(): Observable<BaseResponseModel<SimpleMobRoi12Config>>

    /**
     * from is a non-null String, so the query parameter is always present, even when its value is
     * empty.
     */
    @GET("v3/user/userinfo.json")
    fun getUserInfo(@Query("from") from: String): Observable<BaseResponseModel<UserInfo>>

    @FormUrlEncoded
    @POST("v3/user/check/mobile.json")
    fun postCheckMobile(@Field("mobile") mobile: String?): Observable<BaseResponseModel<MutableMap<String, String>>>

    @POST("v3/user/check/user/mobile.json")
    fun getCheckUserMobile(): Observable<BaseResponseModel<MutableMap<String, String>>>

    /**
     * Both fields are nullable, and a null one is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("v6/user/mobile/register/new.json")
    fun postRegister(@Field("mobile") mobile: String?, @Field("code") code: String?):
            io.reactivex.Observable<BaseResponseModel<UserInfo?>?>

    /**
     * The response is parsed straight into a string map, with no BaseResponseModel wrapper around
     * it.
     */
    @POST("v6/count/active.json")
    fun postActiveCount(): io.reactivex.Observable<MutableMap<String, String>>

    /**
     * All six fields are nullable, and each null one is dropped from the form. is_new_version is
     * sent as the decimal text of the Int.
     */
    @FormUrlEncoded
    @POST("v3/user/auth/login.json")
    fun loginAuth(@Field("ab_type") abType: String?, @Field("action") action: String?, @Field("platform") platform: String?, @Field("appid") appid: String?, @Field("code") code: String?, @Field("is_new_version") is_new_version: Int?): Observable<BaseResponseModel<UserInfo?>>


    /**
     * Any of the five fields may be null and is then left out. This way callers can send only the
     * fields that a given login needs.
     */
    @FormUrlEncoded
    @POST("v3/user/mobile/login.json")
    fun loginMobile(@Field("mobile") mobile: String?,
                    @Field("password") password: String?,
                    @Field("code") code: String?,
                    @Field("inviteCode") inviteCode: String?,
                    @Field("validate") validate: String?
    ): Observable<BaseResponseModel<UserInfo>>

    /**
     * platform is non-null, so the form always has at least this one field.
     */
    @FormUrlEncoded
    @POST("v3/user/logout/put.json")
    fun postLogout(@Field("platform") platform: String): Observable<BaseResponseModel<Unit>>        //退出登录

    @Multipart
    @POST("v1/index/feedback/put.json")
    fun putFeedback(@Part file: MultipartBody.Part,
                    @Part("type") type: RequestBody,
                    @Part("content") content: RequestBody): Observable<BaseResponseModel<ArrayList<FeedBackMessage>>>

    /**
     * The default draw_delay of 0 applies only when Kotlin callers leave it out. Java callers get
     * no defaults from an interface method and must pass every argument.
     */
    @FormUrlEncoded
    @POST("V17/UserRed/withDraw.json")
    fun withDrawRedPacket(
        @Field("score") score: Int?,
        @Field("type") type: Int?,
        @Field("username") username: String?,
        @Field("draw_type") draw_type: Int?,
        @Field("draw_delay") draw_delay: Int? = 0
    ): Observable<BaseResponseModel<WithDrawRedPacketResult?>>           //提现接口

    /**
     * page is nullable, and a null page drops the parameter from the query string.
     */
    @GET("v2/user/exchange/lists.json")
    fun getExchangeRecords(@Query("type") type: Int?, @Query("page") page: Int?): Observable<BaseResponseModel<ArrayList<ExchangeRecords>>>     //提现记录

    @FormUrlEncoded
    @POST("v5/wechat/binding5.json")
    fun bindWechat(@Field("type") type: Int?, @Field("appid") appid: String?, @Field("code") code: String?): Observable<BaseResponseModel<MutableMap<String, String>>>

    /**
     * The result is a raw ResponseBody, so the caller parses it and must close it once read.
     */
    @FormUrlEncoded
    @POST("v5/wechat/withdraw2.json")
    fun withdrawWechat(@Field("type") type: Int?, @Field("username") username: String?, @Field("money") money: String?, @Field("extra") extra: String?): Observable<ResponseBody>

    /**
     * This takes the same shape as withdrawWechat plus an account field, and it also hands back an
     * unparsed ResponseBody.
     */
    @FormUrlEncoded
    @POST("v5/alipay/withdraw.json")
    fun withdrawAlipay(@Field("type") type: Int?, @Field("username") username: String?, @Field("account") account: String?, @Field("money") money: String?, @Field("extra") extra: String?): Observable<ResponseBody>

    /**
     * The leading slash means this path is resolved from the host root, not under the base URL's
     * path.
     */
    @FormUrlEncoded
    @POST("/V17/User/revokeCancel.json")
    fun postRevokeCancel(@Field("id") id: String): Observable<BaseResponseModel<Any>>

    @GET("v17/Article/getAddtionalData.json")
    fun getAdditionalData(): Observable<BaseResponseModel<ArticleDetailsBean>>

    /**
     * id is required. read_type is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("v5/article/complete.json")
    fun postArticleComplete(@Field("id") id: String, @Field("read_type") readType: String?): Observable<BaseResponseModel<RewardBean?>>

    /**
     * Unlike postArticleComplete, id here may be null, and a null id is left out of the form.
     */
    @FormUrlEncoded
    @POST("v5/article/completeRed.json")
    fun postCompleteRed(@Field("id") id: String?, @Field("type") type: String?): Observable<BaseResponseModel<AcceptRewardModel?>?>

    /**
     * Every field except ctype is non-null and always sent. A null ctype is omitted.
     */
    @FormUrlEncoded
    @POST("v6/article/share/put.json")
    fun putShare(@Field("article_id") articleId: String, @Field("stype") stype: String, @Field("from") from: Int, @Field("new_user") newUser: Int, @Field("source_type") sourceType: Int, @Field("category") category: String, @Field("ctype") ctype: Int?):
            Observable<BaseResponseModel<NavDialogInfo?>?>

    /**
     * All string fields are non-null, so each one is present in the form even when its value is an
     * empty string. Only isnew can be left out, by passing null.
     */
    @FormUrlEncoded
    @POST("v2/comment/submit/put.json")
    fun putComment(
        @Field("article_id") articleId: String,
        @Field("source_type") sourceType: Int,
        @Field("commentid") commentId: String,
        @Field("sub_commentid") subCommentId: String,
        @Field("ruid") ruid: String,
        @Field("content") content: String,
        @Field("isnew") isnew: Int?,
        @Field("ctype") ctype: Int
    )
            : Observable<BaseResponseModel<ArticleComment?>?>

    /**
     * This is a GET, so the three values travel in the query string. The response is parsed
     * directly into ArticleDetailThumbsUpInfo, with no BaseResponseModel wrapper.
     */
    @GET("v5/article/digg/put.json")
    fun putThumbsUp(
        @Query("article_id") articleId: String?,
        @Query("thumbs_up") thumbsUp: Int?,
        @Query("source_type") sourceType: Int
    ): Observable<ArticleDetailThumbsUpInfo?>

    /**
     * All four query parameters are non-null and are always sent.
     */
    @GET("v2/comment/complete/get.json")
    fun getCompleteComments(@Query("article_id") articleId: String, @Query("source_type") sourceType: Int, @Query("commentid") commentId: String, @Query("ctype") ctype: Int): Observable<BaseResponseModel<ArrayList<ArticleComment>>>

    /**
     * 评论举报接口
     * @param article_id
     * @param source_type
     * @param commentid
     */
    @FormUrlEncoded
    @POST("V3/Comment/reportComment.json ")
    fun reportComment(
        @Field("article_id") article_id: String,
        @Field("source_type") source_type: Int,
        @Field("commentid") commentid: String,
        @Field("commentid_sec") commentid_sec: String,
        @Field("oper") oper: Int,
        @Field("type") type: Int,
        @Field("ctype") ctype: Int,
    ): Observable<ResponseBody>


    /**
     * 获取评论列表
     */
    @GET("v2/comment/lists/get.json")
    fun getCommentLists(
        @Query("article_id") articleId: String?,
        @Query("source_type") sourceType: Int,
        @Query("since_id") sinceId: String?,
        @Query("max_id") maxId: String?,
        @Query("isnew") isnew: Int?,
        @Query("ctype") ctype: Int
    )
            : Observable<CommentResponse<ArrayList<Void>>>


    /**
     * @param article_id  文章id
     * @param catid       分类
     * @param is_push     是否为通知
     * @param is_top      是否为置顶
     */
    @GET("v5/article/info.json")
    fun getArticleInfo(
        @Query("id") article_id: String?,
        @Query("source_type") source_type: Int,
        @Query("catid") catid: String?,
        @Query("is_push") is_push: String?,
        @Query("is_top") is_top: String?
    )
            : Observable<ArticleDetailConfigInfo?>

    /**
     * request_time is a Long and is sent as its decimal digits.
     */
    @FormUrlEncoded
    @POST("v6/user/notification/clear.json")
    fun clearNotifications(@Field("action") action: String?, @Field("request_time") requestTime: Long): Observable<RESTResult<Unit>>

    /**
     * The leading slash resolves from the host root. Either query parameter is dropped when null.
     */
    @GET("/V17/Judu/getGoldImage.json")
    fun getGoldImages(@Query("catid") catid: String?, @Query("count") count: Int?): Observable<BaseResponseModel<List<SentenceImageItem>>>

    /**
     * Each of the four app fields is left out when null.
     */
    @FormUrlEncoded
    @POST("v17/ScoreTask/getInstallTaskData.json")
    fun getInstallTaskData(
        @Field("app_name") appName: String?,
        @Field("app_icon_url") appIconUrl: String?,
        @Field("event_id") eventId: String?,
        @Field("package_name") packageName: String?
    ): Observable<BaseResponseModel<AdInstallData?>?>

    /**
     * Only the non-null fields are sent, so a caller can change just one profile field by passing
     * null for the others.
     */
    @FormUrlEncoded
    @POST("v3/user/update/put.json")
    fun updateUserInfo(@Field("nickname") nickname: String?, @Field("desc") desc: String?, @Field("sex") sex: Int?, @Field("birthday") birthday: String?, @Field("area") area: String?):
            Observable<BaseResponseModel<UserInfo?>>

    /**
     * action is the only field and is non-null, so the form is never empty.
     */
    @FormUrlEncoded
    @POST("V17/NewTask/setAddNewUserTask.json")
    fun setAddNewUserTask(@Field("action") action: String): Observable<BaseResponseModel<Any>>

    /**
     * uid is required. The two other query values are dropped when null.
     */
    @GET("v17/NewTask/getSign.json")
    fun getSign(@Query("uid") uid: String,
                @Query("next_media_extra") nextMediaExtra: String?,
                @Query("open_push") openPush: String?
    ): Observable<BaseResponseModel<TaskCenterSignInfo?>?>

    /**
     * This sends a POST with an empty body, and the answer is read as SignConfig.
     */
    @POST("v17/TaskScoreOptimize/getSign.json")
    fun getTaskSign(): Observable<BaseResponseModel<SignConfig?>?>

    /**
     * abType is always sent. openPush is dropped when null.
     */
    @GET("v17/NewTask/getTaskList.json")
    fun getTaskList(@Query("ab_type") abType: String, @Query("open_push") openPush: String?): Observable<BaseResponseModel<TaskCenterTaskInfo?>>

    /**
     * This is a GET, so time_action is carried in the query string.
     */
    @GET("V17/NewTask/sendTimeReward.json")
    fun sendTimeReward(@Query("time_action") timeAction: String): Observable<BaseResponseModel<Any>>


    /**
     * This is an argument-less POST, and its reward comes back as HttpDialogRewardInfo.
     */
    @POST("v17/TaskScoreOptimize/browseTaskReward.json")
    fun getBrowseTaskReward(): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * locked is a non-null Int and is always in the form. The two string fields are omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/index.json")
    fun getIntegralWallIndex(@Field("user_agent") userAgent: String?,
                             @Field("mac_address") macAddress: String?,
                             @Field("locked") locked: Int):
            Observable<BaseResponseModel<IntegralWallData?>>

    /**
     * This endpoint, postExposure, postReceiveAward, postDownload and postComplete all identify
     * the task by the same market_task field.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postClick.json")
    fun postClick(@Field("market_task") marketTask: String?, @Field("state") state: String?): Observable<BaseResponseModel<Boolean?>?>

    /**
     * Only market_task is sent, and the answer is a nullable Boolean.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postExposure.json")
    fun postExposure(@Field("market_task") marketTask: String?): Observable<BaseResponseModel<Boolean?>?>

    /**
     * Unlike the other integral-wall posts, this one returns IntegralWallData rather than a
     * Boolean.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postReceiveAward.json")
    fun postReceiveAward(@Field("market_task") marketTask: String?): Observable<BaseResponseModel<IntegralWallData?>?>

    /**
     * The defaults fill in when Kotlin callers pass only action. For example,
     * postDoubleReward("x") sends action=x, index=0, video_id=0, and empty media_extra,
     * next_button and next_media_extra, because empty strings are still sent as fields.
     */
    @FormUrlEncoded
    @POST("/v5/CommonReward/toDouble.json")
    fun postDoubleReward(@Field("action") action: String?,
                         @Field("index") index: String? = "0",
                         @Field("video_id") videoId: String? = "0",
                         @Field("media_extra") mediaExtra: String? = "",
                         @Field("next_button") nextButton: String? = "",
                         @Field("next_media_extra") nextMediaExtra: String? = ""
    ):
            Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * The result is wrapped in ListResponseModel rather than BaseResponseModel, so a different
     * wrapper parses it.
     */
    @GET("v6/message/system.json")
    fun getSystemMessages(
        @Query("page") page: Int,
        @Query("request_time") requestTime: Long
    )
            : Observable<ListResponseModel<List<SystemNotice?>?>?>

    /**
     * Same parameters and same result type as getSystemMessages, but a different path.
     */
    @GET("v6/message/notice.json")
    fun getNotices(@Query("page") page: Int, @Query("request_time") requestTime: Long): Observable<ListResponseModel<List<SystemNotice?>?>?>

    /**
     * This marks one notice by id. readNotification below has the same shape under a different
     * path.
     */
    @FormUrlEncoded
    @POST("v6/user/notice/read.json")
    fun postNoticeRead(
        @Field("id") id: String,
        @Field("request_time") requestTime: Long
    )
            : Observable<RESTResult<Unit>>

    /**
     * Both fields are required and are always sent.
     */
    @FormUrlEncoded
    @POST("v6/user/notification/read.json")
    fun readNotification(@Field("id") id: String, @Field("request_time") requestTime: Long): Observable<RESTResult<Unit>>

    /**
     * This is a GET with no parameters.
     */
    @GET("v15/user/userdata.json")
    fun getUserData(): Observable<BaseResponseModel<UserCenterDataInfo?>?>
    /**
     * All three parameters have defaults: an empty media_id, type 0 and source_type 0. An empty
     * media_id is still sent as a query parameter, not dropped.
     */
    @GET("V17/Article/setFollow.json")
    fun setFollow(@Query("media_id") media_id: String?="", @Query("type") type: Int?=0,@Query("source_type") source_type: Int=0): io.reactivex.Observable<BaseResponseModel<String>>
    /**
     * This returns a Single, so the subscriber gets exactly one response or one error rather than
     * a stream.
     */
    @GET("V17/Article/getFollowArticleList.json")
    fun getFollowArticles(@Query("page") page: Int,
                          @Query("flag") flag: Int,
                          @Query("is_login") is_login: Int)
            : Single<BaseResponseModel<List<Article?>?>?>

    /**
     * Like getFollowArticles, this uses Single, with is_login as the only parameter.
     */
    @GET("V17/Article/getFollowMediaList.json")
    fun getFollowMediaList(@Query("is_login") is_login: Int)
            : Single<BaseResponseModel<ArticleFollowUserResponse?>?>

    /**
     * All three query parameters are required.
     */
    @GET("V17/Article/getMyHomePage.json")
    fun getUserHomeInfo(@Query("media_id") media_id: String,
                        @Query("type") type: Int,
                        @Query("refer") refer: Int): Observable<BaseResponseModel<UserHomeInfoModel?>?>

    /**
     * Paged by page. The same media_id and type pair is used as in getUserHomeInfo.
     */
    @GET("V17/Article/getHomePageList.json")
    fun getHomePageList(@Query("media_id") media_id: String, @Query("type") type: Int, @Query("article_type") article_type: Int, @Query("page") page: Int): Observable<BaseResponseModel<List<Article?>?>?>

    /**
     * A null page drops the page parameter from the query.
     */
    @GET("v17/Article/getHistoryList.json")
    fun getHistoryArticles(
        @Query("page") page: Int?,
    ): Observable<BaseResponseModel<ArrayList<Article?>?>?>

    /**
     * This uses a different path and a different result type from clearBrowseHistory below.
     */
    @GET("v17/Article/clearHistory.json")
    fun clearHistory(): Observable<BaseResponseModel<String?>?>

    @GET("v6/clear/history.json")
    fun clearBrowseHistory(): Observable<BaseResponseModel<Void>>

    /**
     * Paged by page and filtered by type. Both are dropped from the query when null.
     */
    @GET("v3/user/collect/get.json")
    fun getCollectedArticles(
        @Query("page") page: Int?,
        @Query("type") type: Int?
    ): Observable<ListResponseModel<ArrayList<Article?>?>?>

    /**
     * This shares its path with searchUsers. search_type selects what the server searches for, and
     * the return type decides how the body is parsed.
     */
    @GET("V3/Search/articleV2.json")
    fun searchArticles(@Query("search_type") search_type: Int, @Query("word") word: String?, @Query("page") page: Int?): Observable<BaseResponseModel<List<Article?>?>>

    /**
     * This is the same request shape as searchArticles, but the body is parsed as a list of
     * SearchUser.
     */
    @GET("V3/Search/articleV2.json")
    fun searchUsers(@Query("search_type") search_type: Int, @Query("word") word: String?, @Query("page") page: Int?): Observable<BaseResponseModel<List<SearchUser?>?>>

    /** The hot searches of the search page and its "more" page. */
    @GET("V3/Search/hotWords.json")
    fun getHotSearchList(): Observable<BaseResponseModel<HotSearchResult?>>

    @GET
    fun getUrlArticleList(@Url url: String, @Query("catid") catid: String, @Query("op") op: Int?, @Query("behot_time") behot_time: Long?, @Query("oid") oid: String, @Query("video_catid") video_catid: String,
                          @Query("page") page: Int,
                          @Query("sub_category") sub_category: String?
    ): Observable<BaseResponseModel<ArrayList<Article>>>


    /**
     * This is a POST to a caller-supplied URL. id is always sent, and the three nullable Int
     * fields are left out when null.
     */
    @FormUrlEncoded
    @POST
    fun getFeedList(@Url url: String, @Field("id") id: String, @Field("source_type") source_type: Int?, @Field("page") page: Int?, @Field("page_size") page_size: Int?): Observable<BaseResponseModel<ArrayList<Feed>>>

    /**
     * This fetches any caller-given URL and expects the standard wrapper with a string payload.
     */
    @GET
    fun getUrlContent(@Url url: String): Observable<BaseResponseModel<String?>?>

    /**
     * This is a GET with no parameters.
     */
    @GET("V17/topic/floatTopic.json")
    fun getFloatTopic(): Observable<BaseResponseModel<Article?>?>

    /**
     * All four query values are required on every call.
     */
    @GET("v17/topic/content.json")
    fun getTopicContent(@Query("topic_id") topic_id: String, @Query("module_id") module_id: String, @Query("page") page: Int, @Query("type") type: Int):
            Observable<BaseResponseModel<ArrayList<TopicContentData?>?>>

    /**
     * init is sent as a string field, so it is always present.
     */
    @FormUrlEncoded
    @POST("/v5/Article/circleComplete.json")
    fun postCircleComplete(@Field("init") init: String): Observable<BaseResponseModel<BonusComplete?>?>

    /**
     * action is the only field and is required.
     */
    @FormUrlEncoded
    @POST("/v5/Article/getVideoReward.json")
    fun getVideoReward(@Field("action") action: String): Observable<BaseResponseModel<DialogInfoConvert?>?>

    /**
     * With the defaults, type is null and is omitted, while mediaExtra is an empty string and is
     * still sent. For example, getTimerReward(1) sends status=1 and media_extra= with no type
     * field.
     */
    @FormUrlEncoded
    @POST("v5/Timer/getReward.json")
    fun getTimerReward(@Field("status") status: Int, @Field("type") type: String? = null, @Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<RewardGoldEgg?>>

    /**
     * This has the same single init field as postCircleComplete, but its result type is
     * IconBonusModel.
     */
    @FormUrlEncoded
    @POST("/v5/Article/iconBonus.json")
    fun getIconBonus(@Field("init") init: String): Observable<BaseResponseModel<IconBonusModel?>?>

    /**
     * The leading slash resolves from the host root. next_media_extra is non-null and is always
     * sent.
     */
    @GET("/v5/article/getSmallVidoeGoldenEgg.json")
    fun getSmallVideoGoldenEgg(@Query("next_media_extra") nextMediaExtra: String): Observable<BaseResponseModel<AcceptEggRewardModel?>?>

    /**
     * Any of the three fields is dropped when null.
     */
    @FormUrlEncoded
    @POST("v5/article/favorite/put.json")
    fun putFavorite(@Field("article_id") articleId: String?, @Field("source_type") sourceType: Int?, @Field("type") type: Int?):
            Observable<BaseResponseModel<Void?>?>

    /**
     * All three fields are nullable and are dropped when null.
     */
    @FormUrlEncoded
    @POST("v5/Timer/getRewardType.json")
    fun getRewardType(@Field("article_id") articleId: String?,
                      @Field("type") type: String?,
                      @Field("next_media_extra") nextMediaExtra: String?
    ): Observable<BaseResponseModel<RewardBean?>?>

    /**
     * This is a GET with no parameters.
     */
    @GET("v15/config/adconfig.json")
    fun getAdConfig(): Observable<BaseResponseModel<AppAdConfig?>?>

    /**
     * ids is sent as one string field.
     */
    @FormUrlEncoded
    @POST("v5/ads/shows.json")
    fun postAdsShows(@Field("ids") ids: String?): Observable<BaseResponseModel<Unit?>?>

    /**
     * ids, catid and from are each omitted when null.
     */
    @FormUrlEncoded
    @POST("v3/article/shows.json")
    fun postArticleShows(@Field("ids") ids: String?, @Field("catid") catId: String?, @Field("from") from: String?):
            Observable<BaseResponseModel<Unit?>?>

    /**
     * aid is the only field, and it is omitted when null.
     */
    @FormUrlEncoded
    @POST("v5/ads/read.json")
    fun postAdRead(@Field("aid") aid: String?): Observable<BaseResponseModel<Unit?>?>

    /**
     * The result is wrapped in RESTResult rather than BaseResponseModel.
     */
    @GET("v6/clear/newuser.json")
    fun clearNewUser(): Observable<RESTResult<Unit?>?>

    /**
     * Apart from the nullable id, every field is an Int and is always sent.
     */
    @FormUrlEncoded
    @POST("v6/popup/popupBannerCount.json")
    fun postPopupBannerCount(
        @Field("type") type: Int,
        @Field("id") id: String?,
        @Field("show") show: Int,
        @Field("onClick") onClick: Int,
        @Field("close") close: Int
    )
            : Observable<Void>

    /**
     * 获取资讯板块的配置信息
     */
    @GET("v15/config/content.json")
    fun getContentConfig():
            Observable<BaseResponseModel<HomeContentConfig?>?>

    /**
     * This is a GET with no parameters.
     */
    @GET("v15/config/style.json")
    fun getHomeStyleConfig(): Observable<BaseResponseModel<HomeStyleConfig?>?>

    /**
     * The result is parsed as SplashConfig.
     */
    @GET("v15/config/info.json")
    fun getAppVersionConfig(): Observable<BaseResponseModel<SplashConfig?>?>

    /**
     * This is an argument-less POST, and its result is parsed as Version.
     */
    @POST("V17/Menu/appLatestVersion.json")
    fun getLatestVersion(): Observable<BaseResponseModel<Version?>?>

    /**
     * This fetches any caller-given URL. The raw body is handed back for the caller to read and
     * close.
     */
    @GET
    fun getUrlResponse(@Url url: String): Observable<ResponseBody>


    //金句-频道
    @GET("/V17/Judu/getGoldChannel.json")
    fun getGoldChannels(): Observable<BaseResponseModel<List<SentenceChannelItem?>?>?>

    //金句-文本
    @GET("/V17/Judu/getGoldText.json")
    fun getGoldText(): Observable<BaseResponseModel<SentenceModel?>?>


    /**
     * This is an argument-less POST that sends an empty body.
     */
    @POST("v1/user/praise_address.json")
    fun postPraiseAddress():
            Observable<BaseResponseModel<Unit?>?>

    /**
     * next_media_extra is non-null and always sent. Here the result is not nullable.
     */
    @FormUrlEncoded
    @POST("v17/Article/getRightCorner.json")
    fun getRightCorner(@Field("next_media_extra") nextMediaExtra: String): Observable<BaseResponseModel<HomeTitleV212Bean>>

    /**
     * This posts to the same path as getNoviceRed. This variant leaves the raw body unparsed.
     */
    @POST("v6/user/novice_red.json")
    fun postNoviceRedClaim(): Observable<ResponseBody>

    /**
     * This is the same endpoint as postNoviceRedClaim, with the body parsed as RedPacketModel.
     */
    @POST("v6/user/novice_red.json")
    fun getNoviceRed(): Observable<BaseResponseModel<RedPacketModel?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v6/user/apprentice_red.json")
    fun postApprenticeRed(): Observable<BaseResponseModel<RedPacketModel?>>

    /**
     * This is an argument-less POST, and its result is parsed as NewTaskResult.
     */
    @POST("v17/User/userLogin.json")
    fun postUserLogin(): Observable<BaseResponseModel<NewTaskResult?>?>


    /**
     * This is an argument-less POST, and its result is parsed as ShareC.
     */
    @POST("v5/LiuLan/ts.json")
    fun postShareInfo(): Observable<BaseResponseModel<ShareC?>?>


    /**
     * A null task_id leaves the form without fields.
     */
    @FormUrlEncoded
    @POST("v5/LiuLan/callback.json")
    fun postLiuLanCallback(@Field("task_id") taskId: String?): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * This is a GET, so next_media_extra is always carried in the query string.
     */
    @GET("V17/SmallVideo/clickReduceTime.json")
    fun getClickReduceTime(@Query("next_media_extra") nextMediaExtra:String) :Observable<BaseResponseModel<ShortVideoBox>>

    /**
     * Each of the three fields is omitted when null.
     */
    @FormUrlEncoded
    @POST("v17/Rvideo/videoCallback.json")
    fun postVideoCallback(@Field("action") action: String?, @Field("media_extra") media_extra: String?, @Field("next_media_extra") nextMediaExtra: String?): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>



    /**
     * This is an argument-less POST.
     */
    @POST("v5/task/showReward.json")
    fun postShowReward(): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * This is a GET with no parameters.
     */
    @GET("v14/user/newPackage.json")
    fun getNewPackage(): Observable<BaseResponseModel<NewPackage?>?>


    /**
     * Both fields are nullable and are omitted when null.
     */
    @FormUrlEncoded
    @POST("v17/UserRed/WelfareWithDraw.json")
    fun postWelfareWithdraw(@Field("score") score: Int?, @Field("type") type: Int?):
            Observable<BaseResponseModel<WithDrawRedPacketResult?>>

    /**
     * task_click_num is a non-null Int and is always sent.
     */
    @FormUrlEncoded
    @POST("v18/feed/adlickend.json")
    fun postFeedAdClickEnd(@Field("task_click_num") task_click_num: Int): Observable<BaseResponseModel<BrowseTaskAward?>?>

    /**
     * Both time and type are required.
     */
    @FormUrlEncoded
    @POST("v18/feed/readTime.json")
    fun postReadTime(@Field("time") time: Int, @Field("type") type: Int): Observable<BaseResponseModel<Any?>?>

    /**
     * This has the same two fields as postReadTime, but it returns BonusComplete.
     */
    @FormUrlEncoded
    @POST("v18/feed/scoreTime.json")
    fun postScoreTime(@Field("time") time: Int, @Field("type") type: Int): Observable<BaseResponseModel<BonusComplete?>?>

    /**
     * The NewRedKanKan calls share the same task_id field. These are adlickstart, bannerstatus,
     * adlickend and their Sign variants.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickend.json")
    fun postNewRedAdClickEnd(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnReward?>?>

    /**
     * This takes only task_id, and its status comes back as BrowseEarnStatus.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/bannerstatus.json")
    fun postNewRedBannerStatus(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnStatus?>?>

    /**
     * The result is parsed as BrowseEarnData, the same type as the Sign variant.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickstart.json")
    fun postNewRedAdClickStart(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnData?>?>

    /**
     * This is an argument-less POST, and its result is parsed as BrowseEarnTask.
     */
    @POST("v5/NewRedKanKan/getList.json")
    fun getKanKanList(): Observable<BaseResponseModel<BrowseEarnTask?>?>


    /**
     * This has the same result type as getKanKanList, from a separate path.
     */
    @POST("v5/NewRedKanKan/getListSign.json")
    fun getKanKanSignList(): Observable<BaseResponseModel<BrowseEarnTask?>?>

    /**
     * action and sms_type are always sent. mobile and recode are omitted when null.
     */
    @FormUrlEncoded
    @POST("v3/user/sms_send.json")
    fun sendSms(@Field("mobile") mobile: String?, @Field("action") action: String, @Field("sms_type") smsType: String, @Field("recode") recode: String?): Observable<BaseResponseModel<MutableMap<String, String>?>>

    /**
     * This is a GET, and both query parameters are required.
     */
    @GET("v2/account/share/put.json")
    fun putAccountShare(@Query("account_id") account_id: String, @Query("stype") stype: String): Observable<BaseResponseModel<Unit?>>

    /**
     * This is an argument-less POST.
     */
    @POST("v17/Ad/getAdCopyWrite.json")
    fun getAdCopyWrite(): io.reactivex.Observable<BaseResponseModel<RecordDes?>>

    /**
     * The payload here is non-null.
     */
    @POST("v17/CashTask/water.json")
    fun getCashTaskWater(): Observable<BaseResponseModel<CloneTaskCenterWaterConfigWrap>>

    /**
     * All three fields default to an empty string. A call with no arguments therefore still sends
     * event=, extra= and media_extra=.
     */
    @FormUrlEncoded
    @POST("v18/Bi/collect.json")
    fun postBiCollect(@Field("event") event: String? = "", @Field("extra") extra: String? = "",
                      @Field("media_extra") mediaExtra: String? = "")
            : io.reactivex.Observable<BaseResponseModel<Void?>?>

    /**
     * Both fields are nullable. Unlike postBiCollect, there are no defaults.
     */
    @FormUrlEncoded
    @POST("v18/bi/tf.json")
    fun postBiTf(@Field("event") event: String?, @Field("extra") extra: String?)
            :
            io.reactivex.Observable<BaseResponseModel<Void?>?>

    /**
     * index defaults to 1 when Kotlin callers leave it out.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickstart.json")
    fun postAdClickStart(
        @Field("task_id") taskId: String,
        @Field("index") index: Int = 1
    )
            : io.reactivex.Observable<BaseResponseModel<BrowseTaskDetail?>>

    /**
     * This uses the same path as postAdClickStart. It sends no index field, allows a null task_id,
     * and returns the raw body.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickstart.json")
    fun postAdClickStartTask(@Field("task_id") taskId: String?): Observable<ResponseBody>


    /**
     * This is keyed by the same id that postBrowseStart sends, plus a required reward_type.
     */
    @FormUrlEncoded
    @POST("v5/task/browse_end.json")
    fun postBrowseEnd(
        @Field("id") id: String,
        @Field("reward_type") reward_type: String
    ): Observable<ResponseBody>

    /**
     * Only id is sent, and the raw body is returned.
     */
    @FormUrlEncoded
    @POST("v5/task/browse_start.json")
    fun postBrowseStart(@Field("id") id: String): Observable<ResponseBody>

    /**
     * The defaults are page_stay=0, page_click=0, page_slide=0 and index=1. For example,
     * postBannerStatus("t") sends task_id=t with those four values.
     */
    @FormUrlEncoded
    @POST("v5/nameless/bannerstatus.json")
    fun postBannerStatus(
        @Field("task_id") taskId: String,
        @Field("page_stay") page_stay: Int = 0,
        @Field("page_click") page_click: Int = 0,
        @Field("page_slide") page_slide: Int = 0,
        @Field("index") index: Int = 1
    ):
            io.reactivex.Observable<BaseResponseModel<BrowseTaskStatus?>>

    /**
     * This is the same bannerstatus path, sending task_id alone, with the raw body returned.
     */
    @FormUrlEncoded
    @POST("v5/nameless/bannerstatus.json")
    fun postBannerStatusOnly(@Field("task_id") taskId: String): Observable<ResponseBody>

    /**
     * This is one of two methods on this adlickend path. This one sends only task_id and reads a
     * string map.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickend.json")
    fun postAdClickEndMap(@Field("task_id") taskId: String): Observable<BaseResponseModel<MutableMap<String, String?>>>

    /**
     * The defaults send task_click=0, task_click_num=0 and index=1 next to the task_id.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickend.json")
    fun postAdClickEndReward(
        @Field("task_id") taskId: String,
        @Field("task_click") task_click: Int = 0,
        @Field("task_click_num") task_click_num: Int = 0,
        @Field("index") index: Int = 1
    ): io.reactivex.Observable<BaseResponseModel<BrowseTaskAward?>>

    /**
     * Both fields are required.
     */
    @FormUrlEncoded
    @POST("v5/nameless/behaviorLog.json")
    fun postBehaviorLog(@Field("task_id") taskId: String, @Field("behavior_log") behaviorLog: String): Observable<BaseResponseModel<Boolean?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v5/Nameless/getAwardBrowseTaskList.json")
    fun getAwardBrowseTaskList(): io.reactivex.Observable<BaseResponseModel<BrowseTaskList?>?>

    /**
     * The leading slash resolves from the host root. Both Int fields are always sent.
     */
    @FormUrlEncoded
    @POST("/v5/Nameless/getFeedBrowseTaskList.json")
    fun getBrowseTaskList(@Field("index") index: Int, @Field("support_wechat") supportWeChat: Int): Observable<BaseResponseModel<BrowseTaskList?>?>


    /**
     * This is an argument-less POST from the host root.
     */
    @POST("/v5/Article/bonusComplete.json")
    fun postBonusComplete(): Observable<BaseResponseModel<BonusComplete?>?>

    /**
     * Here score is a String, while it is an Int in withDrawRedPacket. The raw body is returned.
     */
    @FormUrlEncoded
    @POST("v17/UserRed/bonusWithdraw.json")
    fun postBonusWithdraw(@Field("type") type: Int?, @Field("username") username: String?, @Field("score") score: String?): Observable<ResponseBody>

    /**
     * The leading slash resolves from the host root. appid is required.
     */
    @FormUrlEncoded
    @POST("/v17/UserRed/getBonusPaymentList.json")
    fun getBonusPayments(@Field("appid") appId: String): Observable<BaseResponseModel<NewWithDrawData?>?>

    /**
     * isLogin is sent as a non-null Int.
     */
    @FormUrlEncoded
    @POST("V17/UserRed/getDialogConf.json")
    fun getDialogConfig(@Field("is_login") isLogin: Int): Observable<BaseResponseModel<BrowseEarnState?>?>

    /**
     * signature is required. The result is non-null.
     */
    @FormUrlEncoded
    @POST("v5/article/pushContentInfo.json")
    fun postPushContentInfo(@Field("signature") signature: String): Observable<BaseResponseModel<Article>>

    /**
     * This is an argument-less POST.
     */
    @POST("v18/task/dialog.json")
    fun getTaskDialog(): Observable<BaseResponseModel<TaskECPMWithdrawConfig?>?>

    /**
     * page is a required Int.
     */
    @FormUrlEncoded
    @POST("v17/UserRed/getWithdrawOrderList.json")
    fun getWithdrawOrders(@Field("page") page: Int): Observable<BaseResponseModel<Record?>?>

    /**
     * Each of the three fields is omitted when null.
     */
    @FormUrlEncoded
    @POST("v15/config/did.json")
    fun postDeviceDid(
        @Field("imei") imei: String?,
        @Field("ms_id") msId: String?,
        @Field("uid") uid: String?
    ): io.reactivex.Observable<BaseResponseModel<DeviceDid?>>

    /**
     * With the defaults, page=1 and page_size=2147483647, which is Int.MAX_VALUE, are sent
     * alongside type.
     */
    @FormUrlEncoded
    @POST("v17/Ad/getReadDetailList.json")
    fun getReadDetailList(@Field("type") type: Int, @Field("page") page: Int?=1,@Field("page_size") page_size: Int?=Int.MAX_VALUE): io.reactivex.Observable<BaseResponseModel<Record>>

    /**
     * This is an argument-less POST.
     */
    @POST("v17/Ad/getReadToday.json")
    fun getReadToday(): io.reactivex.Observable<BaseResponseModel<ReadSchedule>>

    /**
     * This is a GET, so both values travel in the query string. A null one is dropped.
     */
    @GET("V17/UserRed/getNewUserRedPaymendList.json")
    fun postNewUserRedPaymentList(@Query("appid") appid: String?, @Query("next_media_extra") nextMediaExtra: String?): Observable<BaseResponseModel<RedPacketMoney>>

    /**
     * contrast_data is dropped from the query when null.
     */
    @GET("v15/config/media_config.json")
    fun getMediaConfig(@Query("contrast_data") media: String?): io.reactivex.Observable<BaseResponseModel<ModuleMediaConfig?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v5/RotaryTable/toTurnDouble.json")
    fun postToTurnDouble(): Observable<BaseResponseModel<DialogInfoConvert?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v18/DyShop/shopTime.json")
    fun getShopTime(): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>
    /**
     * This is an argument-less POST, and its result is parsed as MobDyShopConfig.
     */
    @POST("v18/DyShop/getData.json")
    fun getDyShopData(): Observable<BaseResponseModel<MobDyShopConfig?>?>

    /**
     * extra is a required String.
     */
    @FormUrlEncoded
    @POST("v18/task/pullApp.json")
    fun postPullApp(@Field("extra") extra: String): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * source is dropped from the query when null.
     */
    @GET("v14/JlVideo/getDialogInfo.json")
    fun getDialogInfo(@Query("source") source: String?): Observable<BaseResponseModel<DialogInfo?>?>

    /**
     * This is an argument-less POST, and its result is parsed as Version, like getLatestVersion on
     * its own path.
     */
    @POST("V17/Menu/appUpdate.json")
    fun update(): Observable<BaseResponseModel<Version?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v18/task/homeTimer.json")
    fun getHomeTimer(): Observable<BaseResponseModel<HomeCircleReward?>?>

    /**
     * This is an argument-less POST that returns the raw body.
     */
    @POST("v5/mission/snatch_red.json")
    fun postSnatchRed(): Observable<ResponseBody?>

    /**
     * This has the same fields as postWechatReadReport on a different path.
     */
    @FormUrlEncoded
    @POST("v18/WechatRead/WechatReadComplete.json")
    fun postWechatReadComplete(@Field("ad_id") ad_id: String?, @Field("action") action: String?): Observable<BaseResponseModel<Any?>>


    /**
     * Both fields are omitted when null.
     */
    @FormUrlEncoded
    @POST("v18/WechatRead/WechatReadReport.json")
    fun postWechatReadReport(@Field("ad_id") ad_id: String?, @Field("action") action: String?): io.reactivex.Observable<BaseResponseModel<Any?>?>

    /**
     * This returns the same config type as postWechatRead.
     */
    @POST("v18/Task/wechatRead.json")
    fun getWechatReadConfig(): Observable<BaseResponseModel<WQReadTaskConfig?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v18/WechatRead/wechatRead.json")
    fun postWechatRead(): Observable<BaseResponseModel<WQReadTaskConfig?>?>

    /**
     * This has the same field and result type as postWechatReadAdnUrl, but under the Task segment.
     */
    @FormUrlEncoded
    @POST("v18/Task/WuqiongWechatReadUrl.json")
    fun postWechatReadUrl(@Field("need_url") need_url: Int): Observable<BaseResponseModel<WQReadTaskADNConfig?>?>

    /**
     * Both fields default to an empty string, which is sent rather than dropped.
     */
    @FormUrlEncoded
    @POST("v18/task/ylhCpa.json")
    fun postYlhCpa(@Field("media_extra") mediaExtra: String? = "", @Field("extra") extra: String? = ""): Observable<BaseResponseModel<MediaRewardConfig?>?>

    /**
     * This is a GET with no parameters.
     */
    @GET("v18/user/earningTop.json")
    fun getEarningTopList(): io.reactivex.Observable<BaseResponseModel<List<LittleVideoRank>?>?>

    /**
     * The order of the annotations does not matter to Retrofit.
     */
    @POST("v18/user/getVideoList.json")
    @FormUrlEncoded
    fun getVideoList(@Field("page") page: Int): io.reactivex.Observable<BaseResponseModel<List<MyUGCLittleVideo>?>?>

    /**
     * id is required.
     */
    @POST("v18/user/delVideo.json")
    @FormUrlEncoded
    fun deleteVideo(@Field("id") id: String): io.reactivex.Observable<BaseResponseModel<Any?>?>


    /**
     * media_extra defaults to an empty string and is still sent.
     */
    @FormUrlEncoded
    @POST("V17/CashRed/sendSmallVideoRewardAction.json")
    fun sendSmallVideoRewardAction(@Field("score") score: String, @Field("reward_action") reward_action: String, @Field("media_extra") media_extra: String = ""): Observable<BaseResponseModel<DailyWithdrawConfig?>?>

    /**
     * Both fields are required.
     */
    @FormUrlEncoded
    @POST("V17/CashRed/countSmallVideo.json")
    fun postCountSmallVideo(@Field("video_id") video_id: String, @Field("next_media_extra") next_media_extra: String): Observable<BaseResponseModel<DailyWithdrawConfig?>?>

    /**
     * type is a required Int.
     */
    @FormUrlEncoded
    @POST("v18/task/readScore.json")
    fun postReadScore(@Field("type") type: Int): Observable<BaseResponseModel<TaskCenterItemInfo?>>

    /**
     * This is an argument-less POST.
     */
    @POST("V17/UserRed/updateRedBackShow.json")
    fun postUpdateRedBackShow(): Observable<BaseResponseModel<Any?>?>


    /**
     * second is a nullable Long, and it is dropped when null, as type is.
     */
    @FormUrlEncoded
    @POST("v5/user/stay.json")
    fun postUserStay(@Field("second") second: Long?,@Field("type") type: Int?):
            Observable<BaseResponseModel<Unit>>


    /**
     * This has the same field and result type as postReadScore.
     */
    @FormUrlEncoded
    @POST("v18/task/readWithdraw.json")
    fun postReadWithdraw(@Field("type") type: Int): Observable<BaseResponseModel<TaskCenterItemInfo?>>


    /**
     * ctype defaults to 0. subType is omitted when null.
     */
    @FormUrlEncoded
    @POST("v5/comment/like/put.json")
    fun putCommentLike(
        @Field("article_id") articleId: String,
        @Field("source_type") type: Int,
        @Field("commentid") commentId: String,
        @Field("subid") subId: String,
        @Field("sub_type") subType: Int?,
        @Field("ctype") ctype: Int = 0
    )
            : Observable<ResponseBody>

    /**
     * Both fields are required.
     */
    @FormUrlEncoded
    @POST("v6/article/push/end.json")
    fun postPushEnd(@Field("id") id: String, @Field("rid") rid: String): Observable<BaseResponseModel<Unit>>

    /**
     * The Kotlin parameter is named second, but it is sent as the id field.
     */
    @FormUrlEncoded
    @POST("v17/Menu/appUpdateActive.json")
    fun postAppUpdateActive(@Field("id") second: String):
            Observable<BaseResponseModel<Unit>>

    /**
     * Both fields are required.
     */
    @FormUrlEncoded
    @POST("V17/Article/getUserAgent.json")
    fun postUserAgent(@Field("model") model: String, @Field("ua") ua: String): Observable<BaseResponseModel<Map<String, String>>>


    /**
     * Completable only signals completion or error, so any response body is ignored.
     */
    @GET("v17/article/userReport.json")
    fun reportUser(@Query("article_id") article_id: String, @Query("type") type: Int?, @Query("sub_type") sub_type: Int?, @Query("source_type") source_type: Int = 0, @Query("ctype") ctype: Int = 0): Completable

    /**
     * This is an argument-less POST.
     */
    @POST("v15/config/audit.json")
    fun getAuditConfig(): Observable<BaseResponseModel<AuditConfig?>?>

    /**
     * type is required.
     */
    @GET("v5/TimingRedBag/clear.json")
    fun clearTimingRedBag(@Query("type") type: Int): Observable<BaseResponseModel<List<RewardHisItem>?>?>

    /**
     * An absolute URL in the annotation makes Retrofit ignore the base URL for this call. limit is
     * null by default and is then left out.
     */
    @GET("https://hot.example/v15/Article/hot_lists.json")
    fun hotRankList(@Query("type") type: Int, @Query("limit") limit: Int? = null): Observable<BaseResponseModel<List<HotFeedBean>?>?>

    /**
     * is_install is always sent. extra is omitted when null.
     */
    @FormUrlEncoded
    @POST("v18/task/adConversion.json")
    fun postAdConversion(@Field("is_install") isInstall: Int, @Field("extra") extra: String?): Observable<BaseResponseModel<TaskCenterItemInfo?>?>

    /**
     * A null page drops the query parameter.
     */
    @GET("v1/index/feedback/get.json")
    fun getFeedback(@Query("page") page: Int?): Observable<BaseResponseModel<ArrayList<FeedBackMessage>>>

    /**
     * Any null field is left out. The response is read as a raw string map.
     */
    @FormUrlEncoded
    @POST("v3/user/log/config.json")
    fun postLogConfig(@Field("clientudid") clientUdid: String?,
                      @Field("mc") mc: String?,
                      @Field("resolution") resolution: String?,
                      @Field("device_brand") deviceBrand: String?,
                      @Field("szlm_ddid") szlmDdid: String?,
                      @Field("androidid") androidId: String?
    ): Observable<MutableMap<String, String>>

    /**
     * Apart from action, every field has a default. param, extra, media_extra, next_button and
     * next_media_extra default to empty strings, and index and video_id default to 0.
     */
    @FormUrlEncoded
    @POST("v5/CommonReward/toGetReward.json")
    fun toGetReward2(@Field("action") action: String?,
                     @Field("param") param: String? = "",
                     @Field("extra") extra: String? = "",
                     @Field("index") index: String? = "0",
                     @Field("video_id") videoId: String? = "0",
                     @Field("media_extra") mediaExtra: String? = "",
                     @Field("next_button") nextButton: String? = "",
                     @Field("next_media_extra") nextMediaExtra: String? = ""
    ): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v17/FeedCard/getCardInfo.json")
    fun getFeedCardInfo(): Observable<BaseResponseModel<BusinessFeedCard?>?>

    /**
     * This is an argument-less POST that returns the same type as postVideoWithdraw.
     */
    @POST("v18/task/videoWithdrawData.json")
    fun getVideoWithdrawData(): Observable<BaseResponseModel<VideoWithdrawReward?>?>

    /**
     * media_extra is dropped when null.
     */
    @FormUrlEncoded
    @POST("v18/user/videoWithDraw.json")
    fun postVideoWithdraw(@Field("media_extra") mediaExtra: String?): Observable<BaseResponseModel<VideoWithdrawReward?>?>

    /**
     * The Sousuo calls share the same task_id field. These are playStart, playStatus, playEnd,
     * adlickstart and adlickend.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playStatus.json")
    fun postSearchPlayStatus(@Field("task_id") taskId: String?): Observable<ResponseBody>

    /**
     * This returns the raw body, and task_id is dropped when null.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/adlickend.json")
    fun postSearchAdClickEnd(@Field("task_id") taskId: String?): Observable<ResponseBody>

    /**
     * This is an argument-less POST.
     */
    @POST("v6/withdraw/aliBindClickStat.json")
    fun postAliBindClickStat(): Observable<BaseResponseModel<Void?>?>

    /**
     * A null appid is dropped.
     */
    @GET("v6/withdraw/payMethodList.json")
    fun getPayMethodList(@Query("appid") appid: String?): Observable<BaseResponseModel<Money?>?>

    /**
     * A null androidid leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v6/system/init.json")
    fun postSystemInit(@Field("androidid") androidId: String?): Observable<BaseResponseModel<SystemInitModel?>?>

    /**
     * This is sent under the field name new.
     */
    @FormUrlEncoded
    @POST("v17/User/newUserRedText.json")
    fun getNewUserRedText(@Field("new") isNew: Int): Observable<BaseResponseModel<DialogTextBean?>?>

    /**
     * This POSTs to a caller-supplied URL. Both form fields are omitted when null.
     */
    @FormUrlEncoded
    @POST
    fun getArticleDetail(@Field("id") id: String?, @Field("signature") signature: String?, @Url url: String): Observable<BaseResponseModel<ArticleDetailHttpInfo?>?>

    /**
     * Each of the five fields is dropped when null.
     */
    @FormUrlEncoded
    @POST("v6/count/start.json")
    fun postStartCount(@Field("device_id") deviceId: String?,
                       @Field("uid") uid: String?,
                       @Field("szlm_ddid") szlmDdid: String?,
                       @Field("androidid") androidId: String?,
                       @Field("imei") imei: String?
    ): Observable<BaseResponseModel<SystemInitModel?>?>

    /**
     * A null type leaves the form empty.
     */
    @FormUrlEncoded
    @POST("V17/TaskScoreOptimize/momentReward.json")
    fun postMomentReward(@Field("type") type: String?): Observable<BaseResponseModel<CheckInResult?>?>

    /**
     * The leading slash resolves from the host root.
     */
    @GET("/v2/comment/lists/get/product.json")
    fun getProductComments(@Query("shop_product_id") shopProductId: String?): Observable<BaseResponseModel<LittleProductModel?>?>

    /**
     * banner_ids is one string field.
     */
    @FormUrlEncoded
    @POST("v17/Callback/kankanzuanReport.json")
    fun postKankanzuanReport(@Field("banner_ids") bannerIds: String?): Observable<BaseResponseModel<UserInfo?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v18/feed/getLists.json")
    fun getFeedTaskList(): Observable<BaseResponseModel<BrowseNativeTaskConfig?>?>

    /**
     * This is the Sign variant of postNewRedAdClickStart, and it takes the same task_id.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickstartSign.json")
    fun postNewRedAdClickStartSign(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnData?>?>

    /**
     * This returns the raw body.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playStart.json")
    fun postSearchPlayStart(@Field("task_id") taskId: String?): Observable<ResponseBody>

    /**
     * The field here is market_tasks, plural, unlike the other integral-wall calls.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postInstall.json")
    fun postInstall(@Field("market_tasks") marketTasks: String?): Observable<BaseResponseModel<Boolean?>?>

    /**
     * A null action leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v6/user/message/read.json")
    fun postMessageRead(@Field("action") action: String?): Observable<BaseResponseModel<Void?>?>

    /**
     * This returns the raw body.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/adlickstart.json")
    fun postSearchAdClickStart(@Field("task_id") taskId: String?): Observable<ResponseBody>

    /**
     * Both fields are omitted when null.
     */
    @FormUrlEncoded
    @POST("v17/UserRed/speed.json")
    fun postWithdrawSpeed(@Field("order_id") orderId: String?, @Field("media_extra") mediaExtra: String?): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * reward_type is a required Int.
     */
    @FormUrlEncoded
    @POST("v17/Ad/getReward.json")
    fun getAdReward(@Field("reward_type") rewardType: Int): Observable<BaseResponseModel<DialogInfo?>?>

    /**
     * This is a GET with no parameters.
     */
    @GET("v17/NewTask/setShareInvite.json")
    fun setShareInvite(): Observable<BaseResponseModel<Void?>?>

    /**
     * type is a required Int.
     */
    @FormUrlEncoded
    @POST("v17/User/newUserAward.json")
    fun postNewUserAward(@Field("type") type: Int): Observable<BaseResponseModel<NewcomerStepExtract?>?>

    @GET("V17/NewTask/recordNum.json")
    fun getRecordNum(@Query("media_extra") mediaExtra: String?): Observable<BaseResponseModel<ArrayList<Void>>>

    /**
     * Each of the five slot fields is omitted when null.
     */
    @FormUrlEncoded
    @POST("v15/config/ctConfig.json")
    fun getPromotionConfig(@Field("slot_id") slotId: String?,
                           @Field("position_id") positionId: String?,
                           @Field("slot_type") slotType: String?,
                           @Field("slot_platform") slotPlatform: String?,
                           @Field("slot_price") slotPrice: String?
    ): Observable<BaseResponseModel<MobPromotionConfig?>?>

    /**
     * This has the same defaults as postDoubleReward, but posts to its own path.
     */
    @FormUrlEncoded
    @POST("v5/Task/nextVideo.json")
    fun toGetRewardSecond2(@Field("action") action: String?,
                           @Field("index") index: String? = "0",
                           @Field("video_id") videoId: String? = "0",
                           @Field("media_extra") mediaExtra: String? = "",
                           @Field("next_button") nextButton: String? = "",
                           @Field("next_media_extra") nextMediaExtra: String? = ""
    ): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * Each of the three fields is omitted when null.
     */
    @FormUrlEncoded
    @POST("v18/user/verify.json")
    fun postVerify(@Field("name") name: String?, @Field("mobile") mobile: String?, @Field("card") card: String?): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v15/config/machine.json")
    fun getHumanVerifyConfig(): Observable<BaseResponseModel<HumanVerifyConfig?>?>

    /**
     * This is a GET with no parameters.
     */
    @GET("v17/Article/readReward.json")
    fun getReadReward(): Observable<BaseResponseModel<HomeTask?>?>

    /**
     * This is a GET with no parameters.
     */
    @GET("v17/User/userGuideConf.json")
    fun getUserGuideConfig(): Observable<BaseResponseModel<NewcomerGuide?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("V17/TaskScoreOptimize/dailyLotteryReward.json")
    fun getDailyLotteryReward(): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * This returns a string map, unlike the other Sousuo calls.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playEnd.json")
    fun postSearchPlayEnd(@Field("task_id") taskId: String?): Observable<BaseResponseModel<MutableMap<String, String>>>

    /**
     * This is an argument-less POST.
     */
    @POST("v17/TaskScoreOptimize/exchange.json")
    fun postExchange(): Observable<BaseResponseModel<ExchangeResult?>?>

    /**
     * This uses market_task, like the other integral-wall task posts.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postDownload.json")
    fun postDownload(@Field("market_task") marketTask: String?): Observable<BaseResponseModel<Boolean?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v5/Game/GameVideoReward.json")
    fun getGameVideoReward(): Observable<BaseResponseModel<DialogInfo?>?>

    /**
     * action is dropped from the query when null.
     */
    @GET("v17/NewTask/back.json")
    fun getNewTaskBack(@Query("action") action: String?): Observable<BaseResponseModel<Boolean?>?>

    /**
     * The payload is a nullable String.
     */
    @POST("v18/Kankan/getOneData.json")
    fun getKankanOneData(): Observable<BaseResponseModel<String?>?>

    /**
     * A null rid leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v18/feed/rewardView.json")
    fun postRewardView(@Field("rid") rid: String?): Observable<BaseResponseModel<BrowseConfig?>?>

    /**
     * Each of the three fields is omitted when null.
     */
    @FormUrlEncoded
    @POST("v18/task/unlockDramaReward.json")
    fun postUnlockDramaReward(@Field("drama") drama: String?, @Field("part") part: String?, @Field("media_extra") mediaExtra: String?): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * A null scene leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v15/config/scene_config.json")
    fun getSceneConfig(@Field("scene") scene: String?): Observable<BaseResponseModel<SpecificSceneConfig?>?>

    /**
     * This is an argument-less POST that returns the raw body.
     */
    @POST("V17/UserRed/doCard.json")
    fun postDoCard(): Observable<ResponseBody>

    /**
     * A null topic_id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v17/topic/info.json")
    fun getTopicInfo(@Field("topic_id") topicId: String?): Observable<BaseResponseModel<TopicDetailTaskData?>?>

    /**
     * This has the same field and result type as postWechatReadUrl, under the WechatRead segment.
     */
    @FormUrlEncoded
    @POST("v18/WechatRead/WuqiongWechatReadUrl.json")
    fun postWechatReadAdnUrl(@Field("need_url") needUrl: Int): Observable<BaseResponseModel<WQReadTaskADNConfig?>?>

    /**
     * This fetches any caller-given URL and parses it as a bare list, with no wrapper.
     */
    @GET
    fun getCityList(@Url url: String): Observable<List<CityModel>>

    /**
     * This is a GET with no parameters.
     */
    @GET("v3/user/getinfo.json")
    fun getChannelInfo(): Observable<BaseResponseModel<ArrayList<ChannelItem>>>

    /**
     * A null id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v5/article/kyComplete.json")
    fun postKyComplete(@Field("id") id: String?): Observable<BaseResponseModel<RewardBean?>?>

    /**
     * This has the same result type as getTaskList, from a separate path, with no parameters.
     */
    @POST("v17/TaskScoreOptimize/getTaskList.json")
    fun getTaskScoreTaskList(): Observable<BaseResponseModel<TaskCenterTaskInfo?>?>

    /**
     * A null id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postBrowse.json")
    fun postBrowse(@Field("id") id: String?): Observable<BaseResponseModel<IntegralWallBrowseResult?>?>

    /**
     * This is a GET with no parameters.
     */
    @GET("v17/NewTask/setJoinTaskPromotion.json")
    fun setJoinTaskPromotion(): Observable<BaseResponseModel<Any?>?>

    /**
     * data is sent as one string field.
     */
    @FormUrlEncoded
    @POST("v6/ad/census.json")
    fun postAdCensus(@Field("data") data: String?): Observable<ListResponseModel<List<Void>>>

    /**
     * This uses the shared market_task field.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postComplete.json")
    fun postComplete(@Field("market_task") marketTask: String?): Observable<BaseResponseModel<Boolean?>?>

    /**
     * This is an argument-less POST.
     */
    @POST("v17/ad/csjShopCashbackReport.json")
    fun postShopCashbackReport(): Observable<BaseResponseModel<Void?>?>

    /**
     * This is the Sign variant of postNewRedAdClickEnd, and it takes the same task_id.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickendSign.json")
    fun postNewRedAdClickEndSign(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnReward?>?>

}
