/*
 * Callback that reports the end of a file upload with a status and a message.
 */
package io.dcloud.H56D4982A.listener;

public interface OnUploadFileFinishListener {
    void onFinish(boolean status, String msg);
}
