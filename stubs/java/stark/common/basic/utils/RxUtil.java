/*
 * Stand-in for the stark.common framework: runs doBackground on RxJava's io scheduler and hands
 * each value that it emits to accept on the main thread (RxAndroid). A null value is handed on
 * too: the app's callers emit null for "nothing was saved".
 */
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                callback.doBackground(new MainThreadEmitter<>(callback));
            } catch (RuntimeException e) {
                Log.e("RxUtil", "background work failed", e);
            }
        });
    }

    private static class MainThreadEmitter<T> implements ObservableEmitter<T> {
        private final Callback<T> mCallback;
        private volatile boolean mDone;

        MainThreadEmitter(Callback<T> callback) {
            mCallback = callback;
        }

        @Override
        public void onNext(T value) {
            if (!mDone) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> mCallback.accept(value));
            }
        }

        @Override
        public void onError(Throwable error) {
            mDone = true;
            Log.e("RxUtil", "background work failed", error);
        }

        @Override
        public void onComplete() {
            mDone = true;
        }

        @Override
        public boolean tryOnError(Throwable error) {
            onError(error);
            return true;
        }

        /**
         * Both this and setCancellable ignore what they are given, so this stub never disposes or
         * cancels anything when the work ends. RxJava's own Observable.create emitter disposes
         * such a resource once it terminates or is disposed.
         */
        @Override
        public void setDisposable(Disposable disposable) {
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
        }

        @Override
        public boolean isDisposed() {
            return mDone;
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }
    }
}
