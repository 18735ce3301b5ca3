package app.callback;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.clean.list.ImageAdapter;
import adapter.ImageClickListener;

import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.CompressorActivity;

import callback.CompressListener;

public final class CompressorResultCallback implements CompressListener, ImageClickListener, ActivityResultCallback {

    public final CompressorActivity activity;

    public CompressorResultCallback(CompressorActivity compressorActivity) {
        this.activity = compressorActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int flag = CompressorActivity.defaultState;
        CompressorActivity compressorActivity = this.activity;
        compressorActivity.getClass();
        if (activityResult.getResultCode() == -1 && com.blankj.utilcode.util.s_2.m(compressorActivity.items = activityResult.getData().getParcelableArrayListExtra("extra.data"))) {
            ((ScrollView) compressorActivity.binding.pickerScroll).setVisibility(8);
            ((LinearLayout) compressorActivity.binding.resultLayout).setVisibility(0);
            ImageAdapter imageAdapter = compressorActivity.adapter;
            imageAdapter.images = compressorActivity.items;
            imageAdapter.notifyDataSetChanged();
            compressorActivity.compressFile((FileElement) compressorActivity.items.get(0));
        }
    }
}
