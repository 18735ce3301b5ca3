/*
 * Shows one FileElement, passed under extra.file.element, in a data-bound layout under a
 * transparent status bar, with a click listener on the thumb view. The element is pushed into the
 * generated binding by hand, and a rebind is requested at the end of onCreate.
 */
package c.plus.plan.clean.ui.activity;

import click.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.q_2;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;

import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;

import app.clean.databinding.FileThumbBinding;
import app.clean.databinding.FileThumbBindingImpl;

@Router(path = "/activity/image/preview")
public class ImagePreviewActivity extends BaseSplashAdActivity {
    public static final int DEFAULT_INT = 0;
    public FileThumbBinding binding;
    public FileElement fileElement;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = (FileThumbBinding) q_2.h(layoutInflater, R.layout.activity_image_perview, null, false, null);
        setContentView(binding.f);
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the intent has no such extra, and the binding then receives null.
            fileElement = (FileElement) intent.getParcelableExtra("extra.file.element");
        }
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(c.plus.plan.common.R.color.white);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        binding.thumb.setOnClickListener(new ViewClickListener(this, 7));
        // Hand the element to the binding, mark it dirty and request a rebind
        FileThumbBindingImpl bindingImpl = (FileThumbBindingImpl) binding;
        bindingImpl.fileElement = fileElement;
        // The flag is set under the binding's own lock, the same lock that generated data-binding
        // code uses to guard its dirty flags.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(6);
        bindingImpl.k();
    }
}
