// Stand-in for the build's com.google.android.exoplayer2.m_2: the outcome of choosing between a
// module's local (a) and remote (b) versions; c is 0 for none, -1 for local, 1 for remote.
package com.google.android.exoplayer2;

public final class m_2 {
    public int a;
    public int b;
    public int c;
}
