/*
 * Immutable value holding the chat server address as one string.
 */
package com.vellarix.common.bean;

import lombok.*;

@Value
public class ConfigBean {
    String chatserver;
}
