/*
 * Base for loaders: observe makes a request subscribe on the io scheduler and deliver its results
 * on the Android main thread, so subscribers can update views directly.
 */
package io.dcloud.H56D4982A.http;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求的基类：在io线程请求，在主线程返回结果
 */
public class ObjectLoader {

    protected <T> Observable<T> observe(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
