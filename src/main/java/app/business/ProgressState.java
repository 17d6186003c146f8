package app.business;

/**
 * 1 submit off, 2 on, 3 input ok, 4 CNPJ invalid, 5 loading, 6 done, 7 opt-out confirm, 8 opt-out
 * progress, 9 submitting, 10 forbidden, 11 application sent, 12 photo privacy.
 */
public class ProgressState {
    public final int state;
    public boolean handled;

    public ProgressState(int state) {
        this.state = state;
    }
}
