/*
 * Plain stand-in for RongCloud IMLib 2.x (cn.rongcloud.sdk:im_lib, not in the build's repositories):
 * a text message's content.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {

    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }
}
