/*
 * Implements the answer-detail binding with a bit mask of changed inputs, so each pass of
 * executeBindings applies only the affected view updates. Each setter that drives views stores its
 * value, sets its bit under the instance lock, notifies observers with the matching property id
 * and requests a rebind. executeBindings then snapshots and clears the mask, derives text and
 * visibility values, and pushes them through adapters. The Tweet drives the like count text and
 * the like checkbox, goHome drives the home button, and ShowRoot drives the two comment layouts in
 * opposite senses. The constructor ends with invalidateAll so that the first pass fills every
 * view.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.AskAnswerDetail;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Tweet;
import com.welnetro.fund.R;

public class ActivityAskAnswerDetailBindingImpl extends ActivityAskAnswerDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 through 14 of the bindings array. Slot 0 is the root and slots 1 to
     * 5 are views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor. For example,
        // back at slot 7 becomes the first view argument.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.back, 7);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.title, 8);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.more, 9);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.recycler_view, 10);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_comment, 11);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.say_something, 12);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.send_comment, 13);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.comment_content, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 15-slot array. Slot 0 holds the root layout, tagged views
     * land at their tag number, and ids listed in sViewsWithIds land in their mapped slots.
     */
    public ActivityAskAnswerDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to fields as follows: goHome 1, layoutStartCommentRoot 2, likeIcon 3, likeCount 4,
     * layoutStartComment 5, and the rest come from the id map. Passing 0 local fields means no
     * observable object is watched, which is why onFieldChange returns false.
     */
    private ActivityAskAnswerDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatEditText) bindings[14]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            );
        // Clears the layout tags that mapBindings read to place these views. Only the tagged views
        // and the root carry such tags.
        this.goHome.setTag(null);
        this.layoutStartComment.setTag(null);
        this.layoutStartCommentRoot.setTag(null);
        this.likeCount.setTag(null);
        this.likeIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        // Runs last because it can schedule executeBindings, which reads every field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10. Every block in executeBindings tests a mask that includes
                // it (0x11, 0x14, 0x18), so this one bit forces a full pass over all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag is set, which is the case between a setter or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not use.
     * The boolean branches unbox the Object, so null or a non-Boolean under id 128 or 109 throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setTweet((Tweet) variable);
        }
        else if (105 == variableId) {
            setAskAnswerDetail((AskAnswerDetail) variable);
        }
        else if (128 == variableId) {
            setGoHome((boolean) variable);
        }
        else if (109 == variableId) {
            setShowRoot((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTweet(@Nullable Tweet Tweet) {
        this.mTweet = Tweet;
        synchronized(this) {
            // Flag 0x1 is picked up through the 0x11 mask, which refreshes likeCount and likeIcon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setAskAnswerDetail(@Nullable AskAnswerDetail AskAnswerDetail) {
        this.mAskAnswerDetail = AskAnswerDetail;
    }
    @Override
    public void setGoHome(boolean GoHome) {
        this.mGoHome = GoHome;
        synchronized(this) {
            // Flag 0x4 is picked up through the 0x14 mask, which updates the goHome view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setShowRoot(boolean ShowRoot) {
        this.mShowRoot = ShowRoot;
        synchronized(this) {
            // Flag 0x8 is picked up through the 0x18 mask, which updates both comment layouts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when Tweet is null: a like count of 0 and not liked.
        int androidxDatabindingViewDataBindingSafeUnboxTweetLikeCount = 0;
        com.welnetro.core.model.Tweet Tweet = mTweet;
        boolean goHome = mGoHome;
        boolean ShowRoot = mShowRoot;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxTweetLikeCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTweetIsLiked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowRoot = false;
        boolean layoutStartCommentGoneBoolean = false;
        boolean ShowRootLayoutStartCommentRootGoneBoolean = false;

        // For example, a Tweet with like count 12 that is liked yields the text "12" and a checked
        // box, while a null Tweet yields "0" and an unchecked box.
        if ((dirtyFlags & 0x11L) != 0) {



                if (Tweet != null) {
                    // read Tweet.like_count
                    androidxDatabindingViewDataBindingSafeUnboxTweetLikeCount = Tweet.getLikeCount();
                    // read Tweet.isLiked()
                    androidxDatabindingViewDataBindingSafeUnboxTweetIsLiked = Tweet.isLiked();
                }


                // read String.valueOf(Tweet.like_count)
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxTweetLikeCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxTweetLikeCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (ShowRoot) {
                        // read !ShowRoot
                        dirtyFlags |= 0x40L;
                }
                else {
                        // read !ShowRoot
                        dirtyFlags |= 0x20L;
                }


                // read !ShowRoot
                androidxDatabindingViewDataBindingSafeUnboxShowRoot = !ShowRoot;
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowRoot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // For example, ShowRoot true gives layoutStartComment false and layoutStartCommentRoot
            // true, and ShowRoot false gives the reverse. Exactly one of the two layouts is always
            // passed true.
            if (androidxDatabindingViewDataBindingSafeUnboxShowRoot) {
                layoutStartCommentGoneBoolean = true;
            } else {
                layoutStartCommentGoneBoolean = false;
                }
                ShowRootLayoutStartCommentRootGoneBoolean = ShowRoot;
        }
        // goHome was copied from the field at the top of this method, so the value applied is the
        // one present when the pass began.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.showHide(this.goHome, goHome);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.showHide(this.layoutStartComment, layoutStartCommentGoneBoolean);
            BindingAdapters.showHide(this.layoutStartCommentRoot, ShowRootLayoutStartCommentRootGoneBoolean);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // String.valueOf on the int means a zero count still shows "0" rather than empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxTweetLikeCount);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeIcon, androidxDatabindingViewDataBindingSafeUnboxTweetIsLiked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tweet
        flag 1 (0x2L): askAnswerDetail
        flag 2 (0x4L): goHome
        flag 3 (0x8L): ShowRoot
        flag 4 (0x10L): null
        flag 5 (0x20L): ShowRoot false
        flag 6 (0x40L): ShowRoot true
        flag 7 (0x80L): !ShowRoot false
        flag 8 (0x100L): !ShowRoot true
    flag mapping end*/
}
