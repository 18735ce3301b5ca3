/*
 * Maps the module's layouts to data bindings, but both lookups return null for every layout id and
 * view, so no binding is ever created here.
 */
package com.ralretro.global.dress.ad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the ad module; its layouts use no data binding, so it maps none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding b(int layoutId, View view) {
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }
}
