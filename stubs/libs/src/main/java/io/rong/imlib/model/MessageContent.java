/*
 * Plain stand-in for RongCloud IMLib 2.x (cn.rongcloud.sdk:im_lib, not in the build's repositories):
 * the content of a message.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
}
