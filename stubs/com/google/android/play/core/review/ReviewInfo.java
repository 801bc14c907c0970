// Stand-in for the Play Core library (com.google.android.play:core), in-app review part.
package com.google.android.play.core.review;

/** A granted review flow, handed from requestReviewFlow to launchReviewFlow. */
public final class ReviewInfo {
    ReviewInfo() {
    }
}
