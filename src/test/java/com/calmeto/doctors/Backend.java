package com.calmeto.doctors;

import android.os.Looper;

import com.calmeto.doctors.fragment.login.model.LoginBean;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import clinic.ClinicServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stand-in clinic server, started once per run on a free port with the seed, and
 * a bounded wait for the app's callbacks on the main looper.
 */
public final class Backend {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";
    /**
     * Static, so every test class in the JVM shares one server.
     */
    private static ClinicServer server;

    private Backend() {
    }

    /** Starts the server if needed and points DTConstants.BASE_URL at it (call before the app runs). */
    public static synchronized void start() {
        // Together with synchronized, this ensures the server is started at most once.
        if (server == null) {
            try {
                // Port 0 lets the system choose a free port. The seed path is relative to the
                // working directory.
                server = ClinicServer.start(0, new File("stubs/clinic/seed.json"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("doctors.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        }
    }

    /** Logs the seed doctor in through the app's own request and keeps the token as the app does. */
    public static void login() {
        login(PHONE, PASSWORD);
    }

    /** Logs the given doctor in (the seed's second doctor: 13900000000 / 654321). */
    public static void login(String phone, String password) {
        start();
        // An array so the anonymous callback can hand the token out.
        final String[] token = new String[1];
        DTHttpUtils.getInstance().doPostLoginRequest(phone, password, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject result) {
                token[0] = ((LoginBean) result).getToken();
            }

            // A refused login leaves token[0] null, so the wait below fails after ten seconds.
            @Override
            public void onFailure(String error) {
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return token[0] != null;
            }
        });
        // This is a static field, so every later request in the JVM carries this token.
        DTConstants.TOKEN = token[0];
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        // The condition is checked after each idle, so an always-true condition runs the looper
        // exactly once.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                assertTrue("condition not met in time", System.currentTimeMillis() < end);
                // Gives request threads time to deliver their answers to the looper.
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // Assertion errors are not Exceptions and pass through untouched. Checked exceptions
            // are wrapped.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }
}
