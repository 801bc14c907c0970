// Stand-in for the Play Core library (com.google.android.play:core), tasks part.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
