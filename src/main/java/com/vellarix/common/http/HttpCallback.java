/*
 * Callback for an HTTP reply: numeric code, message, and info entries as JSON strings.
 */
package com.vellarix.common.http;

public interface HttpCallback {
    void onSuccess(int code, String msg, String[] info);
}
