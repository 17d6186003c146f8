package app.business;

/**
 * Mutable invite log record whose boxed fields stay null until set; toString prints them as, for
 * example, inviteAction=null.
 */
public class InviteEvent {
    public Integer inviteAction;
    public Integer entryPoint;
    public Boolean hasMultipleNumbers;
    public Boolean numberSelectionShown;

    @Override
    public String toString() {
        return "InviteEvent{inviteAction=" + this.inviteAction + ", entryPoint=" + this.entryPoint + ", hasMultipleNumbers=" + this.hasMultipleNumbers + ", numberSelectionShown=" + this.numberSelectionShown + "}";
    }
}
