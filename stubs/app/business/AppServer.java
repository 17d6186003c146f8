package app.business;

import java.util.*;

/**
 * Stand-in for the app's server, which is not rebuilt here. It keeps what it is told about the
 * business (directory status, eligibility, CNPJ, profile, photo privacy, education) and the reports
 * it receives, and refuses (forbidden) while the business is not eligible.
 */
public class AppServer {
    public boolean eligible = true;
    public String directoryStatus = "NOT_APPLIED";
    public String cnpj;
    public String businessName;
    public BusinessProfile profile = new BusinessProfile(null, null, null, null);
    public boolean photoPublic;
    public boolean educationCompleted;
    public final List<String> reports = new ArrayList<>();

    /** The directory status, or null when refused. */
    public String getDirectoryStatus() {
        return this.eligible ? this.directoryStatus : null;
    }

    /** Keeps the CNPJ; false when refused. */
    public boolean submitCnpj(String cnpj) {
        if (this.eligible) {
            this.cnpj = cnpj;
        }
        return this.eligible;
    }

    public void apply() {
        this.directoryStatus = "UNDER_REVIEW";
    }

    public void optOut() {
        this.directoryStatus = "NOT_APPLIED";
    }

    public void report(String rawJid, String reason) {
        this.reports.add(rawJid + ": " + reason);
    }
}
