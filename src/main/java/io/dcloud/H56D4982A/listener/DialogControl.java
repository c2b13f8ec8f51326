/*
 * Contract for showing a wait dialog, optionally cancelable and with a message, and for hiding it.
 */
package io.dcloud.H56D4982A.listener;

public interface DialogControl {

    void showWaitDialog(boolean isCanceled);

    void showWaitDialog(boolean isCanceled, String msg);

    void showWaitDialog(boolean isCanceled, int redId);

    void hideWaitDialog();

}
