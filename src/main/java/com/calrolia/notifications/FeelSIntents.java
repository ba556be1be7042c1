/*
 * Shared string constants for the intent actions and extras used by the notification code. They
 * cover a quick check-in action with an emotion-id extra, actions named for history, breathing,
 * wheel and primary, and a primary-emotion-id extra.
 */
package com.calrolia.notifications;

public final class FeelSIntents {
    /**
     * The constants are static, so this single INSTANCE carries no state of its own.
     */
    public static final FeelSIntents INSTANCE = new FeelSIntents();

    private FeelSIntents() {}

    public static final String ACTION_QUICK_CHECK_IN = "com.calrolia.action.QUICK_CHECK_IN";
    /**
     * Key for the emotion id sent with ACTION_QUICK_CHECK_IN; the sender and the reader must use
     * this same string.
     */
    public static final String EXTRA_QUICK_EMOTION_ID = "quick_emotion_id";

    public static final String ACTION_OPEN_HISTORY = "com.calrolia.action.OPEN_HISTORY";
    public static final String ACTION_OPEN_BREATHING = "com.calrolia.action.OPEN_BREATHING";
    public static final String ACTION_OPEN_WHEEL = "com.calrolia.action.OPEN_WHEEL";
    public static final String ACTION_OPEN_PRIMARY = "com.calrolia.action.OPEN_PRIMARY";

    public static final String EXTRA_PRIMARY_EMOTION_ID = "primary_emotion_id";
}
