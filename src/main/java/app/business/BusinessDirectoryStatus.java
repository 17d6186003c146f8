/*
 * Wraps a status name, such as UNDER_REVIEW or NOT_APPLIED, for observers to receive.
 */
package app.business;

public class BusinessDirectoryStatus {
    public final String statusName;

    public BusinessDirectoryStatus(String statusName) {
        this.statusName = statusName;
    }
}
