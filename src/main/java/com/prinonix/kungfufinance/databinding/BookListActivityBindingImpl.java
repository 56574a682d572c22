/*
 * Implements the list screen binding, combining its own dirty-bit tracking with an included error
 * layout binding that it drives. Setters mark 0x2 (retry callback), 0x4 (book list) and 0x8
 * (resource). 0x10 is the full refresh set by invalidateAll, and 0x1 is raised when layoutError
 * reports a change. executeBindings shows the bottom bar only for a missing or unfollowed book
 * list, feeds the resource to the error layout, shows the init view while the resource state is 1,
 * and then runs the error layout's own bindings. A single retry stub, handed to the error layout
 * on full refresh, forwards to whichever retry callback is current.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;

public class BookListActivityBindingImpl extends BookListActivityBinding implements RetryCallback.Listener {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven binding slots. The view at index 2, the CoordinatorLayout, contains the included
    // layout_network_error_binding, whose binding fills slot 4.
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(2, 
            new String[] {"layout_network_error_binding"},
            new int[] {4},
            new int[] {R.layout.layout_network_error_binding});
    // Views that have ids but no expressions still need indexes, so the base constructor receives
    // them. The list id comes from com.welnetro.buy.R.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_init, 3);
    sViewsWithIds.put(R.id.text_price, 5);
    sViewsWithIds.put(R.id.price, 6);
    sViewsWithIds.put(R.id.buy, 7);
    sViewsWithIds.put(R.id.tool_bar, 8);
    sViewsWithIds.put(com.welnetro.buy.R.id.list, 9);
    sViewsWithIds.put(R.id.playback_controls, 10);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.support.design.widget.CoordinatorLayout mboundView2;
  // variables
  @Nullable
  private final com.welnetro.core.api.RetryCallback mCallback46;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookListActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 11 slots: 0 is the root, 1 layoutBottom, 2 the CoordinatorLayout, 3
    // layoutInit and 4 the layoutError binding, with 5 to 10 taken from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BookListActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for layoutError, whose changes arrive through
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[4]
        , (android.view.View) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.support.v7.widget.Toolbar) bindings[8]
        );
    this.layoutBottom.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.support.design.widget.CoordinatorLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback46 = new RetryCallback(this, 1);
    // Runs after mCallback46 is assigned, because the first pass it schedules hands that callback
    // to layoutError under bit 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10 alone, which every test in executeBindings includes, and also invalidates
        // layoutError so both refresh fully.
        mDirtyFlags = 0x10L;
    }
    layoutError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so a caller sees pending bindings for the
    // whole screen.
    if (layoutError.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable ids: 17 = retryCallback, 126 = bookList, 3 = resource
    if (17 == variableId) {
      setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
    }
    else if (126 == variableId) {
      setBookList((com.prinonix.kungfufinance.bean.BookList) variable);
    }
    else if (3 == variableId) {
      setResource((com.welnetro.core.model.Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
    this.mRetryCallback = RetryCallback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  public void setBookList(@Nullable com.prinonix.kungfufinance.bean.BookList BookList) {
    this.mBookList = BookList;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner down to the included binding.
    layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the layoutError binding, is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
    // field id 0 stands for any property change
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      // Returning true reports the change as handled, so a rebind is requested.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock so that changes made during this pass set
      // new bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
    com.prinonix.kungfufinance.bean.BookList bookList = mBookList;
    com.welnetro.core.model.Resource resource = mResource;
    boolean resourceLoading = false;
    boolean bookListNotFollowed = false;
    int resourceState = 0;
    boolean resourceStateEquals1 = false;

    // 0x14 is book list or a full refresh. Example: a null bookList gives true, followed false
    // gives true and followed true gives false, so the bottom bar hides only for a followed list.
    if ((dirtyFlags & 0x14L) != 0) {

            // read (bookList != null) ? !bookList.followed : true
        bookListNotFollowed = (bookList != null) ? !bookList.isFollowed() : true;
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // 0x18 is resource or a full refresh. With resource null the state stays 0, so
        // resourceLoading is false and the init view is hidden.
        if (resource != null) {
                // read resource.state
            resourceState = resource.getState();
        }

                // read resource.state == 1
            resourceStateEquals1 = (resourceState) == (1);
    }


        // read (resource.state == 1) ? true : false
        resourceLoading = (resourceStateEquals1) ? (true) : (false);
    // batch finished
    if ((dirtyFlags & 0x14L) != 0) {

        com.welnetro.core.binding.BindingAdapters.showHide(this.layoutBottom, bookListNotFollowed);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The retry stub is set only on full refresh, since the same stub object is kept for the
        // binding's lifetime.
        this.layoutError.setCallback(mCallback46);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.layoutError.setResource(resource);
        // layoutInit is shown only when resource.state equals 1; any other state hides it.
        com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceLoading);
    }
    // Runs layoutError's pending bindings after its inputs are set, so the error layout updates in
    // this same pass.
    executeBindingsOn(layoutError);
  }
  // Listener Stub Implementations
  public final void _internalCallbackRetry(int callbackArg_0){
    // localize variables for thread safety
    // retryCallback != null
    boolean retryCallbackJavaLangObjectNull = false;
    // retryCallback
    com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;


    // Reads mRetryCallback when the retry fires, so a callback set after binding is the one
    // invoked. With none set, the retry does nothing.
    retryCallbackJavaLangObjectNull = (retryCallback) != (null);
    if (retryCallbackJavaLangObjectNull) {

        retryCallback.retry();
    }
  }
}
