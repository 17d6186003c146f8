package app.business;

import android.os.Bundle;

import java.util.*;

/**
 * Keeps each outgoing message, its text and extras, per recipient for the server connection,
 * which is not rebuilt here.
 */
public class MessageSender {
    public final Map<String, List<Bundle>> messages = new HashMap<>();

    public void sendText(String text, List recipients, Bundle extras) {
        for (Object recipient : recipients) {
            Bundle message = new Bundle(extras);
            message.putString("text", text);
            getMessages((String)recipient).add(message);
        }
    }

    public List<Bundle> getMessages(String rawJid) {
        return this.messages.computeIfAbsent(rawJid, jid -> new ArrayList<>());
    }
}
