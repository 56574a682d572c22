/*
 * Implements the item row binding by recording which inputs changed in a bit mask and applying
 * only the affected view updates when executeBindings runs. Each setter stores its value, sets its
 * own bit (item 0x1, subed 0x2, state 0x4) under the object lock and requests a rebind.
 * invalidateAll sets 0x8, which every test in executeBindings includes, so it forces a full
 * refresh. executeBindings copies and clears the mask, derives the title, formatted duration, name
 * colour and visibility flags, and then writes them to the views found through the six-slot array
 * built by mapBindings.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.utils.TimeUtils;

public class BookItemItemBindingImpl extends BookItemItemBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the root view and fills a six-slot array. As the private constructor casts
   * them, index 0 is the root RelativeLayout, then name, time, downloadState, tryOut and, at index
   * 5, more.
   */
  public BookItemItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BookItemItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // below always reports no change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.support.v7.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Each view's tag is cleared once the array has been built, and setRootTag then tags the root
    // with this binding.
    this.downloadState.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.more.setTag(null);
    this.name.setTag(null);
    this.time.setTag(null);
    this.tryOut.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x8 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 on its own already selects every update in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable ids: 1 = item, 122 = subed, 98 = state
    if (1 == variableId) {
      setItem((com.prinonix.kungfufinance.bean.BatchDownloadItem) variable);
    }
    else if (122 == variableId) {
      setSubed((boolean) variable);
    }
    else if (98 == variableId) {
      setState((String) variable);
    }
    else {
      // An unknown id returns false so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.prinonix.kungfufinance.bean.BatchDownloadItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding see the property change, and requestRebind schedules
    // executeBindings rather than running it immediately.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setSubed(boolean Subed) {
    this.mSubed = Subed;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  public void setState(@Nullable String State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means a setter called during the rest of this
      // pass sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinonix.kungfufinance.bean.BatchDownloadItem item = mItem;
    boolean subed = mSubed;
    java.lang.String state = mState;
    java.lang.String timeText = null;
    boolean itemTryOut = false;
    int nameColor = 0;
    java.lang.String callTitle = null;
    int itemAudioLength = 0;
    boolean stateNotEmpty = false;
    boolean subedOrItemTryOut = false;
    boolean itemTryOutAndNotSubed = false;

    // 0xb is item, subed or a full refresh, since the name colour and the tryOut label depend on
    // both item and subed.
    if ((dirtyFlags & 0xbL) != 0) {
        // 0x9 narrows this to item or a full refresh, because title and duration use only item.
        // With item null, the title stays null and the length 0 is formatted as
        // formatMillisecond(0).
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.title
                callTitle = item.getTitle();
                // read item.audioLength
                itemAudioLength = item.getAudioLength();
            }
            // read TimeUtils.formatMillisecond(item.audioLength * 1000)
            timeText = TimeUtils.formatMillisecond(itemAudioLength * 1000);
        }
        // tryOut is read outside the 0x9 block because a subed-only change (mask 0x2) still needs
        // its current value. Example: subed false and tryOut true make the name black and show the
        // tryOut label. subed true hides the label and keeps black. Both false give color_666666.
        if (item != null) {
            // read item.tryOut
            itemTryOut = item.isTryOut();
        }
        // read subed || item.tryOut
        subedOrItemTryOut = subed || itemTryOut;
        // read (subed || item.tryOut) ? R.color.black : R.color.color_666666
        nameColor = getColorFromResource(this.name, (subedOrItemTryOut) ? (R.color.black) : (R.color.color_666666));
        // read item.tryOut && !subed
        itemTryOutAndNotSubed = itemTryOut && !subed;
    }
    // 0xc is state or a full refresh. A null or empty state hides downloadState while its text is
    // still set.
    if ((dirtyFlags & 0xcL) != 0) {
        // read !TextUtils.isEmpty(state)
        stateNotEmpty = !TextUtils.isEmpty(state);
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.downloadState, state);
        com.welnetro.core.binding.BindingAdapters.showHide(this.downloadState, stateNotEmpty);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // more is visible only while subed is true.
        com.welnetro.core.binding.BindingAdapters.showHide(this.more, subed);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.name, callTitle);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.name.setTextColor(nameColor);
        com.welnetro.core.binding.BindingAdapters.showHide(this.tryOut, itemTryOutAndNotSubed);
    }
  }
}
