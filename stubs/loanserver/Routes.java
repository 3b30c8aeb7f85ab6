package loanserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import javax.imageio.ImageIO;

import loanserver.LoanServer.Req;
import loanserver.State.Card;
import loanserver.State.Loan;
import loanserver.State.Packet;
import loanserver.State.User;

/**
 * The methods of the api services, keyed by method name (the last path segment), each working on
 * the server's state. Refusals answer code "201" with a message, an unknown login "1009".
 */
class Routes {
    static final long DAY = 24L * 3600 * 1000;
    static final int MIN_QUOTA = 500, MAX_QUOTA = 3000, BASE_QUOTA = 1000, MAX_RENEWALS = 3;
    static final String[][] BANKS = {
        {"0102", "工商银行", "622202"}, {"0103", "农业银行", "622848"}, {"0105", "建设银行", "621700"},
        {"0104", "中国银行", "621661"}, {"0308", "招商银行", "622588"}, {"0301", "交通银行", "622260"}};
    static final int[][] PRODUCTS = {{7, 1}, {14, 2}};

    private final LoanServer server;
    private final State st;
    private final Random random = new Random();
    private final Map<String, Function<Req, Object>> map = new HashMap<>();

    /** Ends a request early with the given answer. */
    static class Answer extends RuntimeException {
        final Object body;

        Answer(Object body) {
            super(null, null, false, false);
            this.body = body;
        }
    }

    Routes(LoanServer server) {
        this.server = server;
        this.st = server.state;
        accounts();
        authentication();
        cards();
        loans();
        repayments();
        content();
    }

    Object serve(String path, Req req) {
        String[] parts = path.split("/");
        if (parts.length >= 3 && "pay".equals(parts[1])) {
            return payPage(parts[2], parts.length > 3 && "done".equals(parts[3]));
        }
        if (parts.length >= 3 && "upload".equals(parts[1])) {
            return st.uploads.get(parts[2]);
        }
        Function<Req, Object> h = parts.length == 0 ? null : map.get(parts[parts.length - 1]);
        if (h == null) {
            return null;
        }
        try {
            return h.apply(req);
        } catch (Answer a) {
            return a.body;
        }
    }

    // ---- helpers -------------------------------------------------------------------------

