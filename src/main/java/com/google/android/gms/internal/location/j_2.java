/*
 * Rebuilds a WidgetBean from a Parcel. The kind given at construction is stored, but
 * createFromParcel reads a WidgetBean whatever its value. newArray makes WidgetBean arrays of the
 * requested size.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import c.plus.plan.clean.ui.entity.WidgetBean;

import model.WidgetCategory;
import model.WidgetSize;

/**
 * Parcel creator of the app's parcelables, chosen by kind; kind 22 reads a WidgetBean.
 */
public final class j_2 implements Parcelable.Creator {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    /**
     * Reads category, icon, size and provider class in the order WidgetBean writes them; -1 reads
     * back as a null enum.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        WidgetBean bean = new WidgetBean();
        int category = source.readInt();
        // A stored ordinal indexes values(), so 1 reads back as the second category. The enum's
        // constant order must stay as it was when the parcel was written.
        bean.category = category == -1 ? null : WidgetCategory.values()[category];
        bean.iconRes = source.readInt();
        int size = source.readInt();
        bean.size = size == -1 ? null : WidgetSize.values()[size];
        bean.widgetClass = (Class) source.readSerializable();
        return bean;
    }

    @Override
    public final Object[] newArray(int size) {
        return new WidgetBean[size];
    }
}
