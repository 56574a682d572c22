/*
 * Binds a Daily item into a list row. It formats the item's view count, and its audio type with
 * the author name, through string resources, then writes those two texts and the title into three
 * text views. Construction maps the inflated view tree into a seven-slot array, stores the views
 * and marks everything dirty. setItem records the item and sets a dirty bit, and executeBindings
 * later reads and clears the bits under the object's lock before writing the views. Bit 0x1 means
 * the item changed and 0x2 means a full refresh.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class DailyItemNewBindingImpl extends DailyItemNewBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, each mapped to its slot in the
        // bindings array. Slots 4 to 6 are filled by id lookup, while slots 0 to 3 are the views
        // found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play, 4);
        sViewsWithIds.put(R.id.play_status, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DailyItemNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 7 views, one per slot index,
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DailyItemNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views. The root
        // then gets its own tag from setRootTag so the binding can be found from the view.
        this.author.setTag(null);
        this.listenerCount.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, replacing the all-ones value the dirty field starts with, so
        // the first pass writes every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending item bit is folded into the full refresh, which
        // the 0x3 mask in executeBindings covers anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, item or full refresh, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Daily) variable);
        }
        else {
            // Unknown ids return false so a caller setting variables generically can tell this
            // layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Daily Item) {
        // The field is written before the bit is set, so a binding pass that sees the bit reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 1 that the item changed, then schedules a rebind instead
        // of writing the views on this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists and no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setItem arriving during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.Daily item = mItem;
        // Value of R.string.type_author -> STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__1_0
        java.lang.String STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__1_0 = null;
        // Value of R.string.read_count -> R.string.read_count_STR_FMT_Object_0
        java.lang.String R_string_read_count_STR_FMT_Object_0 = null;
        // Value of item.viewCount -> item_viewCount
        int item_viewCount = 0;
        // Value of item.audioTypeVal -> item_audioTypeVal
        java.lang.String item_audioTypeVal = null;
        // Value of item.title -> item_title
        java.lang.String item_title = null;
        // Value of item.authorName -> item_authorName
        java.lang.String item_authorName = null;

        // 0x3 fires on an item change or a full refresh. With a null item the defaults still go
        // through the resources, so read_count is formatted with 0, type_author with two nulls,
        // and the title gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                item_title = item.getTitle();
                item_authorName = item.getAuthorName();
                item_viewCount = item.getViewCount();
                item_audioTypeVal = item.getAudioTypeVal();
            }

            R_string_read_count_STR_FMT_Object_0 = listenerCount.getResources().getString(R.string.read_count, item_viewCount);
            // type_author takes the audio type first and the author name second, so a Daily with
            // audioTypeVal "A" and authorName "B" passes the arguments ("A", "B").
            STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__1_0 = author.getResources().getString(R.string.type_author, item_audioTypeVal, item_authorName);
        }

        // Update all of the views
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.author, STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__1_0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.listenerCount, R_string_read_count_STR_FMT_Object_0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, item_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
