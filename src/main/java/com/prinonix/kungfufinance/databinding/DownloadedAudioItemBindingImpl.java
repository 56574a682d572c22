/*
 * Implements the audio row binding with dirty bits: bit 1 marks showCheck, bit 2 marks audioPlay
 * and bit 4 marks everything. Each setter stores its value, sets its bit under the object lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the bits and
 * pushes only the affected values into the views. The AudioPlay's title, author, length, size and
 * selection drive the texts and the checkbox state, while showCheck alone drives the checkbox
 * visibility.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.TimeUtils;

public class DownloadedAudioItemBindingImpl extends DownloadedAudioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public DownloadedAudioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and five child views at 1 to 5. With no includes and no
        // id-only views, each view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DownloadedAudioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);

        // Clears the binding tags that mapBindings used to locate these views.
        this.checkbox.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 alone already falls in both update masks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 52 is the "showCheck" variable id, 2 the "audioPlay" one
        boolean variableSet = true;
        // An unknown id returns false. A null value for showCheck throws NullPointerException when
        // the Boolean is unboxed.
        if (52 == variableId) {
            setShowCheck((Boolean) variable);
        } else if (2 == variableId) {
            setAudioPlay((AudioPlay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowCheck(boolean ShowCheck) {
        this.mShowCheck = ShowCheck;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public void setAudioPlay(@Nullable AudioPlay AudioPlay) {
        this.mAudioPlay = AudioPlay;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the bits under the lock, so a setter called during binding leaves
        // its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean ShowCheck = mShowCheck;
        boolean nameTextPlayItem = false;
        String nameTextPlayItem1 = null;
        int PlayItemDuration = 0;
        boolean nameTextPlayItem2 = false;
        String PlayItemAuthor = null;
        String fileLengthFormart = null;
        String timeFormart = null;
        String PlayItemTitle = null;
        AudioPlay AudioPlay = mAudioPlay;
        int PlayItemFileLength = 0;
        String formatMs = null;

        // Mask 5 (showCheck or all) gates checkbox visibility and mask 6 (audioPlay or all) gates
        // the item fields. After setAudioPlay alone the flags are 2, so 2 & 6 = 2 and 2 & 5 = 0,
        // and visibility is left untouched.
        long dirtyFlags1 = dirtyFlags & 5L;
        long dirtyFlags2 = dirtyFlags & 6L;

        if (dirtyFlags2 != 0) {
            // With a null AudioPlay the defaults stand: texts become null, the checkbox is
            // unchecked, and both formatters still run with zero.
            if (AudioPlay != null) {
                PlayItemTitle = AudioPlay.getTitle();
                PlayItemAuthor = AudioPlay.getAuthor();
                PlayItemDuration = AudioPlay.getLength();
                nameTextPlayItem2 = AudioPlay.isSelected();
                PlayItemFileLength = AudioPlay.getAudioSize();
            }


            // The length is multiplied by 1000 before being formatted as milliseconds, so 90
            // becomes 90000.
            formatMs = TimeUtils.formatMillisecond(PlayItemDuration * 1000);
            fileLengthFormart = FileUtils.byte2FitMemorySize(PlayItemFileLength);
            nameTextPlayItem1 = PlayItemTitle;
            // Size shows only for a positive byte count; 0 hides it.
            nameTextPlayItem = PlayItemFileLength > 0;
            timeFormart = formatMs;
        }

        if (dirtyFlags2 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, nameTextPlayItem2);
            TextViewBindingAdapter.setText(this.name, PlayItemAuthor);
            TextViewBindingAdapter.setText(this.size, fileLengthFormart);
            BindingAdapters.showHide(this.size, nameTextPlayItem);
            TextViewBindingAdapter.setText(this.time, timeFormart);
            TextViewBindingAdapter.setText(this.title, nameTextPlayItem1);
        }
        if (dirtyFlags1 != 0) {
            BindingAdapters.showHide(this.checkbox, ShowCheck);
        }
    }
}
