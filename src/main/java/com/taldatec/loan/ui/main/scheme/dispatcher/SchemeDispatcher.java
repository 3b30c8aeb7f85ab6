/*
 * Routes an incoming app-scheme URI to a screen. dispatch rejects intents lacking data, a path or
 * the app scheme, parses the query with SchemeUriParser, and then picks a target by login state
 * and path. The routes map is shared static state, filled by SchemeRouter and read here by host
 * key. Results leave as started activities or as sticky EventBus events.
 */
package com.taldatec.loan.ui.main.scheme.dispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.taldatec.loan.ui.main.scheme.constant.SchemeConstants;
import com.taldatec.loan.ui.main.scheme.util.SchemeParams;
import com.taldatec.loan.ui.main.scheme.util.SchemeUtils;
import com.taldatec.loan.ui.main.scheme.util.SchemeUriParser;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.utils.AndroidUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class SchemeDispatcher {

    private static WebView webView;
    /**
     * routes is filled only by SchemeRouter's static block; until that class is loaded, every
     * lookup returns null.
     */
    public static Map<String, Class<?>> routes = new HashMap<>();

    private static SchemeDispatcher instance = new SchemeDispatcher();

    public static SchemeDispatcher getInstance() {
        return instance;
    }

    private SchemeDispatcher() {
    }

    public boolean dispatch(Context context, Intent intent) {

        Uri uri = intent.getData();

        if (uri == null)
            return false;

        String uriStr = uri.toString();

        if (TextUtils.isEmpty(uriStr))
            return false;

        String path = uri.getPath();

        if (TextUtils.isEmpty(path))
            return false;

        // 检查是否符合以我们定义的scheme开始
        if (!SchemeUtils.isAppScheme(uriStr))
            return false;

        // 解析参数
        SchemeParams params = SchemeUriParser.parse(uriStr);
        // An empty customer id counts as logged out. The request is posted as a sticky
        // MessageEvent, which EventBus keeps for subscribers that register later, and the login
        // route opens with an empty bundle.
        if (TextUtils.isEmpty(AndroidUtil.getCustomerId())) {
            Bundle bundle = new Bundle();
            Class<?> cls = routes.get(SchemeConstants.HOST_LOGIN);
            EventBus.getDefault().postSticky(new MessageEvent(path, params.getParam(SchemeConstants.PARAM_NAME), params.getParam(SchemeConstants.PARAM_URL), params.getParam(SchemeConstants.PARAM_TITLE)));
            // 跳转界面
            SchemeUtils.startActivity(context, cls, bundle);
        } else {
            // Path matching is exact, so /native_new or a trailing slash matches neither branch
            // and nothing opens.
            if (TextUtils.equals(SchemeConstants.PATH_JUMP, path)) {
                String urlStr = params.getParam(SchemeConstants.PARAM_URL);
                String title = params.getParam(SchemeConstants.PARAM_TITLE);
                if (urlStr.contains("ask_index.html")) {// 提问页面交由事件处理
                    // Only subscribers of this event act on such URLs; no screen is started here.
                    EventBus.getDefault().postSticky(new MessageEvent(path, params.getParam(SchemeConstants.PARAM_NAME), params.getParam(SchemeConstants.PARAM_URL), params.getParam(SchemeConstants.PARAM_TITLE)));
                } else {
                    Bundle bundle = new Bundle();
                    // The web view screen reads the title and URL under the keys activity_title
                    // and webview_url.
                    bundle.putString("activity_title", title);
                    bundle.putString("webview_url", urlStr);
                    // 跳转Webview界面
                    SchemeUtils.startWebView(context, bundle);
                }
            } else if (TextUtils.equals(SchemeConstants.PATH_NATIVE, path)) {
                String type = params.getParam(SchemeConstants.PARAM_NAME);
                String classType = "home";
                if ("hongbao".equals(type)) {
                    classType = "reward_detail";
                }
                Bundle bundle = new Bundle();
                Class<?> cls = routes.get(classType);
                // A host with no registered class opens nothing.
                if (cls != null) {
                    bundle.putString(SchemeConstants.PARAM_TYPE, type);
                    // 跳转界面
                    SchemeUtils.startActivity(context, cls, bundle);
                }
            }
        }
        return false;
    }
}
