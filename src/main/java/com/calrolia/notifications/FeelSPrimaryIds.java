/*
 * String ids for four primary emotions, kept as static constants on a class whose only instance is
 * INSTANCE.
 */
package com.calrolia.notifications;

public final class FeelSPrimaryIds {
    public static final FeelSPrimaryIds INSTANCE = new FeelSPrimaryIds();

    private FeelSPrimaryIds() {}

    public static final String HAPPY = "happy";
    public static final String SAD = "sad";
    public static final String ANGRY = "angry";
    public static final String BAD = "bad";
}
