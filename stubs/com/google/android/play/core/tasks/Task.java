// Stand-in for the Play Core library (com.google.android.play:core), tasks part.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A task that succeeds with the given result. It completes later, on the main looper, and then
 * tells every listener added before or after that.
 */
public class Task<ResultT> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<ResultT>> listeners = new ArrayList<>();
    private final ResultT result;
    private boolean complete;

    public Task(ResultT result) {
        this.result = result;
        handler.post(() -> {
            complete = true;
            for (OnCompleteListener<ResultT> listener : listeners) {
                listener.onComplete(this);
            }
            listeners.clear();
        });
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        if (complete) {
            handler.post(() -> listener.onComplete(this));
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public boolean isSuccessful() {
        return complete;
    }

    public ResultT getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }
}
