/*
 * Follows a crash report from App's ACRA setup to AcraReportSender: a caught exception is reported
 * silently and the resulting send is run by hand. The first json log line must then be a JSON
 * report that carries the exception's stack trace.
 */
package midarix.video.downloader.report;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.acra.ACRA;
import org.acra.sender.SenderService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import midarix.video.downloader.App;

@RunWith(RobolectricTestRunner.class)
public class AcraReportSenderTest {
    @Test
    public void anExceptionInTheAppIsSentToTheLogAsJson() throws Exception {
        // ACRA's state outlives a test: let the app start it again for this test's application.
        Field started = ACRA.class.getDeclaredField("mApplication");
        started.setAccessible(true);
        started.set(null, null);
        App app = (App) RuntimeEnvironment.getApplication();
        app.onCreate();
        ShadowApplication shadowApp = shadowOf(app);
        // Drops the services started so far, so the next one recorded is the report's.
        shadowApp.clearStartedServices();

        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("download failed"));
        Intent send = shadowApp.getNextStartedService();
        // Robolectric only records started services; building SenderService from that intent and
        // handling it runs the senders here.
        Robolectric.buildIntentService(SenderService.class, send).create().handleIntent();

        String report = ShadowLog.getLogsForTag("json").get(0).msg;
        assertTrue(report.startsWith("{"));
        assertTrue(report.contains("\"STACK_TRACE\":\"java.lang.IllegalStateException: download failed"));
    }
}
