/*
 * Implements the followed_fragment binding. It tracks which bound values changed in a bit set and,
 * on rebind, pushes only the affected view updates. Setters record a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under a lock, reads the detail fields
 * null-safely, and writes texts, images and visibility. Bit 0x1 stands for detail, 0x2 for message
 * and 0x4 for a full refresh, and each batch of view writes is guarded by a mask holding its own
 * bit plus 0x4.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Teacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowedFragmentBindingImpl extends FollowedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_teacher, 9);
        sViewsWithIds.put(R.id.add, 10);
        sViewsWithIds.put(R.id.alias, 11);
        sViewsWithIds.put(R.id.layout_tab, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.menu, 14);
        sViewsWithIds.put(R.id.menu_tweet, 15);
        sViewsWithIds.put(R.id.article, 16);
        sViewsWithIds.put(R.id.audio, 17);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FollowedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, one slot per view the binding keeps, using the
        // layout's tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FollowedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (FloatingActionButton) bindings[16]
            , (FloatingActionButton) bindings[17]
            , (CollapsingToolbarLayout) bindings[1]
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (TabLayout) bindings[12]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (FloatingActionMenu) bindings[14]
            , (FloatingActionButton) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (Toolbar) bindings[8]
            , (ViewPager) bindings[13]
            );
        // Clears the tags the layout used to find expression-bound views, so the tags don't stay
        // on those views.
        this.collapsingToolbarLayout.setTag(null);
        this.iconTeacher.setTag(null);
        this.layoutAlias.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberSize.setTag(null);
        this.postCount.setTag(null);
        this.teacher.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already matches both update masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is waiting, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((CommunityDetail) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable CommunityDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        // The rebind is scheduled rather than run now, so several setter calls in a row can share
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailLogo = null;
        int detailMemberSize = 0;
        boolean detailAliasItemsNotNull = false;
        java.lang.String detailTeacherPhoto = null;
        java.lang.String postCountText = null;
        java.lang.String memberSizeText = null;
        int detailPostCount = 0;
        java.lang.String detailTeacherName = null;
        List<CommunityDetail.Alias> detailAliasItems = null;
        Teacher detailTeacher = null;
        CommunityDetail detail = mDetail;
        java.lang.String Message = mMessage;

        // 0x5 matches a detail change or a full refresh. For example, setMessage alone leaves 0x2,
        // which skips this batch and only retitles the toolbars.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null detail leaves both counts at 0 and every string null.
                if (detail != null) {
                    // read detail.memberSize
                    detailMemberSize = detail.getMemberSize();
                    // read detail.postCount
                    detailPostCount = detail.getPostCount();
                    // read detail.logo
                    detailLogo = detail.getLogo();
                    // read detail.aliasItems
                    detailAliasItems = detail.getAliasItems();
                    // read detail.teacher
                    detailTeacher = detail.getTeacher();
                }


                // Formatting runs even when detail is null, so the texts then show zero members
                // and zero posts.
                memberSizeText = memberSize.getResources().getString(R.string.community_member_size, detailMemberSize);
                postCountText = postCount.getResources().getString(R.string.community_post_count, detailPostCount);

            // read detail.aliasItems != null
            detailAliasItemsNotNull = detailAliasItems != null;

                // Teacher name and photo stay null when the detail or its teacher is missing.
                if (detailTeacher != null) {
                    // read detail.teacher.name
                    detailTeacherName = detailTeacher.getName();
                    // read detail.teacher.photo
                    detailTeacherPhoto = detailTeacher.getPhoto();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                this.collapsingToolbarLayout.setTitle(Message);
                this.toolBar.setTitle(Message);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // bindImage receives the default 1:1 drawable along with the URL, which is null
                // when the detail or teacher is missing.
                BindingAdapters.bindImage(this.iconTeacher, detailTeacherPhoto, getDrawableFromResource(this.iconTeacher, R.drawable.image_default_1_1));
                BindingAdapters.showHide(this.layoutAlias, detailAliasItemsNotNull);
                BindingAdapters.bindImage(this.logo, detailLogo, getDrawableFromResource(this.logo, R.drawable.image_default_1_1));
                TextViewBindingAdapter.setText(this.memberSize, memberSizeText);
                TextViewBindingAdapter.setText(this.postCount, postCountText);
                TextViewBindingAdapter.setText(this.teacher, detailTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
