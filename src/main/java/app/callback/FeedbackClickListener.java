/*
 * Handles the feedback screen's buttons. Mode 0 closes the screen, and any other mode builds a
 * Feedback from the chosen radio option and submits it. The request result flows through
 * ProxyDispatcher into a fresh ResultLiveData, which the activity observes through
 * ObserverDispatcher.
 */
package app.callback;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import c.plus.plan.clean.R;
import c.plus.plan.clean.ui.activity.FeedbackActivity;
import c.plus.plan.common.entity.Feedback;

import util.ResultLiveData;

import app.photo.ObserverDispatcher;

import app.location.ProxyDispatcher;

import impl.CleanApiImpl;

public final class FeedbackClickListener implements View.OnClickListener {

    public final int mode;

    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.mode = i;
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.mode) {
            case 0:
                int flag = FeedbackActivity.DEFAULT_FLAG;
                feedbackActivity.finish();
                return;
            default:
                String str = null;
                // getCheckedRadioButtonId returns -1 when nothing is checked; then no branch
                // matches and the title stays null.
                int checkedRadioButtonId = ((RadioGroup) feedbackActivity.binding.inverse).getCheckedRadioButtonId();
                Feedback feedback = new Feedback();
                feedback.setType(0);
                if (checkedRadioButtonId == R.id.option1) {
                    str = "There are too many Ads.";
                } else if (checkedRadioButtonId == R.id.option2) {
                    str = "Junk scanning is bad.";
                } else if (checkedRadioButtonId == R.id.option3) {
                    str = "Virus Scanning is bad.";
                } else if (checkedRadioButtonId == R.id.option4) {
                    str = "App too often crash.";
                } else if (checkedRadioButtonId == R.id.option5) {
                    // Only the fifth option reads the free-text field into the content; the other
                    // options leave content unset.
                    feedback.setContent(((EditText) feedbackActivity.binding.poly).getText().toString());
                    str = "Others";
                }
                feedback.setTitle(str);
                CleanApiImpl repository = (CleanApiImpl) feedbackActivity.viewModel.service;
                repository.getClass();
                // A new LiveData and a new request are created on every click. Each click
                // therefore sends its own submission and attaches its own observer, bound to the
                // activity's lifecycle.
                ResultLiveData resultLiveData = new ResultLiveData();
                // The type passed to the call is the 0 set above.
                int type = feedback.getType();
                repository.service.submitFeedback(type, feedback).enqueue(new ProxyDispatcher(resultLiveData));
                resultLiveData.observe(feedbackActivity, new ObserverDispatcher(feedbackActivity, 3));
                return;
        }
    }
}
