/*
 * Turns one RxJava request into two callbacks: success with the value, or failure with an HLError.
 * When built with showLoading and a context, a dialog that can't be cancelled shows from onStart
 * until onNext, onError or onComplete. hideLoading checks isShowing, so the dismiss that
 * onComplete makes after onNext does nothing. Errors that are not HLError already are wrapped, so
 * failure always gets a message.
 */
package com.vallatia.nest.stuff;

import android.app.Dialog;
import android.content.Context;

import com.vallatia.nest.R;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Receives one request's result: success with the value, or failure with the error as an HLError.
 * With showLoading, a loading dialog shows until the result comes.
 */
public abstract class HLSubscriber<T> extends DisposableSubscriber<T> {
    private Dialog loading;

    public HLSubscriber() {
    }

    public HLSubscriber(Context context, boolean showLoading) {
        // Without a context no dialog is made; loading stays null, and every show and hide is
        // skipped.
        if (showLoading && context != null) {
            loading = new Dialog(context, R.style.LoadingDialog);
            loading.setContentView(R.layout.dialog_progress);
            loading.setCancelable(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (loading != null) {
            loading.show();
        }
    }

    @Override
    public void onNext(T t) {
        hideLoading();
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        failure(e instanceof HLError ? (HLError) e : new HLError(e));
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    protected abstract void success(T t);

    protected abstract void failure(HLError error);
}
