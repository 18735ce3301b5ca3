/*
 * Builds a feedback form with an editable text field, a group of five radio options, a back image
 * and a clickable text view. onCreate checks that all these views exist and keeps the needed ones
 * in binding. It then gets a ServiceHolderViewModel and hands clicks and option changes to
 * FeedbackClickListener and OptionCheckedListener instances holding this activity.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseActivity;

import com.didi.drouter.annotation.Router;

import app.callback.FeedbackClickListener;
import app.callback.OptionCheckedListener;

import app.clean2.ServiceHolderViewModel;

import app.clean.databinding.MatrixInverter;

@Router(path = "/activity/feedback")
public class FeedbackActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Keeps the root ScrollView plus the TextView, EditText, ImageView and RadioGroup. The five
     * option buttons are only checked for presence and are reached through the group.
     */
    public MatrixInverter binding;
    public ServiceHolderViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_feedback, (ViewGroup) null, false);
        // viewId is reassigned before each lookup, so the exception at the end names the resource
        // that was missing.
        int viewId = R.id.btn;
        TextView textView = (TextView) b_2.v(viewId, view);
        if (textView != null) {
            viewId = R.id.et;
            EditText editText = (EditText) b_2.v(viewId, view);
            if (editText != null) {
                viewId = R.id.iv_back;
                ImageView imageView = (ImageView) b_2.v(viewId, view);
                if (imageView != null) {
                    viewId = R.id.option1;
                    if (((RadioButton) b_2.v(viewId, view)) != null) {
                        viewId = R.id.option2;
                        if (((RadioButton) b_2.v(viewId, view)) != null) {
                            viewId = R.id.option3;
                            if (((RadioButton) b_2.v(viewId, view)) != null) {
                                viewId = R.id.option4;
                                if (((RadioButton) b_2.v(viewId, view)) != null) {
                                    viewId = R.id.option5;
                                    if (((RadioButton) b_2.v(viewId, view)) != null) {
                                        viewId = R.id.rg;
                                        RadioGroup radioGroup = (RadioGroup) b_2.v(viewId, view);
                                        if (radioGroup != null) {
                                            viewId = R.id.tv_title;
                                            if (((TextView) b_2.v(viewId, view)) != null) {
                                                this.binding = new MatrixInverter((ScrollView) view, textView, editText, imageView, radioGroup);
                                                setContentView(view);
                                                // Set before the listeners are attached, so it is
                                                // already available whenever a listener fires.
                                                this.viewModel = (ServiceHolderViewModel) getViewModel(ServiceHolderViewModel.class);
                                                ((ImageView) this.binding.matrix).setOnClickListener(new FeedbackClickListener(this, 0));
                                                ((RadioGroup) this.binding.inverse).setOnCheckedChangeListener(new OptionCheckedListener(this, 0));
                                                ((TextView) this.binding.field).setOnClickListener(new FeedbackClickListener(this, 1));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; viewId holds that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
