/*
 * Concrete binding for the chapter PDF layout: it locates the PDF view and the indicator text,
 * hands them to its parent, keeps a DetailsChapterPDFVM, and binds no expressions. executeBindings
 * only clears the dirty flags, so these views change only when code calls them directly.
 */
package com.selronex.ebookbasic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.selronex.ebookbasic.BR;
import com.selronex.ebookbasic.R;
import com.selronex.ebookbasic.viewmodel.fragment.DetailsChapterPDFVM;
import com.selronex.ebookbasic.widgets.textview.TextViewRegular;

public class FragmentDetailsChapterPdfBindingImpl extends FragmentDetailsChapterPdfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pdf_view, 1);
    // Slot 0 is the root; mapBindings fills a three-slot array.
    sViewsWithIds.put(R.id.tv_indicator, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentDetailsChapterPdfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDetailsChapterPdfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field is reserved at slot 0 for the view model.
    super(bindingComponent, root, 1
        , (PDFView) bindings[1]
        , (TextViewRegular) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the viewModel.null flag; with no expressions, the rebind it requests just clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false and change nothing.
    if (BR.viewModel == variableId) {
      setViewModel((DetailsChapterPDFVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DetailsChapterPDFVM ViewModel) {
    // Only stores the model: it adds no subscription and sets no dirty flag.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DetailsChapterPDFVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DetailsChapterPDFVM ViewModel, int fieldId) {
    // Marks flag 0x1 for an all-properties change on an object registered in slot 0.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears all pending flags without reading the model.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
