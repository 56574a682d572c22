/*
 * Copies one Tweet into the views of tweet_base_item. The constructor maps the inflated tree into
 * a 23-slot array, fills the base-class fields and two private views from it, clears the tags of
 * the views the bindings write, and schedules a first pass with invalidateAll. setItem stores the
 * tweet, sets bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags
 * under the instance lock, derives every displayed value from the tweet in one sweep, and writes
 * them through BindingAdapters and the framework adapters. A null tweet is accepted and binds
 * default values.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class TweetBaseItemBindingImpl extends TweetBaseItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 13 to 22 of the bindings array. These views are found by id, and
        // executeBindings writes none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacher_sign, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.comment_list, 15);
        sViewsWithIds.put(R.id.comment1, 16);
        sViewsWithIds.put(R.id.comment2, 17);
        sViewsWithIds.put(R.id.comment3, 18);
        sViewsWithIds.put(R.id.community_guideline2, 19);
        sViewsWithIds.put(R.id.community_guideline3, 20);
        sViewsWithIds.put(R.id.share_count, 21);
        sViewsWithIds.put(R.id.comment_image, 22);
    }
    /**
     * All bits are set at construction, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0. Here only its tag is cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Image view in slot 3 that shows the user's vipIcon. It has no public field.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView3;

    public TweetBaseItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: slots 0 to 12 hold the views the bindings write, and slots 13 to
        // 22 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TweetBaseItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot maps to one field, for example slot 1 is photo, 2 is name, 4 is time, 11 is
        // commentCount and 12 is like. Every slot number must agree with the layout's mapping, or
        // the cast fails or the wrong view gets bound.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.Guideline) bindings[19]
            , (android.support.constraint.Guideline) bindings[20]
            , (android.widget.FrameLayout) bindings[14]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[21]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            );
        // Views located through their tags during mapping have those tags cleared once mapping is
        // done.
        this.commentCount.setTag(null);
        this.communityConstraintlayout3.setTag(null);
        this.essence.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.seeAll.setTag(null);
        this.shareImage.setTag(null);
        this.sourceImage.setTag(null);
        this.time.setTag(null);
        // Tags the root with this binding so a later lookup through the root view returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind, so the views show default values even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the item bit. Both fall inside the 0x3
                // mask that executeBindings tests, so either one triggers a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the leftover bits of the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. Other ids return false so the caller knows this layout has no
        // such variable.
        if (BR.item == variableId) {
            setItem((com.welnetro.core.model.Tweet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.core.model.Tweet Item) {
        // The field is written before the flag is set. notifyPropertyChanged informs listeners of
        // the bindable item, and requestRebind schedules the pass that applies it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock. A setItem that arrives while the writes below
        // run sets 0x1 again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.model.Tweet Item = mItem;
        boolean ItemForbidShare = false;
        java.lang.String ItemUserPhoto = null;
        java.lang.String restTime = null;
        boolean boolean$Item$hot = false;
        com.welnetro.core.model.SourceInfo ItemSourceInfo = null;
        com.welnetro.core.user.User ItemUser = null;
        int likeCount = 0;
        int commentCount = 0;
        boolean boolean$Item$hideBottom = false;
        java.lang.String sourceInfoMessage = null;
        java.lang.String String$Item$commentCount = null;
        java.lang.String sourceInfoPath = null;
        boolean boolean$sourceInfoPath$$$isEmpty = false;
        java.lang.String Item$likeCount = null;
        long ItemTime = 0;
        boolean Item$commentCount$boolean$commentCountInt$_3 = false;
        java.lang.String sourceInfoImage = null;
        android.graphics.drawable.Drawable shareImageDrawable = null;
        java.lang.String ItemUserVipIcon = null;
        boolean Item$hideBottom$$$isFalse = false;
        java.lang.String ItemUserName = null;
        boolean boolean$sourceInfoImage$$$isEmpty = false;
        boolean boolean$sourceInfoMessage$$$isEmpty = false;
        boolean sourceInfoImageisEmpty = false;
        boolean sourceInfoMessage$$isEmpty = false;
        boolean callItemForbidShareFalseTrue = false;
        boolean Item$liked = false;

        // Every value depends only on the item, so a single 0x3 test covers the whole computation.
        // With Item null every local keeps its default: counts 0, strings null, booleans false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.user
                    ItemUser = Item.getUser();
                    // read Item.sourceInfo
                    ItemSourceInfo = Item.getSourceInfo();
                    // read Item.time
                    ItemTime = Item.getTime();
                    // read Item.likeCount
                    likeCount = Item.getLikeCount();
                    // read Item.hideBottom
                    boolean$Item$hideBottom = Item.isHideBottom();
                    // read Item.hot
                    boolean$Item$hot = Item.isHot();
                    // read Item.forbidShare
                    ItemForbidShare = Item.isForbidShare();
                    // read Item.commentCount
                    commentCount = Item.getCommentCount();
                    // read Item.liked
                    Item$liked = Item.isLiked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemForbidShare) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // User and sourceInfo are read only when non-null, so a tweet without a user
                // leaves name, photo and vipIcon as null.
                if (ItemUser != null) {
                    // read Item.user.vipIcon
                    ItemUserVipIcon = ItemUser.getVipIcon();
                    // read Item.user.photo
                    ItemUserPhoto = ItemUser.getPhoto();
                    // read Item.user.name
                    ItemUserName = ItemUser.getName();
                }
                if (ItemSourceInfo != null) {
                    // read Item.sourceInfo.message
                    sourceInfoMessage = ItemSourceInfo.getMessage();
                    // read Item.sourceInfo.image
                    sourceInfoImage = ItemSourceInfo.getImage();
                    // read Item.sourceInfo.path
                    sourceInfoPath = ItemSourceInfo.getPath();
                }

            // Called even with no item, in which case ItemTime is 0.
            restTime = com.welnetro.core.utils.TimeUtils.getRestTime(ItemTime);

                // read String.valueOf(likeCount)
                Item$likeCount = java.lang.String.valueOf(likeCount);
                // read !Item.hideBottom
                Item$hideBottom$$$isFalse = !boolean$Item$hideBottom;
                // read Item.forbidShare ? getDrawableFromResource(shareImage, R.drawable.community_no_share_gray) : getDrawableFromResource(shareImage, R.drawable.community_share_gray)
                shareImageDrawable = (ItemForbidShare) ? (getDrawableFromResource(shareImage, R.drawable.community_no_share_gray)) : (getDrawableFromResource(shareImage, R.drawable.community_share_gray));
                // read Item.forbidShare ? false : true
                callItemForbidShareFalseTrue = !ItemForbidShare;
                // read Item.commentCount > 3
                Item$commentCount$boolean$commentCountInt$_3 = (commentCount > 3);
                // read String.valueOf(Item.commentCount)
                String$Item$commentCount = java.lang.String.valueOf(commentCount);

                // read TextUtils.isEmpty(sourceInfoMessage)
                sourceInfoMessage$$isEmpty = android.text.TextUtils.isEmpty(sourceInfoMessage);
                // read TextUtils.isEmpty(sourceInfoImage)
                sourceInfoImageisEmpty = android.text.TextUtils.isEmpty(sourceInfoImage);
                // read !TextUtils.isEmpty(sourceInfoPath)
                boolean$sourceInfoPath$$$isEmpty = !android.text.TextUtils.isEmpty(sourceInfoPath);
                // read !TextUtils.isEmpty(sourceInfoImage)
                boolean$sourceInfoImage$$$isEmpty = !sourceInfoImageisEmpty;
                // read !TextUtils.isEmpty(sourceInfoMessage)
                boolean$sourceInfoMessage$$$isEmpty = !sourceInfoMessage$$isEmpty;
        }
        // Worked case: a commentCount of 5 sets the text "5" and shows seeAll, while 3 sets "3"
        // and hides it. A hideBottom of false keeps communityConstraintlayout3 visible.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, String$Item$commentCount);
            // showHide receives the negated hideBottom, so true on the tweet hides this view.
            com.welnetro.core.binding.BindingAdapters.showHide(this.communityConstraintlayout3, Item$hideBottom$$$isFalse);
            com.welnetro.core.binding.BindingAdapters.showHide(this.essence, boolean$Item$hot);
            // Both calls target the same checkbox: liked drives the check, and the like count
            // string becomes its label.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.like, Item$liked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.like, Item$likeCount);
            // vipIcon goes to the private slot-3 view. With no user, null is passed.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.mboundView3, ItemUserVipIcon);
            // the message is only clickable when the source has a path to open
            this.message.setEnabled(boolean$sourceInfoPath$$$isEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, sourceInfoMessage);
            // The text is set before visibility, so an empty message clears any earlier text and
            // then hides the view.
            com.welnetro.core.binding.BindingAdapters.showHide(this.message, boolean$sourceInfoMessage$$$isEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, ItemUserName);
            // The image_default_1_1 drawable is looked up on every pass and passed along with the
            // photo string.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.photo, ItemUserPhoto, getDrawableFromResource(this.photo, R.drawable.image_default_1_1));
            com.welnetro.core.binding.BindingAdapters.showHide(this.seeAll, Item$commentCount$boolean$commentCountInt$_3);
            // Clickability and the drawable chosen above both follow forbidShare. With no item the
            // icon stays clickable and uses community_share_gray.
            this.shareImage.setClickable(callItemForbidShareFalseTrue);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareImage, shareImageDrawable);
            // The image string is bound even when empty. Visibility then follows
            // TextUtils.isEmpty, which treats null and "" alike.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.sourceImage, sourceInfoImage);
            com.welnetro.core.binding.BindingAdapters.showHide(this.sourceImage, boolean$sourceInfoImage$$$isEmpty);
            // The displayed format is whatever TimeUtils.getRestTime returns for the stored time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, restTime);
        }
    }
}
