/*
 * Plain stand-in for RongCloud IMLib 2.x (cn.rongcloud.sdk:im_lib, not in the build's repositories):
 * a received message: sender, content and sent time.
 */
package io.rong.imlib.model;

public class Message {

    private final String senderUserId;
    private final MessageContent content;
    private final long sentTime;

    public Message(String senderUserId, MessageContent content, long sentTime) {
        this.senderUserId = senderUserId;
        this.content = content;
        this.sentTime = sentTime;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }
}
