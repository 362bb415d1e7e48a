package cn.callerio.news.network

/** The app's web pages (agreements), on the app's server. */
object WebUrls {
    @JvmStatic
    val PRIVACY_POLICY_URL: String
        get() = ServerUrls.getServerUrl() + "h5/privacy_policy.html"

    @JvmStatic
    val USER_AGREEMENT_URL: String
        get() = ServerUrls.getServerUrl() + "h5/user_agreement.html"
}
