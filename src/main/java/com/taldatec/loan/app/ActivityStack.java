/*
 * Keeps an app-wide record of open activities in one static Stack, so screens can be finished in
 * bulk or by class. Callers push activities, and removal goes through finishActivity or
 * removeActivity. Methods that finish while looping walk an ArrayList copy, because finishActivity
 * changes the live stack. exitApp combines these by finishing everything and then optionally
 * killing the process.
 */
package com.taldatec.loan.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.taldatec.loan.ui.usercenter.activity.CheckLoginActivity;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {
    private volatile static ActivityStack instance = null;
    private static Stack<Activity> stack;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, under the
        // lock, stops two threads that both saw null from each building an instance and a fresh
        // stack.
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                    stack = new Stack<>();//创建stack堆栈，用于将创建或运行的Activity放入堆栈中；
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {//上栈
        if (stack == null) {
            stack = new Stack<>();
        }
        stack.add(activity);
    }

    public Activity getTopActivity() {//获取栈顶Activity（堆栈中最后一个压入的）
        Activity activity = null;
        try {
            // lastElement throws on an empty stack, and the catch turns that into a null return.
            activity = stack.lastElement();
        } catch (Exception e) {

        }
        return activity;
    }

    public Activity getPreviousActivity() {//获取前一个Activity
        Activity activity = null;
        int size = stack.size();
        // Needs at least two entries. With size 1 the index would be -1, so null is returned. With
        // size 3 the entry at index 1, just below the top, is returned.
        if (size - 2 < 0) return null;
        activity = stack.get(size - 2);
        return activity;
    }

    public void finishTopActivity() {//结束栈顶Activity（堆栈中最后一个压入的）
        Activity activity = stack.lastElement();
        finishActivity(activity);
    }

    public void finishActivity(Activity activity) {//结束指定的Activity
        if (activity != null) {
            stack.remove(activity);
            activity.finish();
        }
    }

    public void removeActivity(Activity activity) {//移除Activity
        if (activity != null) {
            stack.remove(activity);
        }
    }

    public void finishAllOfClass(Class<?> cls) {//结束指定类名的所有Activity
        try {
            // Iterates a copy because finishActivity removes from the live stack mid-loop. The
            // match is by exact class, so subclasses of cls are left open.
            for (Activity activity : new ArrayList<>(stack)) {
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishAllActivities() {//结束所有Activity
        int size = stack.size();
        // Calls finish directly rather than finishActivity, so the indexed loop runs over an
        // unchanged stack; clear then empties it in one step.
        for (int i = 0; i < size; i++) {
            if (null != stack.get(i)) {
                stack.get(i).finish();
            }
        }
        stack.clear();
    }

    public void finishUntilClass(Class<?> cls) {//从栈顶依次结束，直到栈顶为指定类的Activity
        // Stops at the first activity from the top whose class is exactly cls, or when the stack
        // is empty. With [Main, A, B] and cls Main, B and then A are finished and Main stays on
        // top. If cls is absent, every entry is finished.
        while (stack.size() != 0 && stack.peek().getClass() != cls) {
            finishActivity(stack.peek());
        }
    }

    public void finishAllExceptLogin() {//结束除CheckLoginActivity以外的所有Activity
        try {
            for (Activity activity : new ArrayList<>(stack)) {
                if (!activity.getClass().equals(CheckLoginActivity.class)) {
                    finishActivity(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean containsClass(Class<?> cls) {
        if (stack != null) {
            int size = stack.size();
            for (int i = 0; i < size; i++) {
                Activity activity = stack.get(i);
                if (activity != null && cls == activity.getClass()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void exitApp(Context context, Boolean keepProcess/*为false时杀进程*/) {
        try {
            finishAllActivities();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            am.restartPackage(context.getPackageName());
        } catch (Exception e) {
        } finally {
            // Sits in finally, so when keepProcess is false the process is killed even if
            // finishing or the restart request threw.
            if (!keepProcess) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }
}
