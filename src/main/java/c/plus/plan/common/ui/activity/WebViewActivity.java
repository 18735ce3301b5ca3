package c.plus.plan.common.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.q_2;

import c.plus.plan.common.R;
import c.plus.plan.common.base.BaseActivity;

import com.didi.drouter.annotation.Router;

import databinding.ActivityWebViewBindingImpl;

/**
 * The web page screen that the agreement and policy links open: loads "extra.url" and shows the
 * page's title.
 */
@Router(path = "/web/view/activity")
public class WebViewActivity extends BaseActivity {
    public ActivityWebViewBindingImpl binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = (ActivityWebViewBindingImpl) q_2.h(layoutInflater, R.layout.activity_web_view, null, false, null);
        setContentView(binding.f);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.web.setWebViewClient(new WebViewClient());
        binding.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.tvTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra("extra.url");
        if (url != null) {
            binding.web.loadUrl(url);
        }
    }

    /** A page over its caller: back closes it and returns to the screen that opened it. */
    @Override
    public void onBackPressed() {
        finish();
    }
}
