/*
 * Runs once per process before any screen opens: onCreate hands the application to ACRA, which
 * takes its report sender from this class's annotation.
 */
package midarix.video.downloader;

import android.app.Application;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

import midarix.video.downloader.report.AcraReportSenderFactory;

/**
 * Starts ACRA, which hands crash reports to AcraReportSenderFactory's sender.
 */
@ReportsCrashes(reportSenderFactoryClasses = AcraReportSenderFactory.class)
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ACRA.init(this);
    }
}
