/*
 * Declares the typed binding for the feedback form layout. It holds five final view fields, which
 * the concrete subclass sets once in its constructor, so they can be used as soon as a factory
 * returns. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_feedback.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selronex.ebookbasic.R;

/**
 * Typed view holder for fragment_feedback. It has no variables; the fragment reads the fields.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSubject;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the view arguments
   * come from the slots its constructor reads.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText edtContent, EditText edtEmail, EditText edtName,
      EditText edtSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtContent = edtContent;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtSubject = edtSubject;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root, when given, also supplies
    // the layout params.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached, so the caller must add it to a parent
    // itself.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated fragment_feedback tree; the cast is needed because the
    // base bind returns a plain ViewDataBinding.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
