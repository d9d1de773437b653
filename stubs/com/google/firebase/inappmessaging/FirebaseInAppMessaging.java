// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served): no campaigns reach it, so it never shows a message.
package com.google.firebase.inappmessaging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners and the suppression flag are stored but never read here; the real SDK calls these
 * listeners on message impressions, clicks and dismissals.
 */
public class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    private volatile boolean messagesSuppressed;
    private final List<FirebaseInAppMessagingImpressionListener> impressionListeners = new CopyOnWriteArrayList<>();
    private final List<FirebaseInAppMessagingClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<FirebaseInAppMessagingDismissListener> dismissListeners = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) instance = new FirebaseInAppMessaging();
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        this.messagesSuppressed = suppressed;
    }

    public void addImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        impressionListeners.add(listener);
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public void addDismissListener(FirebaseInAppMessagingDismissListener listener) {
        dismissListeners.add(listener);
    }
}