    private void on(String names, Function<Req, Object> h) {
        for (String n : names.split(",")) {
            map.put(n.trim(), h);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> r = m("code", "200", "message", message);
        if (data != null) {
            r.put("data", data);
        }
        return r;
    }

    static Map<String, Object> ok(Object data) {
        return ok("成功", data);
    }

    static Answer refuse(String message) {
        return new Answer(m("code", "201", "message", message));
    }

    static Map<String, Object> done(String remark) {
        return ok(remark, m("state", 1, "remark", remark));
    }

    /** A refusal the app reads from the data's state 0 and remark. */
    static Map<String, Object> failed(String remark) {
        return ok(remark, m("state", 0, "remark", remark));
    }

    static String day(long t) {
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t));
    }

    static String time(long t) {
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t));
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** The logged-in user: by token (header or field), else by a customer id among the fields. */
    User user(Req req) {
        String token = req.headerToken != null ? req.headerToken : req.get("token");
        User u = st.byToken(token);
        if (u == null) {
            for (String v : req.f.values()) {
                u = st.byCustomerId(v);
                if (u == null) {
                    u = st.byToken(v);
                }
                for (User x : st.byPhone.values()) {
                    if (u == null && x.loans.stream().anyMatch(l -> l.appId.equals(v))) {
                        u = x;
                    }
                }
                if (u != null) {
                    break;
                }
            }
        }
        if (u == null || u.token == null) {
            throw new Answer(m("code", "1009", "message", "登录已失效，请重新登录"));
        }
        return u;
    }

    private String sendSms(String phone) {
        if (!isPhone(phone)) {
            throw refuse("请输入正确的手机号");
        }
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        st.smsCodes.put(phone, code);
        server.inbox.accept(phone, code);
        return code;
    }

    /** Checks and uses up the SMS code sent to this phone. */
    private void checkSms(String phone, String code) {
        String sent = st.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw refuse("短信验证码错误");
        }
        st.smsCodes.remove(phone);
    }

    private static Map<String, Object> smsInfo(String message, boolean ok) {
        return ok(message, m("successed", ok));
    }

    /** Gives the user a red packet of this type (1 interest, 2 repayment), usable from minAmount yuan. */
    private void grantPacket(User u, String name, int money, int type, int minAmount) {
        Packet p = new Packet();
        p.id = st.next("RP");
        p.name = name;
        p.money = money;
        p.type = type;
        p.minAmount = minAmount;
        p.getTime = p.beginTime = System.currentTimeMillis();
        p.endTime = p.beginTime + 30 * DAY;
        u.packets.add(p);
        message(u, "红包到账", "您获得" + money + "元" + name);
    }

    private void message(User u, String title, String content) {
        State.Message msg = new State.Message();
        msg.title = title;
        msg.content = content;
        msg.time = System.currentTimeMillis();
        u.messages.add(0, msg);
    }

    // ---- accounts ------------------------------------------------------------------------

    private void accounts() {
        on("getSmsCode", r -> {
            sendSms(r.get("mobilephone"));
            return smsInfo("验证码已发送", true);
        });
        on("checkSms", r -> {
            checkSms(r.get("mobilePhone"), r.get("validateCode"));
            st.smsCodes.put(r.get("mobilePhone"), r.get("validateCode"));
            return smsInfo("验证通过", true);
        });
        on("checkPhone", r -> {
            String phone = r.f.values().stream().filter(Routes::isPhone).findFirst().orElse("");
            if (phone.isEmpty()) {
                throw refuse("请输入正确的手机号");
            }
            return ok(m("successed", st.byPhone.containsKey(phone)));
        });
        on("regist", r -> {
            String phone = r.get("mobilephone");
            if (st.byPhone.containsKey(phone)) {
                throw refuse("该手机号已注册");
            }
            if (r.get("password").length() < 6) {
                throw refuse("密码至少6位");
            }
            checkSms(phone, r.get("validateCode"));
            User u = new User();
            u.phone = phone;
            u.password = r.get("password");
            u.customerId = st.next("C");
            u.nickName = phone.substring(0, 3) + "****" + phone.substring(7);
            u.createTime = System.currentTimeMillis();
            st.byPhone.put(phone, u);
            grantPacket(u, "新人红包", 20, 1, 100);
            return smsInfo("注册成功", true);
        });
        on("login", r -> {
            User u = st.byPhone.get(r.get("mobilephone"));
            if (u == null) {
                throw refuse("该手机号未注册");
            }
            if (!u.password.equals(r.get("password"))) {
                throw refuse("密码错误");
            }
            u.token = st.next("T") + Long.toHexString(random.nextLong());
            u.loginCounts++;
            Map<String, Object> inner = m("customerId", u.customerId, "phoneNum", u.phone, "nickName", u.nickName,
                    "tokenCode", u.token, "state", "0", "tokenExpired", "0", "loginCounts", u.loginCounts,
                    "createTime", time(u.createTime), "lastLoginTime", time(System.currentTimeMillis()));
            return ok("登录成功", m("successed", true, "data", inner));
        });
        on("findPwd", r -> {
            User u = st.byPhone.get(r.get("mobilephone"));
            if (u == null) {
                throw refuse("该手机号未注册");
            }
            if (r.get("password").length() < 6) {
                throw refuse("密码至少6位");
            }
            checkSms(u.phone, r.get("validateCode"));
            u.password = r.get("password");
            u.token = null;
            return smsInfo("密码已重置", true);
        });
        on("reSetPwd", r -> {
            User u = user(r);
            if (!u.password.equals(r.get("oldPwd"))) {
                throw refuse("原密码错误");
            }
            if (r.get("newPwd").length() < 6) {
                throw refuse("密码至少6位");
            }
            u.password = r.get("newPwd");
            return smsInfo("密码已修改", true);
        });
        on("loginOut", r -> {
            user(r).token = null;
            return smsInfo("已退出登录", true);
        });
        on("setBusinessPwd", r -> {
            User u = user(r);
            String p = r.get("nPwd");
            if (!p.matches("\\d{6}")) {
                throw refuse("交易密码须为6位数字");
            }
            if (!p.equals(r.get("confirmPwd"))) {
                throw refuse("两次输入的密码不一致");
            }
            if (u.tradePwd != null && !u.tradePwdReset) {
                throw refuse("交易密码已设置");
            }
            u.tradePwd = p;
            u.tradePwdReset = false;
            return done("交易密码设置成功");
        });
        on("resetBusinessPwd", r -> {
            User u = user(r);
            if (u.tradePwd == null) {
                throw refuse("请先设置交易密码");
            }
            if (!u.tradePwd.equals(r.get("oPwd"))) {
                throw refuse("原交易密码错误");
            }
            String p = r.get("nPwd");
            if (!p.matches("\\d{6}") || !p.equals(r.get("confirmPwd"))) {
                throw refuse("新交易密码须为两次相同的6位数字");
            }
            u.tradePwd = p;
            return done("交易密码修改成功");
        });
        on("checkBusinessPwd", r -> {
            User u = user(r);
            int set = u.tradePwd == null ? 0 : 1;
            return ok(u.tradePwd == null ? "未设置交易密码" : "已设置交易密码", m("state", set, "remark", set == 1 ? "已设置" : "未设置"));
        });
        on("checkIdentity,checkBusinessIdentity", r -> {
            User u = user(r);
            if (u.name == null) {
                return failed("请先完成身份认证");
            }
            List<String> values = new ArrayList<>(r.f.values());
            if (!values.contains(u.name) || values.stream().noneMatch(v -> v.equalsIgnoreCase(u.idCardNo))) {
                return failed("姓名或身份证号不正确");
            }
            String sent = st.smsCodes.get(u.phone);
            if (sent == null || !values.contains(sent)) {
                return failed("短信验证码错误");
            }
            String p = r.get("nPwd");
            if (!p.isEmpty() && (!p.matches("\\d{6}") || !p.equals(r.get("confirmPwd")))) {
                return failed("两次输入的密码不一致");
            }
            st.smsCodes.remove(u.phone);
            if (!p.isEmpty()) {
                u.tradePwd = p;
                return done("交易密码重置成功");
            }
            u.tradePwdReset = true;
            return done("身份验证通过");
        });
        on("getSystemInfo", r -> ok(m("auditSwitch", server.auditSwitch, "isBootPage", server.bootPage, "version", "1")));
        on("getFirstStartState", r -> ok(m("state", ++st.firstStarts == 1 ? "1" : "0")));
        on("feedBack", r -> {
            String content = r.get("content");
            if (content.isEmpty()) {
                throw refuse("请输入反馈内容");
            }
            st.feedbacks.add(new LinkedHashMap<>(r.f));
            return ok("感谢您的反馈", null);
        });
    }

    // ---- authentication ------------------------------------------------------------------

    Map<String, Object> authInfo(User u) {
        boolean core = u.identity && u.personal && u.contacts && u.operator;
        if (core && u.authMoney == 0) {
            u.authMoney = BASE_QUOTA;
            u.adoptTime = System.currentTimeMillis();
            message(u, "审核通过", "恭喜您获得" + u.authMoney + "元借款额度");
        }
        // The Zhima page is not served here: the credit step is its own submit (submitCreditAuth)
        // and hands in no score, so none is given.
        return m("adoptTime", u.adoptTime, "zhimaSwitch", 0, "isLetterSwitch", 0, "isAnswerSwitch", 0,
                "isOldUser", u.loans.isEmpty() ? 0 : 1, "isTwoAudit", 0, "isZhimacredit", u.credit ? 1 : 0,
                "isDataSwitch", 1, "isAuthMoney", u.authMoney > 0 ? 1 : 0, "isInvalid", 0,
                "isOperator", u.operator ? 1 : 0, "isWorkInfo", u.work ? 1 : 0, "isIdentityAuth", u.identity ? 1 : 0,
                "zhimaScore", 0, "isUpMaterial", u.upMaterial ? 1 : 0,
                "isPersonalInfo", u.personal ? 1 : 0, "isContacts", u.contacts ? 1 : 0, "isOther", u.more ? 1 : 0,
                "isJd", u.jd ? 1 : 0, "isFace", u.face ? 1 : 0, "authMoney", u.authMoney);
    }

    /** The JPEG or PNG photo that a field carries in base64; refuses with the message without one. */
    private static byte[] photo(Req r, String refusal) {
        for (String v : r.f.values()) {
            try {
                byte[] b = Base64.getDecoder().decode(v);
                if (b.length > 8 && (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8 || b[0] == (byte) 0x89 && b[1] == 'P')) {
                    return b;
                }
            } catch (IllegalArgumentException e) {
                // not a photo
            }
        }
        throw refuse(refusal);
    }

    private static boolean idNumber(String s) {
        return s != null && s.matches("\\d{17}[\\dXx]");
    }

    private void authentication() {
        on("getUserAuthInfo", r -> ok(authInfo(user(r))));
        on("getUserInformation,getPersonalInfo", r -> {
            User u = user(r);
            Map<String, Object> d = new LinkedHashMap<>(u.personalInfo);
            d.put("name", u.name);
            d.put("idCardNo", u.idCardNo);
            return ok(d);
        });
        on("savePersonalInfo,updatePersonalInfo", r -> {
            User u = user(r);
            String[] keys = {"educationId", "ifMarriage", "liveTime", "liveAddress", "address", "mapCoordinate",
                "provinceName", "cityName", "cityAreaName", "industryCode", "industryName", "companyName"};
            List<String> values = new ArrayList<>(r.f.values());
            values.remove(u.customerId);
            for (int i = 0; i < keys.length && i < values.size(); i++) {
                u.personalInfo.put(keys[i], values.get(i));
            }
            if (u.personalInfo.getOrDefault("address", "").isEmpty()) {
                throw refuse("请填写居住地址");
            }
            u.personal = true;
            return ok("保存成功", null);
        });
        on("idCardFront,idCardBack", r -> {
            User u = user(r);
            u.photos.put(r.f.containsKey("idFrontToken") ? "idFront" : "idBack", photo(r, "未找到身份证照片，请重新拍摄"));
            return ok(m("name", u.name == null ? "" : u.name, "idCardNo", u.idCardNo == null ? "" : u.idCardNo));
        });
        on("submitIdentity", r -> {
            User u = user(r);
            String id = r.f.values().stream().filter(Routes::idNumber).findFirst().orElse(null);
            String name = r.f.values().stream().filter(v -> v.matches("[\\u4e00-\\u9fa5·]{2,15}")).findFirst().orElse(null);
            if (id == null || name == null) {
                // The identity screen keeps its form open for "501" and "502", so the person can correct it.
                throw new Answer(m("code", "501", "message", "请填写正确的姓名和身份证号"));
            }
            u.name = name;
            u.idCardNo = id.toUpperCase(Locale.ROOT);
            return ok("提交成功", null);
        });
        on("verifyFace", r -> {
            User u = user(r);
            if (u.name == null || !u.photos.containsKey("face") || !u.photos.containsKey("idFront")) {
                throw refuse("请先拍摄人脸和身份证照片");
            }
            return ok("人脸与身份证一致", null);
        });
        on("faceAuthentication", r -> {
            User u = user(r);
            u.photos.put("face", photo(r, "未检测到人脸，请重新拍摄"));
            u.face = true;
            u.identity = u.name != null;
            return ok("人脸识别通过", m("name", u.name, "idCardNo", u.idCardNo, "confidence", "1"));
        });
        on("saveUrgentLinkman", r -> {
            User u = user(r);
            List<String> values = new ArrayList<>(r.f.values());
            values.remove(u.customerId);
            if (values.stream().filter(Routes::isPhone).count() < 2) {
                throw refuse("请填写两位紧急联系人的手机号");
            }
            if (values.contains(u.phone)) {
                throw refuse("紧急联系人不能是本人");
            }
            String[] keys = {"name1", "phone1", "relation1", "name2", "phone2", "relation2"};
            for (int i = 0; i < keys.length && i < values.size(); i++) {
                u.contactsInfo.put(keys[i], values.get(i));
            }
            u.contacts = true;
            return ok("保存成功", null);
        });
        on("getWorkInformation", r -> ok(new LinkedHashMap<>(user(r).workInfo)));
        on("saveWorkInformation", r -> {
            User u = user(r);
            if (r.get("companyName").isEmpty()) {
                throw refuse("请填写单位名称");
            }
            Map<String, String> w = u.workInfo;
            w.put("companyName", r.get("companyName"));
            w.put("companyTel", r.get("companyPhone"));
            w.put("province", r.get("provinceName"));
            w.put("city", r.get("cityName"));
            w.put("area", r.get("area"));
            w.put("companyAddress", r.get("addressDetails"));
            w.put("streetAddress", r.get("address"));
            w.put("lng", r.get("longitude"));
            w.put("lat", r.get("latitude"));
            w.put("workingHours", r.get("userPosition"));
            w.put("workPhoto", r.get("userMonthlyIncome"));
            u.work = true;
            return ok("保存成功", null);
        });
        on("getMoreInformation", r -> ok(new LinkedHashMap<>(user(r).moreInfo)));
        on("saveMoreInformation", r -> {
            User u = user(r);
            u.moreInfo.put("taobao", r.get("fname1"));
            u.moreInfo.put("email", r.get("fphone1"));
            u.moreInfo.put("qq", r.get("fname2"));
            u.moreInfo.put("wechat", r.get("fphone2"));
            u.more = true;
            return ok("保存成功", null);
        });
        on("getOperatorToken", r -> {
            User u = user(r);
            u.operatorToken = st.next("JXL");
            String op = u.phone.matches("1(3[4-9]|5[012789]|8[23478]|47|78|98)\\d{8}") ? "中国移动"
                    : u.phone.matches("1(3[0-2]|5[56]|8[56]|45|66|7[56])\\d{8}") ? "中国联通" : "中国电信";
            return ok(m("jxlToken", u.operatorToken, "website", "operator", "operatoralType", "1",
                    "operatoralName", op, "userName", u.name, "idCardNum", u.idCardNo));
        });
        on("getJingDongAuthInfo", r -> {
            User u = user(r);
            u.jdToken = st.next("JD");
            return ok(m("jxlToken", u.jdToken, "website", "jingdong", "operatoralType", "1", "userName", u.name,
                    "idCardNum", u.idCardNo));
        });
        on("phoneOperator", this::crawler);
        on("bqsPhoneOperator", this::bqs);
        on("submitOperatorCode", r -> {
            User u = user(r);
            if (!r.f.containsValue(u.operatorToken) && !r.f.containsValue(u.jdToken)) {
                throw refuse("授权已过期，请重新认证");
            }
            checkSms(u.phone, r.f.values().stream().filter(v -> v.equals(st.smsCodes.get(u.phone))).findFirst().orElse(""));
            u.operator = true;
            return ok("认证成功", null);
        });
        on("saveTaskId,submitServer,submitOperatorFail,uploadOperatorLog", r -> {
            user(r).logs.add(new LinkedHashMap<>(r.f));
            return ok("已提交", null);
        });
        on("zhiMaCredit", r -> ok("请在授权页完成信用授权", null));
        on("submitCreditAuth", r -> {
            User u = user(r);
            if (!u.identity) {
                throw refuse("请先完成身份认证");
            }
            // The credit submit ends the third step (contacts, operator, credit) the app reads as isUpMaterial.
            u.credit = u.upMaterial = true;
            return ok("信用授权成功", null);
        });
        on("updateRewards", r -> {
            User u = st.byPhone.get(r.get("phone"));
            if (u == null) {
                throw refuse("用户不存在");
            }
            // A task (content) earns its packet once per user; a repeat is answered without one.
            if (!u.rewardedTasks.add(r.get("content"))) {
                return ok("奖励已领取", null);
            }
            grantPacket(u, "认证奖励红包", 10, 2, 50);
            return ok("奖励已发放", null);
        });
        on("submitUpQuota", r -> {
            User u = user(r);
            if (u.authMoney == 0) {
                throw refuse("请先完成基础认证");
            }
            if (!u.work || !u.more) {
                throw refuse("请先完善工作信息和更多信息");
            }
            if (u.upQuota) {
                throw refuse("已提额，请勿重复提交");
            }
            u.upMaterial = u.upQuota = true;
            int raise = (u.credit ? 800 : 500);
            u.authMoney = Math.min(MAX_QUOTA, u.authMoney + raise);
            u.pendingIncrease += raise;
            return ok("提额成功", null);
        });
        on("getIncreaseQuota", r -> {
            User u = user(r);
            int raise = u.pendingIncrease;
            u.pendingIncrease = 0;
            return ok(m("increaseQuota", raise));
        });
    }

    /** The operator (or JD) crawler: a login asks for an SMS code, the code finishes it. */
    private Object crawler(Req r) {
        User u = st.byToken(r.headerToken);
        if (u == null) {
            for (User x : st.byPhone.values()) {
                if (r.get("token").equals(x.operatorToken) || r.get("token").equals(x.jdToken)) {
                    u = x;
                }
            }
        }
        if (u == null) {
            return m("success", false, "message", "授权已过期，请重新进入认证");
        }
        boolean jd = r.get("token").equals(u.jdToken);
        String type = r.get("type");
        if ("SUBMIT_CAPTCHA".equals(type)) {
            String sent = st.smsCodes.get(u.phone);
            if (sent == null || !sent.equals(r.get("captcha"))) {
                return m("success", false, "message", "验证码错误",
                        "data", m("process_code", 10006, "content", "短信验证码错误，请重新输入", "type", type));
            }
            st.smsCodes.remove(u.phone);
            if (jd) {
                u.jd = true;
            } else {
                u.operator = true;
            }
            // JD's answer 10008 (collecting) has the app keep the task; the operator's 0 is done.
            return m("success", true, "message", "认证成功", "data", m("process_code", jd ? 10008 : 0, "content", "认证成功", "type", type));
        }
        if (r.get("password").isEmpty() || r.get("account").isEmpty()) {
            return m("success", false, "message", "请输入账号和服务密码");
        }
        sendSms(u.phone);
        if ("RESEND_CAPTCHA".equals(type)) {
            return m("success", true, "message", "短信已发送", "data", m("process_code", 10002, "content", "短信已发送", "type", type));
        }
        return m("success", true, "message", "请输入短信验证码",
                "data", m("process_code", 10002, "content", "请输入短信验证码", "type", "SUBMIT_CAPTCHA"));
    }

    /** The second operator login service: "CCOM3014" asks for the SMS code, "CCOM1000" is done. */
    private Object bqs(Req r) {
        User u = null;
        for (User x : st.byPhone.values()) {
            if (x.phone.equals(r.get("mobile")) || r.get("reqId").equals(x.bqsReqId) && !r.get("reqId").isEmpty()) {
                u = x;
            }
        }
        if (u == null || u.token == null) {
            return m("code", "1009", "resultCode", "CCOM3001", "resultDesc", "[用户未登录]");
        }
        if (r.get("smsCode").isEmpty()) {
            if (r.get("pwd").isEmpty()) {
                return m("code", "200", "resultCode", "CCOM3002", "resultDesc", "[请输入服务密码]");
            }
            u.bqsReqId = st.next("BQS");
            sendSms(u.phone);
            return m("code", "200", "resultCode", "CCOM3014", "resultDesc", "请输入短信验证码", "data", m("reqId", u.bqsReqId));
        }
        String sent = st.smsCodes.get(u.phone);
        if (sent == null || !sent.equals(r.get("smsCode"))) {
            return m("code", "200", "resultCode", "CCOM3015", "resultDesc", "[短信验证码错误]", "data", m("reqId", u.bqsReqId));
        }
        st.smsCodes.remove(u.phone);
        u.operator = true;
        return m("code", "200", "resultCode", "CCOM1000", "resultDesc", "认证成功", "data", m("reqId", u.bqsReqId));
    }

    // ---- bank cards ----------------------------------------------------------------------

    private static String[] bankOf(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{16,19}")) {
            return null;
        }
        for (String[] b : BANKS) {
            if (cardNo.startsWith(b[2])) {
                return b;
            }
        }
        return null;
    }

    private static Map<String, Object> card(Card c, String userName) {
        return m("userName", userName, "bankName", c.bankName, "cardNum", c.cardNum, "cardType", c.cardType, "mobile", c.mobile);
    }

    private Map<String, Object> bindInfo(User u) {
        List<Object> cards = new ArrayList<>();
        for (Card c : u.cards) {
            cards.add(card(c, u.name));
        }
        return m("state", u.cards.isEmpty() ? "0" : "1", "remark", u.cards.isEmpty() ? "未绑定银行卡" : "已绑定银行卡",
                "userName", u.name, "data", cards);
    }

    private void cards() {
        on("getBankList", r -> {
            List<Object> all = new ArrayList<>();
            for (String[] b : BANKS) {
                all.add(m("bankId", b[0], "bankName", b[1]));
            }
            return ok(m("recommends", all.subList(0, 2), "generals", all));
        });
        on("queryBankInfo", r -> {
            String[] b = bankOf(r.get("cardNo"));
            if (b == null) {
                throw refuse("暂不支持该银行卡，请更换储蓄卡");
            }
            return ok(m("bankName", b[1], "cardType", "储蓄卡"));
        });
        on("getBindSmsCode", r -> {
            User u = user(r);
            String phone = r.get("mobile");
            sendSms(phone);
            st.smsCodes.put(u.phone + "#card", phone);
            return ok(m("state", "1", "remark", "验证码已发送至" + phone, "transNo", st.next("TN")));
        });
        on("bind", r -> {
            User u = user(r);
            if (u.name == null) {
                throw refuse("请先完成身份认证");
            }
            String cardNo = r.get("cardNo");
            String phone = r.get("mobile");
            if (bankOf(cardNo) == null) {
                throw refuse("暂不支持该银行卡，请更换储蓄卡");
            }
            if (!isPhone(phone)) {
                throw refuse("请输入银行预留手机号");
            }
            // A bind that follows a bind SMS (its transNo) needs the code sent; the step screens ask for none.
            if (!r.get("transNo").isEmpty() || !r.get("smsCode").isEmpty()) {
                checkSms(phone, r.get("smsCode"));
            }
            for (Card c : u.cards) {
                if (c.cardNum.equals(cardNo)) {
                    throw refuse("该银行卡已绑定");
                }
            }
            Card c = new Card();
            c.cardNum = cardNo;
            c.bankName = bankOf(cardNo)[1];
            c.cardType = "储蓄卡";
            c.mobile = phone;
            u.cards.add(c);
            // A card bound to pay a loan (the card-pay steps name its appId) pays it off.
            for (Loan l : u.loans) {
                if (l.appId.equals(r.get("appId"))) {
                    advance(l);
                    if (l.state == 2) {
                        settle(u, l, "card", c);
                    }
                }
            }
            return ok("绑卡成功", m("isBind", "1", "remark", "绑卡成功"));
        });
        on("queryBindInfo", r -> ok(bindInfo(user(r))));
        on("queryBankList", r -> {
            User u = user(r);
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < u.cards.size(); i++) {
                Map<String, Object> c = card(u.cards.get(i), u.name);
                c.put("sort", i + 1);
                list.add(c);
            }
            return ok(m("bankList", list));
        });
        on("sortBindList", r -> {
            User u = user(r);
            List<String> order = Arrays.asList(r.get("cardNums").split(","));
            List<Card> sorted = new ArrayList<>(u.cards);
            sorted.sort((a, b) -> Integer.compare(pos(order, a.cardNum), pos(order, b.cardNum)));
            u.cards.clear();
            u.cards.addAll(sorted);
            return ok("排序成功", m("state", "1"));
        });
    }

    private static int pos(List<String> order, String cardNum) {
        int i = order.indexOf(cardNum);
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    // ---- loans ---------------------------------------------------------------------------

    /** Pays out a loan (in audit, or sped up) whose audit time has passed and counts overdue days. */
    void advance(Loan l) {
        long now = System.currentTimeMillis();
        if ((l.state == 0 || l.state == 1) && now - l.applyTime >= server.auditMillis) {
            moveLoan(l, 2);
        }
        l.delayDays = l.state == 2 && now > l.dueTime ? (int) ((now - l.dueTime) / DAY) : 0;
    }

    void moveLoan(Loan l, int state) {
        long now = System.currentTimeMillis();
        if ((state == 1 || state == 2) && l.upTime == 0) {
            l.upTime = now;
            l.dueTime = now + l.cycle * DAY;
        }
        if (state == 5 && l.refundTime == 0) {
            l.refundTime = now;
            l.refunded = due(l);
        }
        if (state == 9) {
            l.failDesc = "银行卡放款失败";
        }
        l.state = state;
    }

    static double fee(Loan l) {
        return l.money * (l.cycle <= 7 ? 0.1 : 0.15);
    }

    static double overdue(Loan l) {
        return l.money * 0.01 * l.delayDays;
    }

    static double due(Loan l) {
        return l.state == 5 ? l.refunded : l.money + overdue(l);
    }

    static double renewalFee(Loan l) {
        return fee(l) + overdue(l);
    }

    /** The user's loan that is not finished, or null. */
    Loan current(User u) {
        for (int i = u.loans.size() - 1; i >= 0; i--) {
            Loan l = u.loans.get(i);
            advance(l);
            if (l.state != 5 && l.state != 9 && l.state != -1) {
                return l;
            }
        }
        return null;
    }

    /** The loan named by any field of the request, else the current one. */
    Loan loan(User u, Req r) {
        for (Loan l : u.loans) {
            if (r.f.containsValue(l.appId)) {
                advance(l);
                return l;
            }
        }
        Loan l = current(u);
        if (l == null) {
            throw refuse("没有待还的借款");
        }
        return l;
    }

    private Map<String, Object> lendDetail(User u) {
        Loan l = current(u);
        Loan last = u.loans.isEmpty() ? null : u.loans.get(u.loans.size() - 1);
        if (l == null && last != null && (last.state == 9 || last.result != 0)) {
            l = last; // a failed payout or a repayment shows until the customer has seen it
        }
        if (l == null) {
            return m("state", -1);
        }
        int waiting = 0;
        for (User x : st.byPhone.values()) {
            for (Loan y : x.loans) {
                if (y.state == 0 && y.applyTime < l.applyTime) {
                    waiting++;
                }
            }
        }
        String fast = l.state == 0 && l.fastState == 0 ? "1" : "0";
        return m("state", l.result != 0 ? l.result : l.state, "appId", l.appId, "money", String.valueOf(l.money), "cycle", String.valueOf(l.cycle),
                "payTimestamp", l.dueTime == 0 ? "" : String.valueOf(l.dueTime), "fastState", l.fastState,
                "fastPass", money(fee(l) / 2), "isFast", fast, "upPeople", String.valueOf(waiting),
                "payType", fast, "payTypeId", l.payTypeId, "failDesc", l.failDesc, "overDays", String.valueOf(l.delayDays),
                "overMoney", money(overdue(l)), "upMoney", (int) (l.money - fee(l)), "up", "0",
                "isRenewal", l.state == 2 && l.renTimes < MAX_RENEWALS ? "1" : "0", "pastTimes", String.valueOf(l.renTimes),
                "name", u.name, "idCard", u.idCardNo, "isAlipay", "1", "refund", day(l.dueTime),
                "firstRefund", day(l.upTime + l.cycle * DAY), "nextRefund", l.result == 5 ? "" : day(l.dueTime + (l.result == 7 ? 0 : l.cycle * DAY)),
                "renewalMoney", money(renewalFee(l)), "countTimes", String.valueOf(MAX_RENEWALS - l.renTimes),
                "real", money(due(l)));
    }

    private Map<String, Object> recordOf(Loan l) {
        advance(l);
        return m("money", l.money, "delayDays", l.delayDays, "isPast", l.delayDays > 0 ? 1 : 0,
                "delayMoney", money(overdue(l)), "reTime", time(l.applyTime), "upTime", time(l.upTime),
                "refund", (float) due(l), "remark", l.failDesc, "state", l.state == 9 ? -1 : l.state == 0 ? 1 : l.state,
                "renewalState", l.renTimes > 0 ? 1 : 0, "renewalSuccNum", l.renTimes, "renewalFailDes", "", "appId", l.appId);
    }

    private Map<String, Object> level(User u) {
        int repaid = 0;
        for (Loan l : u.loans) {
            if (l.state == 5) {
                repaid++;
            }
        }
        // Sign-ins are in u.exp; the 完成认证 and 按时还款 tasks add theirs.
        int exp = u.exp + (u.authMoney > 0 ? 50 : 0) + repaid * 100;
        int lev = exp / 100;
        return m("lev", String.valueOf(lev), "levelName", "V" + lev, "exp", String.valueOf(exp),
                "preExp", String.valueOf(lev * 100), "nextExp", String.valueOf((lev + 1) * 100), "up", "0");
    }

    private void loans() {
        on("getProducts", r -> {
            List<Object> list = new ArrayList<>();
            for (int[] p : PRODUCTS) {
                list.add(m("productId", "P" + p[0], "days", p[0], "inquiryRate", p[0] <= 7 ? 0.04 : 0.06,
                        "managementRate", p[0] <= 7 ? 0.06 : 0.09, "loanAfterRate", 0.01));
            }
            return ok(m("minQuota", MIN_QUOTA, "maxQuota", MAX_QUOTA, "defaultQuota", BASE_QUOTA, "products", list));
        });
        on("getContract", r -> {
            user(r);
            if (r.get("money").isEmpty() || r.get("cycle").isEmpty()) {
                throw refuse("请选择借款金额和期限");
            }
            return ok("合同已签署", m("contractId", st.next("CT")));
        });
        on("applyLoan", r -> {
            User u = user(r);
            authInfo(u);
            if (u.authMoney == 0) {
                throw refuse("请先完成认证");
            }
            if (u.cards.isEmpty()) {
                throw refuse("请先绑定银行卡");
            }
            if (current(u) != null) {
                throw refuse("您还有未完成的借款");
            }
            int amount;
            int cycle;
            try {
                amount = (int) Double.parseDouble(r.get("money"));
                cycle = Integer.parseInt(r.get("cycle"));
            } catch (NumberFormatException e) {
                throw refuse("请选择借款金额和期限");
            }
            if (amount < MIN_QUOTA || amount > u.authMoney) {
                throw refuse("借款金额须在" + MIN_QUOTA + "到" + u.authMoney + "元之间");
            }
            if (Arrays.stream(PRODUCTS).noneMatch(p -> p[0] == cycle)) {
                throw refuse("不支持该借款期限");
            }
            Loan l = new Loan();
            l.appId = st.next("A");
            l.money = amount;
            l.cycle = cycle;
            l.payTypeId = r.get("payTypeId");
            l.applyTime = System.currentTimeMillis();
            u.loans.add(l);
            message(u, "借款申请已提交", "您申请的" + amount + "元借款正在审核");
            return ok("申请成功", m("appId", l.appId));
        });
        on("queryLendDetail,queryNewDetail", r -> ok(lendDetail(user(r))));
        on("queryDetail", r -> {
            User u = user(r);
            Loan l = loan(u, r);
            return ok(m("state", l.state, "appId", l.appId, "money", String.valueOf(l.money), "refund", money(due(l))));
        });
        on("fastUp", r -> {
            User u = user(r);
            Loan l = loan(u, r);
            if (l.state != 0) {
                throw refuse("该借款已不在审核中");
            }
            l.fastState = 1;
            moveLoan(l, 1);
            return ok(m("state", 1, "remark", "已加速，正在放款"));
        });
        on("fastWaitRewind", r -> {
            User u = user(r);
            Loan l = loan(u, r);
            if (l.state == 9 && "4".equals(r.get("step"))) {
                l.state = -1;
                return ok(m("state", 1, "remark", "已确认"));
            }
            if (l.fastState != 1) {
                return ok(m("state", 0, "remark", "未购买加速"));
            }
            l.fastState = -1;
            return ok(m("state", 1, "remark", "加速费用已退回"));
        });
        on("getLoanRecords", r -> {
            User u = user(r);
            List<Object> apps = new ArrayList<>();
            for (int i = u.loans.size() - 1; i >= 0; i--) {
                apps.add(recordOf(u.loans.get(i)));
            }
            int size = Math.max(1, parse(r.get("pageSize"), 10));
            int from = Math.min(apps.size(), Math.max(0, parse(r.get("pageNum"), 0)) * size);
            return ok(m("apps", apps.subList(from, Math.min(apps.size(), from + size))));
        });
        on("getLoanRecordInfo", r -> {
            User u = user(r);
            Loan l = loan(u, r);
            Card c = u.cards.isEmpty() ? new Card() : u.cards.get(0);
            return ok(m("isRenewal", l.state == 2 && l.renTimes < MAX_RENEWALS ? 1 : 0, "renTimes", l.renTimes,
                    "appId", l.appId, "name", u.name, "idCard", u.idCardNo, "bankName", c.bankName, "bankCardNum", c.cardNum,
                    "datcreate", time(l.applyTime), "repayDate", day(l.dueTime), "remark", l.failDesc,
                    "delayDays", l.delayDays, "service", money(fee(l)), "info", money(fee(l) * 0.3), "manage", money(fee(l) * 0.3),
                    "pack", money(l.pack), "protocol", "0",
                    "interest", money(fee(l) * 0.4), "yearInterest", money(fee(l) * 0.4), "refundDate", time(l.refundTime),
                    "state", l.state == 9 ? -1 : l.state == 0 ? 1 : l.state, "refund", money(due(l)), "cycle", l.cycle, "upTime", time(l.upTime),
                    "realMoney", String.valueOf(l.money), "pastMoney", money(overdue(l)),
                    "upMoney", money(l.money - fee(l)), "isRefund", l.state == 2 ? 1 : 0));
        });
        on("loanExtensionInfo", r -> {
            User u = user(r);
            Loan l = loan(u, r);
            String part = money(fee(l) / 5); // renewal, fast pass, information, management and interest: a fifth of the fee each
            return ok(m("reMoney", money(renewalFee(l)), "refund", day(l.dueTime), "next", day(l.dueTime + l.cycle * DAY),
                    "num", MAX_RENEWALS - l.renTimes, "pastNum", l.renTimes, "sumMoney", money(renewalFee(l)),
                    "afterSumMoney", money(renewalFee(l)), "yearInterest", part, "overDays", l.delayDays,
                    "overMoney", money(overdue(l)), "renewal", part, "cycle", l.cycle,
                    "info", part, "interest", part, "manage", part, "appMoney", l.money, "sumRefund", day(l.dueTime), "fastPass", part));
        });
        on("loanExtension", r -> {
            User u = user(r);
            Loan l = loan(u, r);
            if (l.state != 2) {
                throw refuse("当前借款不可展期");
            }
            if (l.renTimes >= MAX_RENEWALS) {
                throw refuse("展期次数已用完");
            }
            l.pack += usePacket(u, r);
            l.renTimes++;
            l.dueTime += l.cycle * DAY;
            l.delayDays = 0;
            l.result = 7;
            message(u, "展期成功", "还款日已改至" + day(l.dueTime));
            return done("展期成功，还款日已改至" + day(l.dueTime));
        });
        on("getWallet", r -> {
            User u = user(r);
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Packet p : u.packets) {
                int state = p.state == 1 ? 1 : now > p.endTime ? 2 : 0;
                if (parse(r.get("walletType"), 1) != state + 1) {
                    continue;
                }
                list.add(m("beginTime", time(p.beginTime), "customerRpId", p.id, "endTime", time(p.endTime),
                        "getTime", time(p.getTime), "redPacketMoney", p.money, "redPacketName", p.name,
                        "redPacketType", p.type, "redPacketUsingScenes", String.valueOf(p.minAmount), "state", state));
            }
            return ok(m("customerRps", list));
        });
        on("getLevelData,getLevel", r -> ok(level(user(r))));
        on("getTasks", r -> {
            User u = user(r);
            boolean signed = day(System.currentTimeMillis()).equals(u.lastSignDay);
            boolean repaid = u.loans.stream().anyMatch(l -> l.state == 5);
            return ok(m("tasks", Arrays.asList(
                    m("taskId", "sign", "name", "每日签到", "exp", "10", "state", signed ? 1 : 0),
                    m("taskId", "auth", "name", "完成认证", "exp", "50", "state", u.authMoney > 0 ? 1 : 0),
                    m("taskId", "repay", "name", "按时还款", "exp", "100", "state", repaid ? 1 : 0))));
        });
        on("signIn", r -> {
            User u = user(r);
            String today = day(System.currentTimeMillis());
            if (today.equals(u.lastSignDay)) {
                throw refuse("今日已签到");
            }
            u.lastSignDay = today;
            u.exp += 10;
            return ok("签到成功", m("successed", true, "exp", "10"));
        });
        on("getcurrTime", r -> ok(m("time", time(System.currentTimeMillis()))));
        on("getXbRecord", r -> {
            List<Loan> all = new ArrayList<>();
            Map<Loan, String> phones = new HashMap<>();
            for (User x : st.byPhone.values()) {
                for (Loan l : x.loans) {
                    advance(l);
                    if (l.upTime > 0) {
                        all.add(l);
                        phones.put(l, x.phone.substring(0, 3) + "****" + x.phone.substring(7));
                    }
                }
            }
            all.sort((a, b) -> Long.compare(b.upTime, a.upTime));
            List<Object> list = new ArrayList<>();
            for (Loan l : all.subList(0, Math.min(20, all.size()))) {
                list.add(m("phone", phones.get(l), "money", String.valueOf(l.money), "time", time(l.upTime)));
            }
            return ok(m("successed", true, "data", m("recordList", list)));
        });
    }

    /** Uses up the packets the request names; answers the yuan they deduct. */
    private int usePacket(User u, Req r) {
        int money = 0;
        for (Packet p : u.packets) {
            if (r.f.containsValue(p.id)) {
                if (p.state == 1 || System.currentTimeMillis() > p.endTime) {
                    throw refuse("红包不可用");
                }
                p.state = 1;
                money += p.money;
            }
        }
        return money;
    }

    static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- repayments ----------------------------------------------------------------------

    private Map<String, Object> settle(User u, Loan l, String payType, Card c) {
        if (l.state != 2) {
            throw refuse(l.state == 5 ? "该借款已还清" : "该借款当前不可还款");
        }
        State.Repayment p = new State.Repayment();
        p.billNo = st.next("B");
        p.appId = l.appId;
        p.money = due(l);
        p.payType = payType;
        p.bankName = c == null ? "" : c.bankName;
        p.cardNum = c == null ? "" : c.cardNum;
        p.time = System.currentTimeMillis();
        st.repayments.add(p);
        moveLoan(l, 5);
        l.result = 5;
        message(u, "还款成功", "您已还款" + money(p.money) + "元");
        return done("还款成功");
    }

    private Card cardOf(User u, Req r) {
        for (Card c : u.cards) {
            if (r.f.containsValue(c.cardNum)) {
                return c;
            }
        }
        if (u.cards.isEmpty()) {
            throw refuse("请先绑定银行卡");
        }
        return u.cards.get(0);
    }

    private Object trade(User u, Loan l, String kind) {
        State.Trade t = new State.Trade();
        t.tradeNo = st.next("P");
        t.appId = l.appId;
        t.customerId = u.customerId;
        t.kind = kind;
        st.trades.put(t.tradeNo, t);
        return ok(m("state", 1, "remark", "请在支付页完成付款", "payUrl", server.url() + "/pay/" + t.tradeNo,
                "appId", l.appId, "tradeNo", t.tradeNo));
    }

    /** The app confirms the result it showed for the loan (billNo; tradeNo "1" a success); the detail then moves on. */
    private Object confirm(Req r, int result) {
        User u = user(r);
        Loan l = loan(u, r);
        if (l.result != result || !"1".equals(r.get("tradeNo"))) {
            return failed("没有待确认的结果");
        }
        l.result = 0;
        return done(result == 5 ? "还款成功" : "延期成功");
    }

    private Object payPage(String tradeNo, boolean pay) {
        State.Trade t = st.trades.get(tradeNo);
        if (t == null) {
            return "<html><body>订单不存在</body></html>";
        }
        User u = st.byCustomerId(t.customerId);
        Loan l = u.loans.stream().filter(x -> x.appId.equals(t.appId)).findFirst().orElse(null);
        if (pay && !t.paid && l != null) {
            advance(l);
            if ("extension".equals(t.kind) && l.state == 2 && l.renTimes < MAX_RENEWALS) {
                l.renTimes++;
                l.dueTime += l.cycle * DAY;
                t.paid = true;
            } else if ("repay".equals(t.kind) && l.state == 2) {
                settle(u, l, "alipay", null);
                t.paid = true;
            }
        }
        String amount = l == null ? "" : money("extension".equals(t.kind) ? renewalFee(l) : due(l));
        return "<html><body><h3>支付 " + amount + " 元</h3>" + (t.paid ? "<p>已支付</p>"
                : "<a id=\"pay\" href=\"/pay/" + tradeNo + "/done\">确认支付</a>") + "</body></html>";
    }

    private void repayments() {
        on("cardRepay,repayByCard", r -> {
            User u = user(r);
            Loan l = loan(u, r);
            Card c = cardOf(u, r);
            String sent = st.smsCodes.get(c.mobile);
            if (sent == null || !r.f.containsValue(sent)) {
                throw refuse("短信验证码错误");
            }
            st.smsCodes.remove(c.mobile);
            return settle(u, l, "card", c);
        });
        on("onekeyRepay", r -> {
            User u = user(r);
            return settle(u, loan(u, r), "card", cardOf(u, r));
        });
        on("thirdPay,getAlipayUrl", r -> {
            User u = user(r);
            Loan l = loan(u, r);
            if (l.state != 2) {
                throw refuse("该借款当前不可还款");
            }
            return trade(u, l, "repay");
        });
        on("refreshStatus", r -> confirm(r, 5));
        on("refreshProlongStatus", r -> confirm(r, 7));
        on("rewind", r -> {
            User u = user(r);
            for (State.Trade t : new ArrayList<>(st.trades.values())) {
                if (t.customerId.equals(u.customerId) && !t.paid && (r.f.containsValue(t.appId) || r.f.containsValue(t.tradeNo))) {
                    st.trades.remove(t.tradeNo);
                }
            }
            return ok(m("state", 1, "remark", "已取消支付"));
        });
        on("queryHistory", r -> {
            User u = user(r);
            List<Object> list = new ArrayList<>();
            for (State.Repayment p : st.repayments) {
                if (u.loans.stream().anyMatch(l -> l.appId.equals(p.appId))) {
                    list.add(m("billNo", p.billNo, "appId", p.appId, "money", money(p.money), "payType", p.payType,
                            "bankName", p.bankName, "cardNum", p.cardNum, "repayTime", time(p.time), "state", 1));
                }
            }
            Collections.reverse(list);
            int from = Math.min(list.size(), Math.max(0, parse(r.get("pageNo"), 0)) * parse(r.get("pageSize"), 50));
            return ok(m("total", list.size(), "records", list.subList(from, Math.min(list.size(), from + parse(r.get("pageSize"), 50)))));
        });
    }

    // ---- content -------------------------------------------------------------------------

    /** A plain solid JPEG of this size: the picture behind each name the content hands out. */
    private static byte[] placeholder(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x7FB3D5));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private void content() {
        st.uploads.put("splash", placeholder(360, 640));
        st.uploads.put("banner1", placeholder(345, 130));
        st.uploads.put("kefu", placeholder(48, 48));
        on("getSplash", r -> ok(m("state", server.splashAd, "scBootDiagram", "1".equals(server.splashAd)
                ? Arrays.asList(m("image", server.url() + "/upload/splash", "url", server.url() + "/activity/1")) : new ArrayList<>())));
        on("getSlides", r -> ok(m("banners", Arrays.asList(
                m("activityId", "1", "title", "新人专享", "picTwo", "upload/banner1", "linkAddress", server.url() + "/activity/1")))));
        on("getActivityList", r -> ok(m("activitys", Arrays.asList(
                m("activityId", "1", "title", "新人专享", "linkAddress", server.url() + "/activity/1", "picture", "upload/banner1",
                        "activityState", 2)))));
        on("getKefu", r -> ok(m("services", Arrays.asList(m("name", "在线客服", "customerServicePic", "upload/kefu")))));
        on("getVocations", r -> ok(m("remark", Arrays.asList(
                m("oneId", "01", "oneName", "信息技术", "twoList", Arrays.asList(
                        m("secondLevelIndustryId", "0101", "industryName", "软件开发"),
                        m("secondLevelIndustryId", "0201", "industryName", "互联网"))),
                m("oneId", "02", "oneName", "制造业", "twoList", Arrays.asList(
                        m("secondLevelIndustryId", "0102", "industryName", "机械制造"),
                        m("secondLevelIndustryId", "0202", "industryName", "电子制造"))),
                m("oneId", "03", "oneName", "服务业", "twoList", Arrays.asList(
                        m("secondLevelIndustryId", "0103", "industryName", "餐饮"),
                        m("secondLevelIndustryId", "0203", "industryName", "零售")))))));
        on("getUnReadNoticeNewCount", r -> {
            User u = user(r);
            return ok(m("remark", (int) u.messages.stream().filter(x -> !x.read).count()));
        });
        on("getMessageList", r -> {
            User u = user(r);
            int page = Math.max(1, parse(r.get("page"), 1));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * 10; i < Math.min(u.messages.size(), page * 10); i++) {
                State.Message msg = u.messages.get(i);
                msg.read = true;
                list.add(m("title", msg.title, "content", msg.content, "time", time(msg.time)));
            }
            return ok(m("list", list));
        });
        on("uploadFile", r -> {
            if (r.file == null || r.file.length == 0) {
                throw refuse("请选择图片");
            }
            String id = st.next("F");
            st.uploads.put(id, r.file);
            return ok(m("resultPath", "upload/" + id));
        });
    }
}
