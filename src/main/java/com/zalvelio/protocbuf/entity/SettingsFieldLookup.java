/*
 * Returns the top-level message type at position index in the file descriptor from
 * Settings.getDescriptor(); an index out of range throws.
 */
package com.zalvelio.protocbuf.entity;

public final class SettingsFieldLookup {
    public static Object getSettingsEntry(int index) {
        return Settings.getDescriptor().getMessageTypes().get(index);
    }
}
