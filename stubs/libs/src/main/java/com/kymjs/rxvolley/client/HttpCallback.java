/*
 * Replacement for RxVolley (com.kymjs.rxvolley:rxvolley:1.1.4, not served by any registry): the request callback;
 * onSuccess gets the response body on the main thread.
 */
package com.kymjs.rxvolley.client;

public abstract class HttpCallback {
    public abstract void onSuccess(String t);
}
