/*
 * Receives log text tagged as either a request or an action entry.
 */
package com.galvevik.sdk.core.mposinterface;

public interface ItfAppendLog {
    public void appendLog(TypeLog type, String content);

    public enum TypeLog {
        request,
        action
    }
}
