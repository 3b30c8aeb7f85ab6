package loanserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the loan backend: an HTTP server on loopback answering every api service method
 * (POST "<service>/<method>") from in-memory state, in the JSON envelope the app reads
 * ({code, message, data}; "200" success, "1009" unknown token). Start it with {@link #start(int)}.
 */
public class LoanServer {
    private final HttpServer http;
    final State state = new State();
    final Routes routes = new Routes(this);
    final Gson gson = new Gson();
    /** How long a new loan stays in audit before it is paid out. */
    volatile long auditMillis = Long.getLong("loanserver.auditMillis", 3000L);
    /**
     * The switches the splash and the system info answer with, "1" on: a splash ad, the audit
     * switch and the first-loan page (system properties loan.server.splashAd, .auditSwitch, .bootPage).
     */
    volatile String splashAd = System.getProperty("loan.server.splashAd", "0");
    volatile String auditSwitch = System.getProperty("loan.server.auditSwitch", "0");
    volatile String bootPage = System.getProperty("loan.server.bootPage", "0");
    /** Hears each SMS code sent (phone number, code), as the phone's inbox shows it; by default no one. */
    public volatile java.util.function.BiConsumer<String, String> inbox = (phone, code) -> { };

    private LoanServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /** Starts a server on the loopback port (0 picks a free one). */
    public static LoanServer start(int port) {
        try {
            LoanServer server = new LoanServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the loan server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code sent to this phone number, or null. */
    public synchronized String lastSmsCode(String phone) {
        return state.smsCodes.get(phone);
    }

    /** The customer id of a registered phone number, or null. */
    public synchronized String customerId(String phone) {
        State.User u = state.byPhone.get(phone);
        return u == null ? null : u.customerId;
    }

    /** The token of the phone's current login, or null. */
    public synchronized String token(String phone) {
        State.User u = state.byPhone.get(phone);
        return u == null ? null : u.token;
    }

    /** The feedback texts the phone's user sent. */
    public synchronized List<String> feedbacks(String phone) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> f : state.feedbacks) {
            if (f.containsValue(customerId(phone))) {
                out.add(f.get("content"));
            }
        }
        return out;
    }

    /** Ends the phone's login: its token then answers "1009". */
    public synchronized void expireToken(String phone) {
        State.User u = state.byPhone.get(phone);
        if (u != null) {
            u.token = null;
        }
    }

    /**
     * Moves the times of the phone's current loan (applied and, once paid out, paid out and due)
     * back by the days, as that many days passing would: the next answers count them overdue.
     */
    public synchronized void overdue(String phone, int days) {
        State.User u = state.byPhone.get(phone);
        State.Loan l = u == null ? null : routes.current(u);
        long back = days * Routes.DAY;
        if (l != null) {
            l.applyTime -= back;
            if (l.upTime != 0) {
                l.upTime -= back;
                l.dueTime -= back;
            }
        }
    }

    /** Marks the phone's red packets used, as a repayment or extension that takes them would. */
    public synchronized void usePackets(String phone) {
        State.User u = state.byPhone.get(phone);
        if (u != null) {
            for (State.Packet p : u.packets) {
                p.state = 1;
            }
        }
    }

    /** The business (trade) password the server holds for the phone, or null. */
    public synchronized String tradePassword(String phone) {
        State.User u = state.byPhone.get(phone);
        return u == null ? null : u.tradePwd;
    }

    /** For tests: records the name and ID number of the phone's user as if identity had passed. */
    public synchronized void setIdentity(String phone, String name, String idCardNo) {
        State.User u = state.byPhone.get(phone);
        u.name = name;
        u.idCardNo = idCardNo;
    }

    /** Sets the state of the phone's latest loan (0 audit, 1 paying out, 2 due, 5 repaid, 9 failed). */
    public synchronized void setLoanState(String phone, int loanState) {
        State.User u = state.byPhone.get(phone);
        if (u != null && !u.loans.isEmpty()) {
            routes.moveLoan(u.loans.get(u.loans.size() - 1), loanState);
        }
    }

    /** The state of the phone's latest loan, or -1 when it has none. */
    public synchronized int loanState(String phone) {
        State.User u = state.byPhone.get(phone);
        if (u == null || u.loans.isEmpty()) {
            return -1;
        }
        State.Loan loan = u.loans.get(u.loans.size() - 1);
        routes.advance(loan);
        return loan.state;
    }

    /** The authentication flags of the phone's user as the app reads them (isIdentityAuth ...), or null. */
    public synchronized Map<String, Object> authInfo(String phone) {
        State.User u = state.byPhone.get(phone);
        return u == null ? null : routes.authInfo(u);
    }

    /**
     * What the phone's user handed in for a step: "identity", "personal", "work", "more" or
     * "contacts"; null for an unknown phone.
     */
    public synchronized Map<String, String> stepInfo(String phone, String step) {
        State.User u = state.byPhone.get(phone);
        if (u == null) {
            return null;
        }
        Map<String, String> identity = new LinkedHashMap<>();
        identity.put("name", u.name);
        identity.put("idCardNo", u.idCardNo);
        Map<String, Map<String, String>> steps = new LinkedHashMap<>();
        steps.put("identity", identity);
        steps.put("personal", u.personalInfo);
        steps.put("work", u.workInfo);
        steps.put("more", u.moreInfo);
        steps.put("contacts", u.contactsInfo);
        return new LinkedHashMap<>(steps.get(step));
    }

    /** The photo ("face", "idFront", "idBack") the phone's user handed in, or null. */
    public synchronized byte[] photo(String phone, String kind) {
        State.User u = state.byPhone.get(phone);
        return u == null ? null : u.photos.get(kind);
    }

    /**
     * Test seeding: marks these authentication steps of the phone's user done, as if handed in
     * ("identity", "personal", "contacts", "operator", "work").
     */
    public synchronized void passSteps(String phone, String... steps) {
        State.User u = state.byPhone.get(phone);
        for (String step : steps) {
            if ("identity".equals(step)) {
                u.name = "李四";
                u.idCardNo = "110101199001011234";
                u.identity = u.face = true;
            }
            u.personal |= "personal".equals(step);
            u.contacts |= "contacts".equals(step);
            u.operator |= "operator".equals(step);
            u.work |= "work".equals(step);
        }
        routes.authInfo(u);
    }

    /**
     * Test seeding: makes the phone's user authenticated with a bound card (reserved on the same
     * phone) and gives them a loan of this amount and term, paid out now and due in days; answers
     * its appId.
     */
    public synchronized String grantLoan(String phone, int amount, int days) {
        State.User u = state.byPhone.get(phone);
        if (u.name == null) {
            u.name = "张三";
            u.idCardNo = "11010119900101123X";
        }
        u.identity = u.face = u.personal = u.contacts = u.operator = u.upMaterial = true;
        routes.authInfo(u);
        if (u.cards.isEmpty()) {
            State.Card c = new State.Card();
            c.cardNum = "6222020000000000018";
            c.bankName = "工商银行";
            c.cardType = "储蓄卡";
            c.mobile = phone;
            u.cards.add(c);
        }
        State.Loan l = new State.Loan();
        l.appId = state.next("A");
        l.money = amount;
        l.cycle = days;
        l.applyTime = System.currentTimeMillis();
        u.loans.add(l);
        routes.moveLoan(l, 2);
        return l.appId;
    }

    /** Test seed: the phone's user has passed every authentication step (name and id card set). */
    public synchronized void authenticate(String phone) {
        State.User u = state.byPhone.get(phone);
        u.name = "张三";
        u.idCardNo = "11010119900307" + phone.substring(7);
        u.identity = u.face = u.personal = u.work = u.more = u.contacts = u.operator = u.credit = u.upMaterial = true;
        routes.authInfo(u);
    }

    /** Test seed: gives the phone's user a loan of this amount and term, in audit from now. */
    public synchronized void applyLoan(String phone, int amount, int days) {
        State.User u = state.byPhone.get(phone);
        State.Loan l = new State.Loan();
        l.appId = state.next("A");
        l.money = amount;
        l.cycle = days;
        l.applyTime = System.currentTimeMillis();
        u.loans.add(l);
    }

    /** The card numbers bound to the phone's account, in the user's order. */
    public synchronized java.util.List<String> cardNums(String phone) {
        java.util.List<String> nums = new java.util.ArrayList<>();
        for (State.Card c : state.byPhone.get(phone).cards) {
            nums.add(c.cardNum);
        }
        return nums;
    }

    /** Test-only: marks the phone's core authentication (identity, personal, contacts, operator) done. */
    public synchronized void seedAuthentication(String phone, String name, String idCardNo) {
        State.User u = state.byPhone.get(phone);
        u.name = name;
        u.idCardNo = idCardNo;
        u.identity = u.face = u.personal = u.contacts = u.operator = true;
    }

    /** Test seed: binds a debit card of the given number, reserved to the user's phone. */
    public synchronized void bindCard(String phone, String cardNum) {
        State.User u = state.byPhone.get(phone);
        State.Card c = new State.Card();
        c.cardNum = cardNum;
        c.bankName = "工商银行";
        c.cardType = "储蓄卡";
        c.mobile = phone;
        u.cards.add(c);
    }

    /** Sets how long new loans stay in audit. */
    public void setAuditMillis(long millis) {
        auditMillis = millis;
    }

    /** Sets the switches ("1" on, "0" off): the splash ad, the audit switch and the first-loan page. */
    public void setSwitches(String splashAd, String auditSwitch, String bootPage) {
        this.splashAd = splashAd;
        this.auditSwitch = auditSwitch;
        this.bootPage = bootPage;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Req req = new Req(ex, body);
            Object answer;
            synchronized (this) {
                answer = routes.serve(path, req);
            }
            if (answer == null) {
                status = 404;
                out = ("{\"code\":\"404\",\"message\":\"no such method: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof byte[]) {
                type = "image/jpeg";
                out = (byte[]) answer;
            } else if (answer instanceof String) {
                type = "text/html; charset=utf-8";
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
            } else {
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = ("{\"code\":\"500\",\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** One request: its form fields (or JSON body fields), the token header and a multipart file. */
    static class Req {
        final Map<String, String> f = new LinkedHashMap<>();
        final String headerToken;
        byte[] file;

        Req(HttpExchange ex, byte[] body) {
            headerToken = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (ct.startsWith("application/json")) {
                JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            f.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } else if (ct.startsWith("multipart/")) {
                file = multipartFile(body, ct.substring(ct.indexOf("boundary=") + 9));
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    f.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        /** The content of the first part of a multipart body. */
        private static byte[] multipartFile(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int start = text.indexOf("\r\n\r\n");
            int end = text.indexOf("\r\n--" + boundary, Math.max(start, 0));
            if (start < 0 || end < 0) {
                return new byte[0];
            }
            return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        }

        String get(String name) {
            String v = f.get(name);
            return v == null ? "" : v.trim();
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8686;
        LoanServer server = start(port);
        System.out.println("loan server on " + server.url());
    }
}
