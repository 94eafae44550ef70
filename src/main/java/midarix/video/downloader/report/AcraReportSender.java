/*
 * ACRA calls send with each collected crash report, which is logged as one JSON object at error
 * level under the tag json; a failed conversion goes back to ACRA as a ReportSenderException.
 */
package midarix.video.downloader.report;

import android.content.Context;
import android.util.Log;

import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.acra.util.JSONReportBuilder;

/**
 * Sends a crash report by writing it to the log as JSON.
 */
public class AcraReportSender implements ReportSender {
    @Override
    public void send(Context context, CrashReportData errorContent) throws ReportSenderException {
        try {
            Log.e("json", errorContent.toJSON().toString());
        } catch (JSONReportBuilder.JSONReportException e) {
            throw new ReportSenderException("Report can't be made JSON", e);
        }
    }
}
