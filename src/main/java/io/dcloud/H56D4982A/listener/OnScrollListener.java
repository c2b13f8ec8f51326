/*
 * Callback that receives an int on scroll and returns a boolean.
 */
package io.dcloud.H56D4982A.listener;

public interface OnScrollListener {
    boolean onScroll(int next);
}
