package com.taldatec.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import loanserver.LoanServer;

/**
 * The start command's host: starts the stub server and the manifest's launcher activity, then
 * takes one command a line from standard input (click ID, type ID TEXT, back, wait MS), printing
 * the current screen and its texts and writing a PNG of it after each. Run by start.sh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        LoanServer server = LoanServer.start(Integer.getInteger("loan.server.port", 8686));
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Phone phone = new Phone().launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        int step = 0;
        show(phone, "start", step);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "click": phone.click(w[1]); break;
                    case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": phone.back(); break;
                    case "wait": phone.waitMs(Long.parseLong(w[1])); break;
                    case "": continue;
                    default: System.out.println("? commands: click ID | type ID TEXT | back | wait MS"); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            show(phone, line.trim(), ++step);
        }
        server.stop();
    }

    private static void show(Phone phone, String command, int step) throws Exception {
        if (phone.current() == null) {
            System.out.println("> " + command + "\n= (no screen: the app has closed)");
            return;
        }
        File png = new File("target/screens/" + String.format("%03d", step) + ".png");
        phone.screenshot(png);
        System.out.println("> " + command + "\n= " + phone.current().getClass().getSimpleName()
                + " " + phone.texts() + (phone.toast() == null ? "" : "\n  toast: " + phone.toast()) + "\n  screen: " + png.getPath());
    }
}
