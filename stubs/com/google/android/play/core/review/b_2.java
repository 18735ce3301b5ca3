// Stands in for Play Core's ReviewManager under its short name: holds its review service.
package com.google.android.play.core.review;

public final class b_2 {
    public final e a;

    public b_2(e service) {
        this.a = service;
    }
}
