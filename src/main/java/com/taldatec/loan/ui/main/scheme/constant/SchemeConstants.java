/*
 * Holds the string keys shared by the router, the dispatcher and URL building. The scheme and host
 * form the app URL prefix, paths select the dispatcher branch, hosts key the route table, and
 * params name the query values read from parsed URLs. APP_SCHEME and APP_HOST are not final, and
 * openNative reads their current values on every call.
 */
package com.taldatec.loan.ui.main.scheme.constant;

/**
 * Scheme操作的常量
 */
public class SchemeConstants {

    // Path
    public static final String PATH_JUMP = "/jump"; // 跳转页面的path
    /**
     * openNative builds PATH_NATIVE when its old flag is true and PATH_NATIVE_NEW otherwise. The
     * dispatcher compares the whole URI path with exact equality and only branches on PATH_JUMP
     * and PATH_NATIVE.
     */
    public static final String PATH_NATIVE = "/native"; // 跳native界面的path
    public static final String PATH_NATIVE_NEW = "/native_new"; // 跳native界面的path
    public static final String PATH_KEFU = "/kefu"; // 联系客服的path
    public static final String PATH_SHARE = "/share"; // 分享的path
    public static final String PATH_CLOSE = "/close"; // 用于关闭当前H5页面
    public static final String PATH_WX_GUANZHU = "/wx_guanzhu"; // 用于微信关注公众号
    public static final String PATH_IS_INSTALL = "/isInstall";

    // 共通参数key
    public static final String PARAM_NAME = "name";
    /**
     * PARAM_A_NAME is the key openNative writes for /native_new. PARAM_NAME selects the screen for
     * /native, where hongbao picks reward_detail.
     */
    public static final String PARAM_A_NAME = "a_name";
    public static final String PARAM_TARGET = "target";
    public static final String PARAM_CALLBACK = "callback"; // js回调
    /**
     * PARAM_URL and PARAM_TITLE are read by the /jump branch and copied, with the name, into the
     * MessageEvent.
     */
    public static final String PARAM_URL = "url";
    // Scheme 协议
    public static String APP_SCHEME = "quickloan";

    // Host
    public static final String HOST_LOGIN = "login";
    /**
     * HOST_LOGIN, HOST_HOME and HOST_REWARD_DETAIL are the keys SchemeRouter registers in
     * SchemeDispatcher.routes. The /native branch looks up the literals home and reward_detail,
     * which equal these values.
     */
    public static final String HOST_HOME = "home";
    public static final String HOST_BUY_PRODUCT = "buy_product"; // 跳投产品界面
    public static final String HOST_TOPIC_DETAIL = "topic_detail"; // 跳转话题详情界面
    public static final String HOST_CIRCLE_MSG = "circlemsg"; // 跳转消息界面
    public static final String HOST_KEFU = "kefu"; // 跳转联系客服界面
    public static final String HOST_REWARD_DETAIL = "reward_detail"; // 跳转领取明细界面

    public static final String SHARE_QQ = "qq";
    public static final String SHARE_PHONE = "phone";

    // App域名
    public static String APP_HOST = "www.quickloan.example";

    public static final String PARAM_SPECIAL_TITLE = "special_title";
    public static final String PARAM_RIGHT_BTN_TITLE = "right_btn_title";
    /**
     * PARAM_TYPE is the Bundle key under which the dispatcher passes the name value to the
     * activity it starts.
     */
    public static final String PARAM_TYPE = "type";
    public static final String NEED_LX_LOGIN = "need_lx_login";
    public static final String PARAM_IMG = "img";
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_CONTENT = "content";
    public static final String PARAM_SHARE_URL = "share_url";
    public static final String PARAM_CAN_GO_BACK = "can_go_back";

    // 需要登录标示
    public static final String NEED_PLATFORM_LOGIN = "need_xiaoniu_login";

    public static final String NEED_TOKEN = "need_token";
    public static final String WX_ACCOUNT_ID = "wx_account_id";
    public static final String WX_DEVELOP_ID = "wx_develop_id";
}
