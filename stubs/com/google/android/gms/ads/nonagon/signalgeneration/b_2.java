// Stand-in for appcompat's submenu hover runnable, which the build placed under this ads name: when
// the pointer rests on an item, the levels after the hovered one close and the item's submenu
// opens. The stand-in menus show no popups, so there is nothing to close or open.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class b_2 implements Runnable {
    public final Object owner;
    public final j.e next;
    public final j.o_2 item;
    public final j.l_2 menu;
    public final int kind;

    public b_2(Object owner, j.e next, j.o_2 item, j.l_2 menu, int kind, boolean flag) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
