/*
 * Drives a directory application flow. Each step may call the server and publishes its results
 * through LiveValue fields. Every step also posts an integer code to progress, wrapped in a
 * ProgressState, so observers see each code in the order a method posts it, including the
 * intermediate ones.
 */
package app.business;

public class BusinessDirectoryViewModel {
    public static final int CNPJ_LENGTH = 14;

    public final AppServer server;
    public final LiveValue statusLiveData = new LiveValue();
    public final LiveValue progress = new LiveValue();
    public final LiveValue remainingCharacters = new LiveValue();
    public final LiveValue businessName = new LiveValue();
    public final LiveValue businessProfile = new LiveValue();
    public final LiveValue educationCompleted = new LiveValue();

    public BusinessDirectoryViewModel(AppServer appServer) {
        this.server = appServer;
    }

    public void loadStatus() {
        // Posts 5 first. A null server status then posts 10 and leaves statusLiveData unchanged.
        // In both cases 6 is posted last.
        setProgress(5);
        String status = this.server.getDirectoryStatus();
        if (status != null) {
            this.statusLiveData.setValue(new BusinessDirectoryStatus(status));
        } else {
            setProgress(10);
        }
        setProgress(6);
    }

    public void onCnpjChanged(String cnpj) {
        // The input must be non-null. The remaining count can go negative: "123" gives 11, and a
        // 15-digit string gives -1.
        this.remainingCharacters.setValue(CNPJ_LENGTH - cnpj.length());
        setProgress(3);
        // Code 3 is always posted first, then 2 when the input is exactly 14 characters long,
        // otherwise 1.
        setProgress(cnpj.length() == CNPJ_LENGTH ? 2 : 1);
    }

    public boolean submitCnpj(String cnpj) {
        // Invalid input posts 4 and never reaches the server. Valid input posts 9, then 6 or 10
        // depending on the server's answer.
        if (!isValidCnpj(cnpj)) {
            setProgress(4);
            return false;
        }
        setProgress(9);
        boolean accepted = this.server.submitCnpj(cnpj);
        setProgress(accepted ? 6 : 10);
        return accepted;
    }

    public void loadProfile() {
        this.businessName.setValue(this.server.businessName);
        this.businessProfile.setValue(this.server.profile);
        this.educationCompleted.setValue(this.server.educationCompleted);
    }

    public void submitApplication() {
        // Without a public photo, only code 12 is posted and nothing is applied.
        if (!this.server.photoPublic) {
            setProgress(12);
            return;
        }
        this.server.apply();
        this.statusLiveData.setValue(new BusinessDirectoryStatus("UNDER_REVIEW"));
        setProgress(11);
    }

    public void optOut() {
        setProgress(7);
    }

    public void confirmOptOut() {
        setProgress(8);
        this.server.optOut();
        this.statusLiveData.setValue(new BusinessDirectoryStatus("NOT_APPLIED"));
        setProgress(6);
    }

    public void setProgress(int state) {
        this.progress.setValue(new ProgressState(state));
    }

    /**
     * Requires exactly 14 digits. The last two are then checked as mod 11 check digits: the first
     * is computed over digits 0 to 11, the second over digits 0 to 12.
     */
    public static boolean isValidCnpj(String cnpj) {
        if (!cnpj.matches("\\d{14}")) {
            return false;
        }
        for (int length = 12; length <= 13; length++) {
            int sum = 0;
            for (int i = 0; i < length; i++) {
                // Weights count from the right as 2, 3, up to 9, then restart at 2. For length 12
                // they run 5,4,3,2,9,8,7,6,5,4,3,2.
                sum += (cnpj.charAt(i) - '0') * ((length - 1 - i) % 8 + 2);
            }
            // A remainder of 0 or 1 gives 0; otherwise the digit is 11 minus the remainder. For
            // example, a sum of 101 leaves remainder 2, so the check digit must be 9.
            int checkDigit = sum % 11 < 2 ? 0 : 11 - sum % 11;
            if (cnpj.charAt(length) - '0' != checkDigit) {
                return false;
            }
        }
        return true;
    }
}
