/*
 * Keeps users in one map keyed by phone, and byToken and byCustomerId find a user by scanning its
 * values in insertion order, giving null for null, empty or unmatched input; next issues ids by
 * appending an incremented shared counter, so the first call gives the prefix plus 1001.
 */
package loanserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory records of the stand-in loan backend: users with their authentication, cards, loans,
 * red packets and messages, plus the SMS codes and payment trades in flight.
 */
class State {
    static class User {
        String customerId, phone, password, token, tradePwd, nickName;
        String name, idCardNo;
        boolean identity, face, personal, work, more, contacts, operator, jd, credit, upMaterial, upQuota, tradePwdReset;
        int authMoney, pendingIncrease, exp, loginCounts;
        long adoptTime, createTime;
        String lastSignDay;
        String operatorToken, jdToken, bqsReqId;
        Map<String, String> personalInfo = new LinkedHashMap<>();
        Map<String, String> workInfo = new LinkedHashMap<>();
        Map<String, String> moreInfo = new LinkedHashMap<>();
        Map<String, String> contactsInfo = new LinkedHashMap<>();
        Map<String, byte[]> photos = new LinkedHashMap<>();
        List<Card> cards = new ArrayList<>();
        List<Loan> loans = new ArrayList<>();
        List<Packet> packets = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Map<String, String>> logs = new ArrayList<>();
        Set<String> rewardedTasks = new HashSet<>();
    }

    static class Card {
        String cardNum, bankName, cardType, mobile;
    }

    static class Loan {
        String appId;
        int money, cycle, state, renTimes, delayDays;
        int fastState, pack;
        /** The result (5 repaid, 7 extended) the detail shows until the app confirms it, else 0. */
        int result;
        String payTypeId;
        long applyTime, upTime, dueTime, refundTime;
        double refunded;
        String failDesc;
    }

    static class Packet {
        String id, name;
        int money, type, state, minAmount;
        long getTime, beginTime, endTime;
    }

    static class Message {
        String title, content;
        long time;
        boolean read;
    }

    static class Repayment {
        String billNo, appId, payType, bankName, cardNum;
        double money;
        long time;
    }

    static class Trade {
        String tradeNo, appId, customerId, kind;
        boolean paid;
    }

    final Map<String, User> byPhone = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();
    final List<Repayment> repayments = new ArrayList<>();
    final List<Map<String, String>> feedbacks = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    int firstStarts;
    long seq = 1000;

    synchronized String next(String prefix) {
        return prefix + (++seq);
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : byPhone.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    User byCustomerId(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (User u : byPhone.values()) {
            if (id.equals(u.customerId)) {
                return u;
            }
        }
        return null;
    }
}
