// Stand-in for the SMS Retriever library wrapper: the host hands a received SMS in through receive(), standing for the system's SMS broadcast.
package de.donmanfred;

import anywheresoftware.b4a.BA;

public class SMSVerificationwrapper {
    private static SMSVerificationwrapper listening;
    private String message;

    /** Starts listening: the next SMS received goes to this instance. */
    public void Initialize(BA ba, String eventName) {
        message = null;
        listening = this;
    }

    /** The text of the SMS received since listening started, or "---" while none has come. */
    public String getSMSMessage(BA ba) { return message == null ? "---" : message; }

    /** Delivers an SMS (the system's broadcast here) to the instance that is listening. */
    public static void receive(String text) {
        if (listening != null) listening.message = text;
    }
}
