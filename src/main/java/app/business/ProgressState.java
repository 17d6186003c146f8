package app.business;

/**
 * One step of a directory flow: 1 submit off, 2 submit on, 3 input ok, 4 CNPJ invalid, 5 loading
 * dialog, 6 done/hide, 7 opt-out confirm, 8 opt-out progress, 9 submitting, 10 forbidden, 11
 * application sent, 12 photo privacy. The first observer that acts on it sets handled.
 */
public class ProgressState {
    public final int state;
    public boolean handled;

    public ProgressState(int state) {
        this.state = state;
    }
}
