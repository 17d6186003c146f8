/*
 * Reports the outcome of a report: one method for users who were blocked, one for groups.
 */
package app.business;

public interface ReportAndBlockCallback {
    void onReportAndBlock(Contact contact);

    void onReportAndLeave(Contact contact);
}
