// Stands in for Play Core's ReviewException (Play Core is not on the class path): a review request
// that failed with an error code.
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException(int errorCode) {
        super("Review Error(" + errorCode + ")");
    }
}
