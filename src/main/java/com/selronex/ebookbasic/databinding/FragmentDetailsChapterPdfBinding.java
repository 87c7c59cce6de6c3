/*
 * Declares the typed binding for the fragment_details_chapter_pdf layout, exposing a PDFView and
 * an indicator text view as final fields beside a bindable DetailsChapterPDFVM. The static inflate
 * overloads inflate that layout and bind wraps an existing view. The component-free overloads
 * forward to the deprecated ones with DataBindingUtil's default component, and a concrete subclass
 * implements setViewModel.
 */
package com.selronex.ebookbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterPDFVM;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public abstract class FragmentDetailsChapterPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextViewRegular tvIndicator;

  /**
   * Null until a subclass assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected DetailsChapterPDFVM mViewModel;

  /**
   * Called by the subclass with views cast from its bindings array; _localFieldCount sizes the
   * base class's observed-object table.
   */
  protected FragmentDetailsChapterPdfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PDFView pdfView, TextViewRegular tvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.tvIndicator = tvIndicator;
  }

  public abstract void setViewModel(@Nullable DetailsChapterPDFVM viewModel);

  @Nullable
  public DetailsChapterPDFVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailsChapterPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentDetailsChapterPdfBinding>inflateInternal(inflater, R.layout.fragment_details_chapter_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsChapterPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached.
    return ViewDataBinding.<FragmentDetailsChapterPdfBinding>inflateInternal(inflater, R.layout.fragment_details_chapter_pdf, null, false, component);
  }

  @NonNull
  public static FragmentDetailsChapterPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsChapterPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from the pdf chapter layout, since the result is cast to this
    // type.
    return (FragmentDetailsChapterPdfBinding)bind(component, view, R.layout.fragment_details_chapter_pdf);
  }
}
