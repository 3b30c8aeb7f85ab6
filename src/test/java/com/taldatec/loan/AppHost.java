/*
 * A single Robolectric test method that loops over standard input until end of input, dispatching
 * each command word to the Phone or to the stub server. A failing command prints its exception and
 * the loop carries on. The inbox queue, filled by the server's SMS callback, and the toasts
 * counter are the state kept between steps, and show drains or updates both after every executed
 * command.
 */
package com.taldatec.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import loanserver.LoanServer;

/**
 * The start command's host: starts the stub server and the manifest's launcher activity, then
 * takes one command a line from standard input (see USAGE), printing after each the current screen
 * and its texts, the dialog on top, a new toast and the SMS codes sent (the phone's inbox), and
 * writing a PNG of the screen with its dialogs. Run by start.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Printed for an unknown command word, which then takes no step.
     */
    private static final String USAGE = "? commands: click ID | type ID TEXT | tap TEXT | back | wait MS | pull ID"
            + " | drag TEXT ONTO_TEXT | contact NAME NUMBER | js NAME.METHOD ARG... | open URL | expire PHONE | overdue PHONE DAYS";
    /**
     * A concurrent queue, so the server callback can add codes and show can poll them without
     * extra locking.
     */
    private final Queue<String> inbox = new ConcurrentLinkedQueue<>();
    /**
     * ShadowToast's running count as of the last report: show prints a toast only when the count
     * has grown past it.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        // Port from the loan.server.port system property, or 8686 when it is unset.
        LoanServer server = LoanServer.start(Integer.getInteger("loan.server.port", 8686));
        server.inbox = (phone, code) -> inbox.add(phone + ": " + code);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Phone phone = new Phone().launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        int step = 0;
        show(phone, "start", step);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            // Splits off the command word at the first run of whitespace. For "type phone_num_et
            // 138 0000", w is {"type", "phone_num_et 138 0000"}.
            String[] w = line.trim().split("\\s+", 2);
            String rest = w.length > 1 ? w[1] : "";
            // The rest, split into words for commands with separate arguments. With no rest, a is
            // {""}, so a command missing its arguments fails inside the try and is reported.
            String[] a = rest.split("\\s+");
            try {
                switch (w[0]) {
                    case "click": phone.click(rest); break;
                    // The text is everything after the id, with its inner spaces kept: "type edt_x
                    // 110101 1990" types "110101 1990" into edt_x.
                    case "type": phone.type(a[0], rest.substring(a[0].length()).trim()); break;
                    case "tap": phone.tapText(rest); break;
                    case "back": phone.back(); break;
                    case "wait": phone.waitMs(Long.parseLong(rest)); break;
                    case "pull": phone.pullDown(rest); break;
                    case "drag": phone.dragRow(a[0], a[1]); break;
                    case "contact": phone.contact(a[0], a[1]); break;
                    case "js": phone.js(a[0], Arrays.copyOfRange(a, 1, a.length)); break;
                    case "open": phone.openLink(rest); break;
                    case "expire": server.expireToken(rest); break;
                    case "overdue": server.overdue(a[0], Integer.parseInt(a[1])); break;
                    // Blank lines and unknown commands skip show, so they use no step number and
                    // write no screenshot.
                    case "": continue;
                    default: System.out.println(USAGE); continue;
                }
            } catch (RuntimeException e) {
                // Covers bad arguments such as a non-numeric wait or a missing drag target. The
                // screen is still reported afterwards.
                System.out.println("! " + e);
            }
            // The step counts only executed commands, so screenshots are numbered 001, 002 and so
            // on without gaps.
            show(phone, line.trim(), ++step);
        }
        // Reached only when standard input ends.
        server.stop();
    }

    private void show(Phone phone, String command, int step) {
        StringBuilder sms = new StringBuilder();
        // Drains every code queued since the last step, so each code is printed once.
        for (String s = inbox.poll(); s != null; s = inbox.poll()) {
            sms.append("\n  sms to ").append(s);
        }
        // With no current activity, only the command and any SMS codes are printed, and no
        // screenshot is attempted.
        if (phone.current() == null) {
            System.out.println("> " + command + "\n= (no screen: the app has closed)" + sms);
            return;
        }
        String toast = ShadowToast.shownToastCount() > toasts ? "\n  toast: " + phone.toast() : "";
        toasts = ShadowToast.shownToastCount();
        // Pads the step to three digits: step 7 writes target/screens/007.png.
        String png = "target/screens/" + String.format("%03d", step) + ".png";
        try {
            phone.screenshot(new File(png));
        } catch (Exception | LinkageError e) {
            png = "(not drawn: " + e + ")";
        }
        System.out.println("> " + command + "\n= " + phone.current().getClass().getSimpleName() + " " + phone.texts()
                + (phone.dialogTexts().isEmpty() ? "" : "\n  dialog: " + phone.dialogTexts())
                + toast + sms + "\n  screen: " + png);
    }
}
