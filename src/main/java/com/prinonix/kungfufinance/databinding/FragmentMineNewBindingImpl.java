/*
 * Binds the "mine" screen. It maps the inflated view tree and fifteen included item bindings into
 * fields, copies user, login, banner and download-count data into those views, and routes clicks
 * from the views and items to a MineNewFragment.ClickHandler. Most setters store a value, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and refreshes only the view groups whose masks match. invalidateAll sets the
 * full-refresh bit 0x800000, which every view-updating mask in executeBindings contains, so the
 * constructor's call to it makes the first pass fill every view and attach every listener.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.Callback;
import com.prinonix.kungfufinance.generated.callback.OnClickListener;
import com.prinonix.kungfufinance.ui.mine.MineNewFragment;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.user.User;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding implements OnClickListener.Listener, Callback.Listener {

    /**
     * Describes which slots of the binding array hold included layouts, and which layout each one
     * inflates; it is filled once in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are reached only by id and receive no
     * bound values: slots 30 to 36.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 is the size of the binding array, slots 0 to 36, and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Container slot 11 includes four copies of the head-item layout, bound into slots 15 to
        // 18. The name, slot and layout arrays line up by position, so all three must stay the
        // same length.
        sIncludes.setIncludes(11, 
            new String[] {"mine_fragment_head_item", "mine_fragment_head_item", "mine_fragment_head_item", "mine_fragment_head_item"},
            new int[] {15, 16, 17, 18},
            new int[] {R.layout.mine_fragment_head_item, R.layout.mine_fragment_head_item,
                R.layout.mine_fragment_head_item, R.layout.mine_fragment_head_item});
        // Containers 13, 14 and 12 hold icon items in slots 23–26, 27–29 and 19–22. With the four
        // head items this makes 4+4+3+4 = 15 included bindings, the count the private constructor
        // passes to its superclass.
        sIncludes.setIncludes(13, 
            new String[] {"mine_fragment_head_icon_item", "mine_fragment_head_icon_item", "mine_fragment_head_icon_item", "mine_fragment_head_icon_item"},
            new int[] {23, 24, 25, 26},
            new int[] {R.layout.mine_fragment_head_icon_item, R.layout.mine_fragment_head_icon_item,
                R.layout.mine_fragment_head_icon_item, R.layout.mine_fragment_head_icon_item});
        // Container 14 holds three icon items, one fewer than containers 12 and 13.
        sIncludes.setIncludes(14, 
            new String[] {"mine_fragment_head_icon_item", "mine_fragment_head_icon_item", "mine_fragment_head_icon_item"},
            new int[] {27, 28, 29},
            new int[] {R.layout.mine_fragment_head_icon_item, R.layout.mine_fragment_head_icon_item,
                R.layout.mine_fragment_head_icon_item});
        sIncludes.setIncludes(12, 
            new String[] {"mine_fragment_head_icon_item", "mine_fragment_head_icon_item", "mine_fragment_head_icon_item", "mine_fragment_head_icon_item"},
            new int[] {19, 20, 21, 22},
            new int[] {R.layout.mine_fragment_head_icon_item, R.layout.mine_fragment_head_icon_item,
                R.layout.mine_fragment_head_icon_item, R.layout.mine_fragment_head_icon_item});
        // The ids registered here land in slots 30–36, above the bound views (0–14) and the
        // includes (15–29), so the three ranges in the array do not overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice, 30);
        sViewsWithIds.put(R.id.settings, 31);
        sViewsWithIds.put(R.id.appCompatImageView19, 32);
        sViewsWithIds.put(R.id.count_privilege, 33);
        sViewsWithIds.put(R.id.guideline6, 34);
        sViewsWithIds.put(R.id.guideline9, 35);
        sViewsWithIds.put(R.id.guideline10, 36);
    }
    /**
     * One bit per source of change: 0x1 to 0x4000 for the fifteen included bindings, 0x8000
     * banner, 0x10000 login state, 0x40000 download count, 0x80000 user, 0x200000 handler and
     * 0x800000 full refresh. Starting at -1 sets every bit, so hasPendingBindings reports true
     * until the constructor's invalidateAll replaces the value with 0x800000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views in slots 1, 14 and 4 that this class updates or tags but the superclass does not
     * expose; the private constructor assigns them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final AppCompatImageView mboundView4;
    /**
     * Listener objects built once in the constructor. Each name's suffix is 46 above the source id
     * it carries: mCallback47 carries id 1 and mCallback65 carries id 19. The id, not the name,
     * chooses the case in _internalCallbackOnClick or _internalCallbackCallback.
     */
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback47;
    /**
     * Typed as the core Callback interface that the item bindings accept through setCallback, and
     * built from the imported Callback class, which is constructed with this binding as its
     * listener.
     */
    @Nullable
    private final com.welnetro.core.api.Callback mCallback59;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback57;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback58;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback55;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback56;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback65;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback52;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback64;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback54;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback53;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback62;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback63;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback51;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback60;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback61;

    /**
     * mapBindings walks root and fills a 37-slot array using sIncludes and sViewsWithIds; the
     * private constructor then reads views and included bindings out of that array by slot.
     */
    public FragmentMineNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 as the number of observed local fields, one per included binding, which matches
     * localFieldId 0 to 14 in onFieldChange. The remaining arguments are slots cast to the
     * superclass's view and binding fields, with slot 0 being the SwipeRefreshLayout root.
     */
    private FragmentMineNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (AppCompatImageView) bindings[32]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (CircleImageView) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[33]
            , (Guideline) bindings[36]
            , (Guideline) bindings[34]
            , (Guideline) bindings[35]
            , (MineFragmentHeadIconItemBinding) bindings[23]
            , (MineFragmentHeadIconItemBinding) bindings[27]
            , (MineFragmentHeadIconItemBinding) bindings[19]
            , (MineFragmentHeadIconItemBinding) bindings[22]
            , (MineFragmentHeadIconItemBinding) bindings[28]
            , (MineFragmentHeadIconItemBinding) bindings[24]
            , (MineFragmentHeadItemBinding) bindings[18]
            , (MineFragmentHeadIconItemBinding) bindings[21]
            , (MineFragmentHeadIconItemBinding) bindings[29]
            , (MineFragmentHeadIconItemBinding) bindings[25]
            , (MineFragmentHeadItemBinding) bindings[16]
            , (MineFragmentHeadIconItemBinding) bindings[26]
            , (MineFragmentHeadIconItemBinding) bindings[20]
            , (MineFragmentHeadItemBinding) bindings[17]
            , (MineFragmentHeadItemBinding) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (AppCompatImageView) bindings[30]
            , (AppCompatButton) bindings[9]
            , (SwipeRefreshLayout) bindings[0]
            , (AppCompatImageView) bindings[31]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views once mapping is done.
        this.appCompatTextView29.setTag(null);
        this.appCompatTextView30.setTag(null);
        this.appCompatTextView31.setTag(null);
        this.avatar.setTag(null);
        this.beginnerGiftPackage.setTag(null);
        this.constraintLayout5.setTag(null);
        this.linearLayout.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        // These three views have no superclass field, so they are pulled from the array here and
        // kept in this class.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.openMember.setTag(null);
        this.refresh.setTag(null);
        this.sign.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        // Ids 1 to 4 go through view OnClickListeners and ids 5 to 19 through item Callbacks. An
        // id missing from the matching dispatch switch falls through, and that click does nothing.
        mCallback47 = new OnClickListener(this, 1);
        mCallback59 = new Callback(this, 13);
        mCallback48 = new OnClickListener(this, 2);
        mCallback57 = new Callback(this, 11);
        mCallback58 = new Callback(this, 12);
        mCallback55 = new Callback(this, 9);
        mCallback56 = new Callback(this, 10);
        mCallback65 = new Callback(this, 19);
        mCallback52 = new Callback(this, 6);
        mCallback64 = new Callback(this, 18);
        mCallback54 = new Callback(this, 8);
        mCallback53 = new Callback(this, 7);
        mCallback50 = new OnClickListener(this, 4);
        mCallback62 = new Callback(this, 16);
        mCallback63 = new Callback(this, 17);
        mCallback51 = new Callback(this, 5);
        mCallback60 = new Callback(this, 14);
        mCallback61 = new Callback(this, 15);
        // Runs after every listener exists, so the first binding pass can attach them. It
        // schedules that pass through requestRebind rather than running it inline.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. 0x800000 alone is enough because every
     * view-updating mask in executeBindings includes it, so all view groups are recomputed on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before the rebind is requested.
        layoutWallet.invalidateAll();
        layoutMakeMoney.invalidateAll();
        layoutTweet.invalidateAll();
        layoutCoupon.invalidateAll();
        layoutArticle.invalidateAll();
        layoutQa.invalidateAll();
        layoutFav.invalidateAll();
        layoutAudio.invalidateAll();
        layoutActivity.invalidateAll();
        layoutConsult.invalidateAll();
        layoutLive.invalidateAll();
        layoutOrder.invalidateAll();
        layoutAddress.invalidateAll();
        layoutCart.invalidateAll();
        layoutFeedback.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the fifteen included bindings has
     * work pending, and stops at the first hit. Only the read of this object's own flags is done
     * under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWallet.hasPendingBindings()) {
            return true;
        }
        if (layoutMakeMoney.hasPendingBindings()) {
            return true;
        }
        if (layoutTweet.hasPendingBindings()) {
            return true;
        }
        if (layoutCoupon.hasPendingBindings()) {
            return true;
        }
        if (layoutArticle.hasPendingBindings()) {
            return true;
        }
        if (layoutQa.hasPendingBindings()) {
            return true;
        }
        if (layoutFav.hasPendingBindings()) {
            return true;
        }
        if (layoutAudio.hasPendingBindings()) {
            return true;
        }
        if (layoutActivity.hasPendingBindings()) {
            return true;
        }
        if (layoutConsult.hasPendingBindings()) {
            return true;
        }
        if (layoutLive.hasPendingBindings()) {
            return true;
        }
        if (layoutOrder.hasPendingBindings()) {
            return true;
        }
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutCart.hasPendingBindings()) {
            return true;
        }
        if (layoutFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id; each number is the same id its setter passes to
     * notifyPropertyChanged, for example 71 for banner. An unknown id returns false and changes
     * nothing. Boolean and Integer values are unboxed into primitive setter parameters, so a null
     * for those ids throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setBanner((String) variable);
        }
        else if (23 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (129 == variableId) {
            setUnreadMessageCount((Integer) variable);
        }
        else if (114 == variableId) {
            setDownloadCount((Integer) variable);
        }
        else if (16 == variableId) {
            setUser((User) variable);
        }
        else if (111 == variableId) {
            setFeedbackCount((Integer) variable);
        }
        else if (81 == variableId) {
            setHandler((MineNewFragment.ClickHandler) variable);
        }
        else if (142 == variableId) {
            setShowUpdate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting bit 0x8000, so a pass that sees the bit also sees the new
     * value. notifyPropertyChanged(71) informs observers of this property, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void setBanner(@Nullable String Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 belongs only to mask 0x890000, so a login change recomputes just the login text
     * on appCompatTextView29.
     */
    @Override
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Only stores the count. No dirty bit, notification or rebind follows, and executeBindings
     * does not read this field.
     */
    @Override
    public void setUnreadMessageCount(int UnreadMessageCount) {
        this.mUnreadMessageCount = UnreadMessageCount;
    }
    /**
     * Bit 0x40000 belongs only to mask 0x840000, which updates just the audio item's count.
     */
    @Override
    public void setDownloadCount(int DownloadCount) {
        this.mDownloadCount = DownloadCount;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * A null user is accepted: executeBindings then uses null texts and zero counts. Bit 0x80000
     * drives the user group mask 0x880000 and also the login-text mask 0x890000.
     */
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFeedbackCount(int FeedbackCount) {
        this.mFeedbackCount = FeedbackCount;
    }
    /**
     * The dispatch methods read mHandler at click time, so a new handler takes effect immediately,
     * and no view in executeBindings tests bit 0x200000. While the handler is null, every click is
     * a no-op.
     */
    @Override
    public void setHandler(@Nullable MineNewFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Only stores the flag; no dirty bit or rebind follows, and executeBindings does not read this
     * field.
     */
    @Override
    public void setShowUpdate(boolean ShowUpdate) {
        this.mShowUpdate = ShowUpdate;
    }

    /**
     * Passes the same owner to every included binding after the superclass call, so all fifteen
     * follow this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutWallet.setLifecycleOwner(lifecycleOwner);
        layoutMakeMoney.setLifecycleOwner(lifecycleOwner);
        layoutTweet.setLifecycleOwner(lifecycleOwner);
        layoutCoupon.setLifecycleOwner(lifecycleOwner);
        layoutArticle.setLifecycleOwner(lifecycleOwner);
        layoutQa.setLifecycleOwner(lifecycleOwner);
        layoutFav.setLifecycleOwner(lifecycleOwner);
        layoutAudio.setLifecycleOwner(lifecycleOwner);
        layoutActivity.setLifecycleOwner(lifecycleOwner);
        layoutConsult.setLifecycleOwner(lifecycleOwner);
        layoutLive.setLifecycleOwner(lifecycleOwner);
        layoutOrder.setLifecycleOwner(lifecycleOwner);
        layoutAddress.setLifecycleOwner(lifecycleOwner);
        layoutCart.setLifecycleOwner(lifecycleOwner);
        layoutFeedback.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId identifies which included binding changed; ids 0 to 14 map to bits 1 <<
     * localFieldId, so wallet at id 4 sets 0x10. An id outside 0 to 14 returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutQa((MineFragmentHeadIconItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutArticle((MineFragmentHeadIconItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLive((MineFragmentHeadIconItemBinding) object, fieldId);
            case 3 :
                return onChangeLayoutOrder((MineFragmentHeadIconItemBinding) object, fieldId);
            case 4 :
                return onChangeLayoutWallet((MineFragmentHeadItemBinding) object, fieldId);
            case 5 :
                return onChangeLayoutTweet((MineFragmentHeadItemBinding) object, fieldId);
            case 6 :
                return onChangeLayoutCart((MineFragmentHeadIconItemBinding) object, fieldId);
            case 7 :
                return onChangeLayoutCoupon((MineFragmentHeadItemBinding) object, fieldId);
            case 8 :
                return onChangeLayoutFav((MineFragmentHeadIconItemBinding) object, fieldId);
            case 9 :
                return onChangeLayoutConsult((MineFragmentHeadIconItemBinding) object, fieldId);
            case 10 :
                return onChangeLayoutAudio((MineFragmentHeadIconItemBinding) object, fieldId);
            case 11 :
                return onChangeLayoutFeedback((MineFragmentHeadIconItemBinding) object, fieldId);
            case 12 :
                return onChangeLayoutMakeMoney((MineFragmentHeadItemBinding) object, fieldId);
            case 13 :
                return onChangeLayoutAddress((MineFragmentHeadIconItemBinding) object, fieldId);
            case 14 :
                return onChangeLayoutActivity((MineFragmentHeadIconItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding catch-all id meaning the whole included binding changed. Any
     * other property id is ignored, and returning false tells the caller no rebind is needed.
     */
    private boolean onChangeLayoutQa(MineFragmentHeadIconItemBinding LayoutQa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutArticle(MineFragmentHeadIconItemBinding LayoutArticle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLive(MineFragmentHeadIconItemBinding LayoutLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrder(MineFragmentHeadIconItemBinding LayoutOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Wallet is local field 4, so it owns bit 0x10.
     */
    private boolean onChangeLayoutWallet(MineFragmentHeadItemBinding LayoutWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTweet(MineFragmentHeadItemBinding LayoutTweet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCart(MineFragmentHeadIconItemBinding LayoutCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoupon(MineFragmentHeadItemBinding LayoutCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFav(MineFragmentHeadIconItemBinding LayoutFav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutConsult(MineFragmentHeadIconItemBinding LayoutConsult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAudio(MineFragmentHeadIconItemBinding LayoutAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFeedback(MineFragmentHeadIconItemBinding LayoutFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMakeMoney(MineFragmentHeadItemBinding LayoutMakeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddress(MineFragmentHeadIconItemBinding LayoutAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 owns the highest include bit, 0x4000, just below banner's 0x8000.
     */
    private boolean onChangeLayoutActivity(MineFragmentHeadIconItemBinding LayoutActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock. A setter that runs while views are being
     * updated therefore sets fresh bits and schedules another pass, and its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound value is read into a local once, so the whole pass works from one snapshot
        // even if a setter runs meanwhile.
        String banner = mBanner;
        boolean isLogin = mIsLogin;
        int downloadCount = mDownloadCount;
        User user = mUser;
        MineNewFragment.ClickHandler handler = mHandler;
        boolean showBanner;
        // Mask 0x808000 means banner or full refresh. TextUtils.isEmpty treats null and
        // zero-length strings alike, so either one hides the banner view.
        if ((dirtyFlags & 0x808000L) != 0) {
                boolean isBannerEmpty = TextUtils.isEmpty(banner);
                if((dirtyFlags & 0x808000L) != 0) {
                    if(isBannerEmpty) {
                            // The high bits set here and in the branches below exist only in the
                            // local copy and record which branch each condition took; later lines
                            // test some of them.
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                showBanner = !isBannerEmpty;
        }
        else {
                showBanner = false;
        }
        // Mask 0x890000 means login, user or full refresh. Bit 0x8000000 marks the logged-in
        // branch and is read when the login text is chosen.
        if ((dirtyFlags & 0x890000L) != 0) {
                if((dirtyFlags & 0x890000L) != 0) {
                    if(isLogin) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        int userLevel;
        String userShareMoney;
        String couponCountText;
        boolean isLevelNegative;
        boolean isShareMoneyNull;
        String memberCenterText;
        String signText;
        String userWalletMoney;
        String messageCountText;
        boolean hasMessages;
        int userConsultCount;
        String tweetCountText;
        int userHuodongCount;
        boolean isMember;
        int userOrderCount;
        int userQaUnreadCount;
        String userVipIcon;
        String privilegeCountText;
        boolean hasVipIcon;
        // Mask 0x880000 means user or full refresh; the whole user-derived group is computed here
        // so the views below can be set together.
        if ((dirtyFlags & 0x880000L) != 0) {
                boolean userSignToday;
                int userCouponCount;
                int userMessageCount;
                int userTweetCount;
                int userPrivilegeCount;
                // With a null user every count is 0 and every string null. The count texts then
                // read "0", the member text is the non-member one, the VIP views are hidden and
                // the open-member button is shown.
                if (user != null) {
                    userWalletMoney = user.getWalletMoney();
                    userSignToday = user.isSignToday();
                    userCouponCount = user.getCouponCount();
                    userConsultCount = user.getConsultCount();
                    userMessageCount = user.getMessageCount();
                    userHuodongCount = user.getHuodongCount();
                    userTweetCount = user.getTweetCount();
                    userLevel = user.getLevel();
                    userShareMoney = user.getShareMoney();
                    userOrderCount = user.getOrderCount();
                    userQaUnreadCount = user.getQaUnreadCount();
                    userVipIcon = user.getVipIcon();
                    userPrivilegeCount = user.getPrivilegeCount();
                }
                else {
                    userWalletMoney = null;
                    userSignToday = false;
                    userCouponCount = 0;
                    userConsultCount = 0;
                    userMessageCount = 0;
                    userHuodongCount = 0;
                    userTweetCount = 0;
                    userLevel = 0;
                    userShareMoney = null;
                    userOrderCount = 0;
                    userQaUnreadCount = 0;
                    userVipIcon = null;
                    userPrivilegeCount = 0;
                }
                if((dirtyFlags & 0x880000L) != 0) {
                    // Records the signed-today branch in the local flags; the visible text is
                    // chosen just below.
                    if(userSignToday) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                Resources signResources;
                int signTextId;
                // Signed today shows R.string.signed_today, otherwise R.string.signed_score, both
                // looked up from the sign view's resources.
                if (userSignToday) {
                    signResources = sign.getResources();
                    signTextId = R.string.signed_today;
                }
                else {
                    signResources = sign.getResources();
                    signTextId = R.string.signed_score;
                }
                signText = signResources.getString(signTextId);
                // Counts become text through String.valueOf, so a zero count still shows "0". Only
                // the message count view is hidden at zero, through hasMessages.
                couponCountText = String.valueOf(userCouponCount);
                messageCountText = String.valueOf(userMessageCount);
                hasMessages = userMessageCount > 0;
                tweetCountText = String.valueOf(userTweetCount);
                // Level splits three ways: above 0 is a member, below 0 is negative, and exactly 0
                // is neither. These cases choose the member text and the open-member button.
                isMember = userLevel > 0;
                isLevelNegative = userLevel < 0;
                isShareMoneyNull = userShareMoney == null;
                boolean isVipIconEmpty = TextUtils.isEmpty(userVipIcon);
                privilegeCountText = String.valueOf(userPrivilegeCount);
                if ((dirtyFlags & 0x880000L) != 0) {
                    // Of the level bits, only 0x10000000 (level not negative) is read later, by
                    // the open-member rule.
                    if(isMember) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x880000L) != 0) {
                    if(isLevelNegative) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x880000L) != 0) {
                    if(isShareMoneyNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Members see R.string.member_center and everyone else R.string.become_member, on
                // appCompatTextView30.
                Resources memberResources;
                int memberTextId;
                if (isMember) {
                    memberResources = appCompatTextView30.getResources();
                    memberTextId = R.string.member_center;
                }
                else {
                    memberResources = appCompatTextView30.getResources();
                    memberTextId = R.string.become_member;
                }
                memberCenterText = memberResources.getString(memberTextId);
                // hasVipIcon controls both the VIP icon view and constraintLayout5.
                hasVipIcon = !isVipIconEmpty;
        }
        else {
                // These defaults never reach a view: every later use of them is guarded by the
                // same 0x880000 mask or by a bit that only the user group sets.
                privilegeCountText = null;
                userVipIcon = null;
                hasMessages = false;
                userOrderCount = 0;
                couponCountText = null;
                userLevel = 0;
                userShareMoney = null;
                isLevelNegative = false;
                isShareMoneyNull = false;
                tweetCountText = null;
                userWalletMoney = null;
                userQaUnreadCount = 0;
                messageCountText = null;
                isMember = false;
                userConsultCount = 0;
                memberCenterText = null;
                userHuodongCount = 0;
                hasVipIcon = false;
                signText = null;
        }
        // A null share amount shows the R.string.zero text instead; any non-null amount is shown
        // as given.
        String makeMoneyTitle = (dirtyFlags & 0x880000L) != 0
                ? (isShareMoneyNull ? getRoot().getResources().getString(R.string.zero) : userShareMoney)
                : null;
        // Logged in with a user gives user.getName(); logged in with a null user leaves null;
        // logged out is replaced below by R.string.click_to_login.
        String loginText = (dirtyFlags & 0x8000000L) != 0 && user != null ? user.getName() : null;
        // Together with the block at the next guard this gives showOpenMember = level <= 0. Level
        // 0 passes this test, level -1 fails it but is set true through isLevelNegative, and level
        // 2 stays false.
        boolean showOpenMember = (dirtyFlags & 0x10000000L) != 0 ? userLevel == 0 : false;
        // When the login mask is clear, loginText is set to null but never applied, because the
        // text is only written under the same mask.
        if ((dirtyFlags & 0x890000L) != 0) {
            if (!isLogin) {
                loginText = appCompatTextView29.getResources().getString(R.string.click_to_login);
            }
        }
        else {
            loginText = null;
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            if (isLevelNegative) {
                showOpenMember = true;
            }
        }
        else {
            showOpenMember = false;
        }
        // The login text depends only on login, user or full refresh, so banner or download
        // changes leave it alone.
        if ((dirtyFlags & 0x890000L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView29, loginText);
        }
        // All user-derived values are pushed here in one group. Included items receive counts
        // through setCount and changing amounts through setTitle; these are applied when the
        // items' own bindings run at the end.
        if ((dirtyFlags & 0x880000L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView30, memberCenterText);
            TextViewBindingAdapter.setText(this.appCompatTextView31, privilegeCountText);
            BindingAdapters.showHide(this.appCompatTextView31, isMember);
            BindingAdapters.showHide(this.constraintLayout5, hasVipIcon);
            this.layoutActivity.setCount(userHuodongCount);
            this.layoutConsult.setCount(userConsultCount);
            this.layoutCoupon.setTitle(couponCountText);
            this.layoutMakeMoney.setTitle(makeMoneyTitle);
            this.layoutOrder.setCount(userOrderCount);
            this.layoutQa.setCount(userQaUnreadCount);
            this.layoutTweet.setTitle(tweetCountText);
            this.layoutWallet.setTitle(userWalletMoney);
            TextViewBindingAdapter.setText(this.mboundView1, messageCountText);
            BindingAdapters.showHide(this.mboundView1, hasMessages);
            // The VIP icon is loaded with bindImage and then made visible or gone by the same flag
            // that shows constraintLayout5.
            BindingAdapters.bindImage(this.mboundView4, userVipIcon);
            MoneyDataBinding.visibleOrGone(this.mboundView4, hasVipIcon);
            BindingAdapters.showHide(this.openMember, showOpenMember);
            TextViewBindingAdapter.setText(this.sign, signText);
        }
        // Fixed icons, titles, names and listeners depend on no variable, so they are set only on
        // full refresh after invalidateAll. A later handler change needs no rebind because the
        // callbacks look the handler up at click time.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.avatar.setOnClickListener(mCallback47);
            this.constraintLayout5.setOnClickListener(mCallback49);
            this.layoutActivity.setCallback(mCallback59);
            this.layoutActivity.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_activity));
            this.layoutActivity.setTitle(getRoot().getResources().getString(R.string.my_activity));
            this.layoutAddress.setCallback(mCallback63);
            this.layoutAddress.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_address));
            this.layoutAddress.setTitle(getRoot().getResources().getString(R.string.my_address));
            this.layoutArticle.setCallback(mCallback55);
            this.layoutArticle.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_article));
            this.layoutArticle.setTitle(getRoot().getResources().getString(R.string.my_article));
            this.layoutAudio.setCallback(mCallback58);
            this.layoutAudio.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_audio));
            this.layoutAudio.setTitle(getRoot().getResources().getString(R.string.my_audio));
            this.layoutCart.setCallback(mCallback64);
            this.layoutCart.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_cart));
            this.layoutCart.setTitle(getRoot().getResources().getString(R.string.my_cart));
            this.layoutConsult.setCallback(mCallback60);
            this.layoutConsult.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_ask1v1));
            this.layoutConsult.setTitle(getRoot().getResources().getString(R.string.my_consult));
            this.layoutCoupon.setCallback(mCallback54);
            // The coupon, make-money, tweet and wallet items take their fixed label through
            // setName, while their setTitle carries the changing amount set in the user group
            // above.
            this.layoutCoupon.setName(getRoot().getResources().getString(R.string.kung_fu_coupon));
            this.layoutFav.setCallback(mCallback57);
            this.layoutFav.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_fav));
            this.layoutFav.setTitle(getRoot().getResources().getString(R.string.my_fav));
            this.layoutFeedback.setCallback(mCallback65);
            this.layoutFeedback.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_feedback));
            this.layoutFeedback.setTitle(getRoot().getResources().getString(R.string.my_feedback));
            this.layoutLive.setCallback(mCallback61);
            this.layoutLive.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_live));
            this.layoutLive.setTitle(getRoot().getResources().getString(R.string.my_live));
            this.layoutMakeMoney.setCallback(mCallback52);
            this.layoutMakeMoney.setName(getRoot().getResources().getString(R.string.kung_fu_make_money));
            this.layoutOrder.setCallback(mCallback62);
            this.layoutOrder.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_order));
            this.layoutOrder.setTitle(getRoot().getResources().getString(R.string.my_order));
            this.layoutQa.setCallback(mCallback56);
            this.layoutQa.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_qa));
            this.layoutQa.setTitle(getRoot().getResources().getString(R.string.my_qa));
            this.layoutTweet.setCallback(mCallback53);
            this.layoutTweet.setName(getRoot().getResources().getString(R.string.kung_fu_tweet));
            this.layoutWallet.setCallback(mCallback51);
            this.layoutWallet.setName(getRoot().getResources().getString(R.string.kungfu_coin));
            // openMember and constraintLayout5 carry different listeners, ids 4 and 3, and both
            // end in handler.layoutMember.
            this.openMember.setOnClickListener(mCallback50);
            this.sign.setOnClickListener(mCallback48);
            // The sign text colour is set once per full refresh, while the sign text itself
            // follows the user group.
            this.sign.setTextColor(getColorFromResource(this.sign, R.color.color_black));
        }
        // Banner or full refresh reloads the gift-package image and shows it only for a non-empty
        // banner.
        if ((dirtyFlags & 0x808000L) != 0) {
            BindingAdapters.bindImage(this.beginnerGiftPackage, banner);
            BindingAdapters.showHide(this.beginnerGiftPackage, showBanner);
        }
        // The download count feeds only the audio item's count and does not depend on the user.
        if ((dirtyFlags & 0x840000L) != 0) {
            this.layoutAudio.setCount(downloadCount);
        }
        // Runs the included items' pending bindings now, so values handed to them above appear in
        // this same pass; the order matches invalidateAll.
        executeBindingsOn(layoutWallet);
        executeBindingsOn(layoutMakeMoney);
        executeBindingsOn(layoutTweet);
        executeBindingsOn(layoutCoupon);
        executeBindingsOn(layoutArticle);
        executeBindingsOn(layoutQa);
        executeBindingsOn(layoutFav);
        executeBindingsOn(layoutAudio);
        executeBindingsOn(layoutActivity);
        executeBindingsOn(layoutConsult);
        executeBindingsOn(layoutLive);
        executeBindingsOn(layoutOrder);
        executeBindingsOn(layoutAddress);
        executeBindingsOn(layoutCart);
        executeBindingsOn(layoutFeedback);
    }
    /**
     * Handles ids 1 to 4 from the view OnClickListeners: 1 avatar, 2 sign, 3 constraintLayout5, 4
     * openMember. The clicked View argument is not used, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MineNewFragment.ClickHandler handler = mHandler;

        switch(sourceId) {
            case 1: {
                if (handler != null) {
                    handler.layoutAvatar();
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.sign();
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    handler.layoutMember();
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.layoutMember();
                }
                break;
            }
        }
    }
    /**
     * Handles ids 5 to 19 from the item callbacks, one handler method per item. For example, id 12
     * comes from mCallback58 on layoutAudio and calls handler.layoutAudio. A null handler or an
     * unmatched id does nothing.
     */
    @Override
    public final void _internalCallbackCallback(int sourceId ) {
        // localize variables for thread safety
        MineNewFragment.ClickHandler handler = mHandler;

        switch(sourceId) {
            case 5: {
                if (handler != null) {
                    handler.layoutWallet();
                }
                break;
            }
            case 6: {
                if (handler != null) {
                    handler.layoutMakeMoney();
                }
                break;
            }
            case 7: {
                if (handler != null) {
                    handler.layoutTweet();
                }
                break;
            }
            case 8: {
                if (handler != null) {
                    handler.layoutCoupon();
                }
                break;
            }
            case 9: {
                if (handler != null) {
                    handler.layoutArticle();
                }
                break;
            }
            case 10: {
                if (handler != null) {
                    handler.layoutQa();
                }
                break;
            }
            case 11: {
                if (handler != null) {
                    handler.layoutFav();
                }
                break;
            }
            case 12: {
                if (handler != null) {
                    handler.layoutAudio();
                }
                break;
            }
            case 13: {
                if (handler != null) {
                    handler.layoutActivity();
                }
                break;
            }
            case 14: {
                if (handler != null) {
                    handler.layoutConsult();
                }
                break;
            }
            case 15: {
                if (handler != null) {
                    handler.layoutLive();
                }
                break;
            }
            case 16: {
                if (handler != null) {
                    handler.layoutOrder();
                }
                break;
            }
            case 17: {
                if (handler != null) {
                    handler.layoutAddress();
                }
                break;
            }
            case 18: {
                if (handler != null) {
                    handler.layoutCart();
                }
                break;
            }
            // Id 19 is the highest in use and comes from mCallback65, which is set on
            // layoutFeedback.
            case 19: {
                if (handler != null) {
                    handler.layoutFeedback();
                }
                break;
            }
        }
    }
}
