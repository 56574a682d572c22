/*
 * Implements the not_followed_fragment binding. Each setter stores its value, sets its own bit in
 * mDirtyFlags (clickable 0x1, detail 0x2, message 0x4) and requests a rebind, while invalidateAll
 * sets 0x8. executeBindings copies and clears the bits under the instance lock, then tests three
 * masks, each combining one variable's bit with 0x8, so a pass touches only the views that depend
 * on what changed. Detail drives the logo, teacher photo and name, and the two counts; clickable
 * enables add; message titles both toolbars.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;

public class NotFollowedFragmentBindingImpl extends NotFollowedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by ID rather than by binding tag: text_teacher goes to slot 9 and list to
        // slot 10, and neither has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.text_teacher, 9);
        sViewsWithIds.put(R.id.list, 10);
    }

    // views
    @NonNull
    private final android.support.design.widget.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public NotFollowedFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // 11 slots, indices 0 to 10, cast by the private constructor into the typed views. The
        // textTeacher view in slot 9 is never written by executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NotFollowedFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.support.v7.widget.Toolbar) bindings[8]
        );
        this.add.setTag(null);
        this.iconTeacher.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memberSize.setTag(null);
        this.postCount.setTag(null);
        this.teacher.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x8, which matches every mask, so the first
        // pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.clickable == variableId) {
            // The value is unboxed, so it must be a non-null Boolean. Unknown ids fall through and
            // return false without touching any state.
            setClickable((boolean) variable);
        } else if (BR.detail == variableId) {
            setDetail((CommunityDetail) variable);
        } else if (BR.message == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickable(boolean Clickable) {
        this.mClickable = Clickable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickable);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable CommunityDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals after the bits are cleared. A setter that runs during the
        // pass therefore sets a new bit and gets another pass.
        boolean clickable = mClickable;
        java.lang.String teacherPhoto = null;
        java.lang.String teacherName = null;
        com.welnetro.community.model.CommunityDetail detail = mDetail;
        java.lang.String detailMemberSize = null;
        java.lang.String detailPostCount = null;
        int detailMemberSizeInt0 = 0;
        int detailPostCountInt0 = 0;
        java.lang.String message = mMessage;
        java.lang.String detailLogo = null;
        com.welnetro.core.model.Teacher detailTeacher = null;

        // 0x9 is the clickable bit 0x1 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            this.add.setEnabled(clickable);
        }
        // 0xa is the detail bit 0x2 plus 0x8. Example: after setMessage alone the flags are 0x4,
        // so this block and the clickable block are skipped and only the titles change.
        if ((dirtyFlags & 0xaL) != 0) {


            // A null detail leaves both counts at 0, and they are still formatted into their
            // strings. Each count uses the resources of the view that shows it, with the integer
            // as the format argument. Logo and teacher stay null.
            if (detail != null) {
                // read detail.memberSize
                detailMemberSizeInt0 = detail.getMemberSize();
                // read detail.postCount
                detailPostCountInt0 = detail.getPostCount();
                // read detail.logo
                detailLogo = detail.getLogo();
                // read detail.teacher
                detailTeacher = detail.getTeacher();
            }


            // read R.string.community_member_size
            detailMemberSize = this.memberSize.getResources().getString(R.string.community_member_size, detailMemberSizeInt0);
            // read R.string.community_post_count
            detailPostCount = this.postCount.getResources().getString(R.string.community_post_count, detailPostCountInt0);


            // A detail without a teacher leaves name and photo null, and those nulls are still
            // passed on below.
            if (detailTeacher != null) {
                // read detail.teacher.name
                teacherName = detailTeacher.getName();
                // read detail.teacher.photo
                teacherPhoto = detailTeacher.getPhoto();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both images get the image_default_1_1 drawable as the third argument, including when
            // their URL is null.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.iconTeacher, teacherPhoto, getDrawableFromResource(this.iconTeacher, R.drawable.image_default_1_1));
            com.welnetro.core.binding.BindingAdapters.bindImage(this.logo, detailLogo, getDrawableFromResource(this.logo, R.drawable.image_default_1_1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberSize, detailMemberSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postCount, detailPostCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacher, teacherName);
        }
        // 0xc is the message bit 0x4 plus 0x8. The same message becomes the title of both the
        // collapsing toolbar and the toolbar.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setTitle(message);
            this.toolBar.setTitle(message);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
