/*
 * A feedback form that reads the name, email, subject and content, checks them in that order and
 * sends them through RequestManager once all four pass. BaseFragmentBinding inflates the layout
 * named by getLayoutInflate and passes the binding to setViewDataBinding. initView then wires the
 * Send button. Email errors and the send result appear as snackbars on MainActivity, and onResume
 * sets the toolbar title and icon for this screen.
 */
package com.selronex.ebookbasic.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.base.view.BaseFragmentBinding;
import com.selronex.ebookbasic.base.vm.BaseViewModel;
import com.selronex.ebookbasic.databinding.FragmentFeedbackBinding;
import com.selronex.ebookbasic.modelmanager.RequestManager;
import com.selronex.ebookbasic.network.ApiManager;
import com.selronex.ebookbasic.network.ApiResponse;
import com.selronex.ebookbasic.util.StringUtil;
import com.selronex.ebookbasic.view.activity.MainActivity;

public class FragmentFeedback extends BaseFragmentBinding {

    /**
     * Filled in by setViewDataBinding; initView and send read the fields through it.
     */
    private FragmentFeedbackBinding binding;

    public static FragmentFeedback newInstance() {
        Bundle bundle = new Bundle();
        FragmentFeedback fragment = new FragmentFeedback();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No view model backs this screen; send reads the fields straight from the binding.
        return null;
    }

    @Override
    protected void setViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (FragmentFeedbackBinding) viewDataBinding;
    }

    @Override
    protected void initView(View view) {
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    protected void initialize() {
    }

    /**
     * Only the first failing check is reported. For example, a valid name with a bad email shows
     * the invalid-email snackbar, and the subject and content are never checked.
     */
    private void send() {
        String name = binding.edtName.getText().toString();
        String email = binding.edtEmail.getText().toString();
        String subject = binding.edtSubject.getText().toString();
        String content = binding.edtContent.getText().toString();
        if (!StringUtil.isGoodField(name)) {
            showFieldTooShort(R.string.name);
        } else if (!StringUtil.isValidEmail(email)) {
            ((MainActivity) self).showSnackBar(R.string.msg_invalid_email);
        } else if (!StringUtil.isGoodField(subject)) {
            showFieldTooShort(R.string.subject);
        } else if (!StringUtil.isGoodField(content)) {
            showFieldTooShort(R.string.content);
        } else {
            // The fields are not cleared after a send, so each valid click sends the same feedback
            // again.
            RequestManager.getSendFeedBack(self, name, email, subject, content, new ApiManager.CompleteListener() {
                @Override
                public void onSuccess(ApiResponse response) {
                    ((MainActivity) self).showSnackBar(R.string.msg_feedback_sent);
                }

                @Override
                public void onError(String message) {
                    ((MainActivity) self).showSnackBar(R.string.error);
                }
            });
        }
    }

    private void showFieldTooShort(int labelId) {
        // The label resource is turned into text and placed into msg_field_too_short; for example,
        // a short subject reports with the subject label.
        Snackbar.make(view, getString(R.string.msg_field_too_short, getString(labelId)), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, so the shared toolbar shows the feedback title and
        // icon again after another screen has changed them.
        super.onResume();
        ((MainActivity) self).setToolbarTitle(R.string.feedback);
        ((MainActivity) self).showIconToolbar();
    }
}
