/*
 * Binds the "mine" screen's layout to its data: a banner image, the login state, unread and
 * download counts, a User and a click handler. Each observed setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and rewrites only the views whose inputs changed. The eighteen included item
 * bindings are observed as local fields 0 to 17, so a change inside one of them marks its own low
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through
 * to every include, and clicks come back through numbered listener objects that are forwarded to
 * whatever handler is current.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.Callback;
import com.prinonix.kungfufinance.generated.callback.OnClickListener;
import com.prinonix.kungfufinance.ui.mine.MineFragment;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.user.User;
import com.welnetro.money.databindingutil.MoneyDataBinding;

/**
 * Implements both listener interfaces so that every numbered Callback and OnClickListener built in
 * the constructor can report back to this one object, which then picks the handler method by
 * source id.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding implements Callback.Listener, OnClickListener.Listener {

    /**
     * Tells mapBindings where the included layouts sit in the 32-slot bindings array, so each
     * include's binding object lands at a known index that the constructor then casts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but carry no binding expression, with their slot numbers, so
     * mapBindings still finds them for the base-class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 32 matches the slot count passed to mapBindings in the public constructor. Slots 0
        // to 29 come from tagged views and includes, and slots 30 and 31 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The ten plain item includes sit inside the view at slot 1 and take slots 20 through 29.
        // The three arrays are parallel, so the n-th tag, slot and layout id all describe the same
        // include; changing one array without the others would put a binding in the wrong field.
        sIncludes.setIncludes(1,
                new String[]{"mine_fragment_item", "mine_fragment_item", "mine_fragment_item", "mine_fragment_item",
                        "mine_fragment_item", "mine_fragment_item", "mine_fragment_item", "mine_fragment_item",
                        "mine_fragment_item", "mine_fragment_item"},
                new int[]{20, 21, 22, 23, 24, 25, 26, 27, 28, 29},
                new int[]{R.layout.mine_fragment_item, R.layout.mine_fragment_item, R.layout.mine_fragment_item,
                        R.layout.mine_fragment_item, R.layout.mine_fragment_item, R.layout.mine_fragment_item,
                        R.layout.mine_fragment_item, R.layout.mine_fragment_item, R.layout.mine_fragment_item,
                        R.layout.mine_fragment_item});
        // The container at slot 9 holds one head item at slot 12, followed by three icon items at
        // slots 13 to 15.
        sIncludes.setIncludes(9,
                new String[]{"mine_fragment_head_item", "mine_fragment_head_icon_item", "mine_fragment_head_icon_item",
                        "mine_fragment_head_icon_item"},
                new int[]{12, 13, 14, 15},
                new int[]{R.layout.mine_fragment_head_item, R.layout.mine_fragment_head_icon_item,
                        R.layout.mine_fragment_head_icon_item, R.layout.mine_fragment_head_icon_item});
        // The container at slot 10 holds four head items at slots 16 to 19.
        sIncludes.setIncludes(10,
                new String[]{"mine_fragment_head_item", "mine_fragment_head_item", "mine_fragment_head_item",
                        "mine_fragment_head_item"},
                new int[]{16, 17, 18, 19},
                new int[]{R.layout.mine_fragment_head_item, R.layout.mine_fragment_head_item,
                        R.layout.mine_fragment_head_item, R.layout.mine_fragment_head_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the privilege count text get the last two slots, 30 and 31; nothing in
        // executeBindings writes to either of them.
        sViewsWithIds.put(R.id.tool_bar, 30);
        sViewsWithIds.put(R.id.count_privilege, 31);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shown or hidden by the user's author flag in executeBindings. The other three bound
     * containers here only hold includes and receive no values.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final com.welnetro.core.api.Callback mCallback15;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback16;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback9;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback13;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback8;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback14;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback7;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback11;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback12;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback21;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback20;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback10;
    /**
     * One of three plain view click listeners, which have ids 1 to 3. The rest of these fields are
     * Callback objects with ids 4 to 21, each handed to one included item.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback19;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback6;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback5;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback17;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback4;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * single full-refresh bit. Bits 0x1 to 0x20000 are one per include, by local field id. After
     * that come 0x40000 banner, 0x80000 login, 0x100000 unread count, 0x200000 download count,
     * 0x400000 user, 0x1000000 handler and 0x4000000 full refresh. Higher bits are only ever set
     * on the local copy inside executeBindings. Every access to this field happens under the lock
     * on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 32 slots from the inflated root with mapBindings, using the two static tables,
     * then hands the filled array to the private constructor.
     */
    public MineFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private MineFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of local fields the base class observes, one per included binding,
        // matching the localFieldId cases 0 to 17 in onFieldChange. The slot index in each cast
        // decides which base field gets which view or include, so these indices must stay in step
        // with the static tables above.
        super(bindingComponent, root, 18,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[2],
                (android.support.v7.widget.AppCompatImageView) bindings[8],
                (android.widget.TextView) bindings[31],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[26],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[23],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[21],
                (com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) bindings[18],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[29],
                (com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBinding) bindings[13],
                (com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBinding) bindings[14],
                (com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) bindings[17],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[28],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[25],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[24],
                (com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) bindings[16],
                (android.widget.LinearLayout) bindings[6],
                (com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBinding) bindings[15],
                (com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) bindings[19],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[27],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[20],
                (com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) bindings[22],
                (com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) bindings[12],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[3],
                (android.support.v7.widget.AppCompatTextView) bindings[4],
                (android.support.v4.widget.SwipeRefreshLayout) bindings[0],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[7],
                (android.support.v7.widget.Toolbar) bindings[30]
        );
        // Resetting each tag clears the marker mapBindings used to find that view. setRootTag then
        // links the root view back to this binding.
        this.avatar.setTag(null);
        this.beginnerGiftPackage.setTag(null);
        this.layoutMember.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.member.setTag(null);
        this.name.setTag(null);
        this.refresh.setTag(null);
        this.sign.setTag(null);
        this.textMember.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new Callback(this, 15);
        // Each listener keeps this binding and a fixed source id. Ids 1 to 3 are view click
        // listeners and ids 4 to 21 are item callbacks, matching the cases in the two dispatch
        // methods at the end of the class.
        mCallback16 = new Callback(this, 16);
        mCallback9 = new Callback(this, 9);
        mCallback13 = new Callback(this, 13);
        mCallback8 = new Callback(this, 8);
        mCallback14 = new Callback(this, 14);
        mCallback7 = new Callback(this, 7);
        mCallback11 = new Callback(this, 11);
        mCallback12 = new Callback(this, 12);
        mCallback21 = new Callback(this, 21);
        mCallback20 = new Callback(this, 20);
        mCallback10 = new Callback(this, 10);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback19 = new Callback(this, 19);
        mCallback6 = new Callback(this, 6);
        mCallback5 = new Callback(this, 5);
        mCallback17 = new Callback(this, 17);
        mCallback4 = new Callback(this, 4);
        mCallback18 = new Callback(this, 18);
        mCallback3 = new OnClickListener(this, 3);
        // Comes after every field is assigned, so the first executeBindings sees the full-refresh
        // bit and sets all static icons, titles and listeners using listeners that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        layoutWallet.invalidateAll();
        layoutCollect.invalidateAll();
        layoutComment.invalidateAll();
        layoutMessage.invalidateAll();
        layoutMakeMoney.invalidateAll();
        layoutCoupon.invalidateAll();
        layoutCart.invalidateAll();
        layoutOrder.invalidateAll();
        layoutQa.invalidateAll();
        layoutAudioDownload.invalidateAll();
        layoutTweet.invalidateAll();
        layoutArticle.invalidateAll();
        layoutLive.invalidateAll();
        layoutHuodong.invalidateAll();
        layoutAddress.invalidateAll();
        layoutPersonalInformation.invalidateAll();
        layoutFeedback.invalidateAll();
        layoutCheckUpdate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWallet.hasPendingBindings()) {
            return true;
        }
        if (layoutCollect.hasPendingBindings()) {
            return true;
        }
        if (layoutComment.hasPendingBindings()) {
            return true;
        }
        if (layoutMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutMakeMoney.hasPendingBindings()) {
            return true;
        }
        if (layoutCoupon.hasPendingBindings()) {
            return true;
        }
        if (layoutCart.hasPendingBindings()) {
            return true;
        }
        if (layoutOrder.hasPendingBindings()) {
            return true;
        }
        if (layoutQa.hasPendingBindings()) {
            return true;
        }
        if (layoutAudioDownload.hasPendingBindings()) {
            return true;
        }
        if (layoutTweet.hasPendingBindings()) {
            return true;
        }
        if (layoutArticle.hasPendingBindings()) {
            return true;
        }
        if (layoutLive.hasPendingBindings()) {
            return true;
        }
        if (layoutHuodong.hasPendingBindings()) {
            return true;
        }
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutPersonalInformation.hasPendingBindings()) {
            return true;
        }
        if (layoutFeedback.hasPendingBindings()) {
            return true;
        }
        if (layoutCheckUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setBanner((String) variable);
        } else if (23 == variableId) {
            setIsLogin((Boolean) variable);
        } else if (129 == variableId) {
            setUnreadMessageCount((Integer) variable);
        } else if (114 == variableId) {
            setDownloadCount((Integer) variable);
        } else if (16 == variableId) {
            setUser((User) variable);
        } else if (111 == variableId) {
            setFeedbackCount((Integer) variable);
        } else if (81 == variableId) {
            setHandler((MineFragment.ClickHandler) variable);
        } else if (142 == variableId) {
            setShowUpdate((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable String Banner) {
        this.mBanner = Banner;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setUnreadMessageCount(int UnreadMessageCount) {
        this.mUnreadMessageCount = UnreadMessageCount;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setDownloadCount(int DownloadCount) {
        this.mDownloadCount = DownloadCount;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFeedbackCount(int FeedbackCount) {
        this.mFeedbackCount = FeedbackCount;
    }

    @Override
    public void setHandler(@Nullable MineFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setShowUpdate(boolean ShowUpdate) {
        this.mShowUpdate = ShowUpdate;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutWallet.setLifecycleOwner(lifecycleOwner);
        layoutCollect.setLifecycleOwner(lifecycleOwner);
        layoutComment.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
        layoutMakeMoney.setLifecycleOwner(lifecycleOwner);
        layoutCoupon.setLifecycleOwner(lifecycleOwner);
        layoutCart.setLifecycleOwner(lifecycleOwner);
        layoutOrder.setLifecycleOwner(lifecycleOwner);
        layoutQa.setLifecycleOwner(lifecycleOwner);
        layoutAudioDownload.setLifecycleOwner(lifecycleOwner);
        layoutTweet.setLifecycleOwner(lifecycleOwner);
        layoutArticle.setLifecycleOwner(lifecycleOwner);
        layoutLive.setLifecycleOwner(lifecycleOwner);
        layoutHuodong.setLifecycleOwner(lifecycleOwner);
        layoutAddress.setLifecycleOwner(lifecycleOwner);
        layoutPersonalInformation.setLifecycleOwner(lifecycleOwner);
        layoutFeedback.setLifecycleOwner(lifecycleOwner);
        layoutCheckUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutQa((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
            case 1:
                return onChangeLayoutArticle((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
            case 2:
                return onChangeLayoutLive((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
            case 3:
                return onChangeLayoutCheckUpdate((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
            case 4:
                return onChangeLayoutPersonalInformation((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
            case 5:
                return onChangeLayoutHuodong((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
            case 6:
                return onChangeLayoutOrder((com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) object, fieldId);
            case 7:
                return onChangeLayoutWallet((com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) object, fieldId);
            case 8:
                return onChangeLayoutTweet((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
            case 9:
                return onChangeLayoutAudioDownload((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
            case 10:
                return onChangeLayoutCart((com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) object, fieldId);
            case 11:
                return onChangeLayoutCollect((com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBinding) object, fieldId);
            case 12:
                return onChangeLayoutCoupon((com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) object, fieldId);
            case 13:
                return onChangeLayoutMessage((com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBinding) object, fieldId);
            case 14:
                return onChangeLayoutComment((com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBinding) object, fieldId);
            case 15:
                return onChangeLayoutFeedback((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
            case 16:
                return onChangeLayoutMakeMoney((com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding) object, fieldId);
            case 17:
                return onChangeLayoutAddress((com.prinonix.kungfufinance.databinding.MineFragmentItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutQa(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutQa, int fieldId) {
        // Only field id 0 of the include marks it dirty; any other field id is ignored and returns
        // false. Each handler below applies the same rule with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutArticle(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutArticle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutLive(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCheckUpdate(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutCheckUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutPersonalInformation(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutPersonalInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutHuodong(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutHuodong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrder(com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding LayoutOrder, int fieldId) {
        // Local field 6 sets 0x40, which is 1 << 6. For example, a change reported by the order
        // item sets this bit, and hasPendingBindings then returns true until the next
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutWallet(com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding LayoutWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutTweet(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutTweet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAudioDownload(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutAudioDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCart(com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding LayoutCart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCollect(com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBinding LayoutCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCoupon(com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding LayoutCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutMessage(com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBinding LayoutMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutComment(com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBinding LayoutComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutFeedback(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutMakeMoney(com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding LayoutMakeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAddress(com.prinonix.kungfufinance.databinding.MineFragmentItemBinding LayoutAddress, int fieldId) {
        // Local field 17, the last include, sets 0x20000, directly below the banner's bit 0x40000,
        // so the include bits and variable bits never overlap.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String banner = mBanner;
        boolean isLogin = mIsLogin;
        int unreadMessageCount = mUnreadMessageCount;
        int downloadCount = mDownloadCount;
        User user = mUser;

        boolean bannerNotEmpty = false;
        // Runs on a banner change or a full refresh. A null or empty banner leaves bannerNotEmpty
        // false, so the gift package view is hidden. The high bits set here only record the branch
        // taken, on the local copy.
        if ((dirtyFlags & 0x4040000L) != 0) {
            boolean bannerEmpty = TextUtils.isEmpty(banner);
            if (bannerEmpty) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
            bannerNotEmpty = !bannerEmpty;
        }

        if ((dirtyFlags & 0x4480000L) != 0) {
            // The bit recorded for the logged-in branch is tested again when the name text is
            // chosen.
            if (isLogin) {
                dirtyFlags |= 0x400000000L;
            } else {
                dirtyFlags |= 0x200000000L;
            }
        }

        String unreadMessageCountText = null;
        // Converts a count to text only when its own bit or the full-refresh bit is set. Otherwise
        // the text stays null, and its view is not touched later in this pass.
        if ((dirtyFlags & 0x4100000L) != 0) {
            unreadMessageCountText = String.valueOf(unreadMessageCount);
        }
        String downloadCountText = null;
        if ((dirtyFlags & 0x4200000L) != 0) {
            downloadCountText = String.valueOf(downloadCount);
        }

        String walletMoney = null;
        String shareMoney = null;
        String vipIcon = null;
        boolean showPrivilege = false;
        boolean isAuthor = false;
        int messageCount = 0;
        String signText = null;
        String couponCountText = null;
        String orderCountText = null;
        String shoppingCountText = null;
        String qaAuthorFlag = null;
        int articleVisibility = 0;
        int liveVisibility = 0;
        int huodongVisibility = 0;
        boolean shareMoneyNull = false;
        boolean hasVipIcon = false;
        String memberText = null;
        // Runs on a user change or a full refresh. With a null user, every local keeps its
        // default: not signed today, zero counts, level 0, not an author, and every optional
        // section hidden.
        if ((dirtyFlags & 0x4400000L) != 0) {
            boolean signToday = false;
            int couponCount = 0;
            int level = 0;
            boolean showMyLives = false;
            int orderCount = 0;
            boolean showHuodong = false;
            int shoppingCount = 0;
            if (user != null) {
                walletMoney = user.getWalletMoney();
                signToday = user.isSignToday();
                couponCount = user.getCouponCount();
                showPrivilege = user.isShowPrivilege();
                isAuthor = user.isAuthor();
                messageCount = user.getMessageCount();
                level = user.getLevel();
                shareMoney = user.getShareMoney();
                showMyLives = user.isShowMyLives();
                orderCount = user.getOrderCount();
                showHuodong = user.isShowHuodong();
                vipIcon = user.getVipIcon();
                shoppingCount = user.getShoppingCount();
            }
            // Each of these high bits only records, on the local copy, which branch a user flag
            // took.
            if (signToday) {
                dirtyFlags |= 0x1000000000L;
            } else {
                dirtyFlags |= 0x800000000L;
            }
            if (isAuthor) {
                dirtyFlags = dirtyFlags | 0x40000000L | 0x4000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x20000000L | 0x2000000000L;
            }
            if (showMyLives) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
            if (showHuodong) {
                dirtyFlags |= 0x100000000000L;
            } else {
                dirtyFlags |= 0x80000000000L;
            }
            // Chooses the sign button text by whether the user already signed today, reading the
            // strings through the sign view's resources.
            signText = signToday ? sign.getResources().getString(R.string.signed_today)
                    : sign.getResources().getString(R.string.signed_score);
            couponCountText = String.valueOf(couponCount);
            // The Q&A item receives one of two fixed strings through setIsAuthor, chosen by the
            // opposite of isAuthor.
            qaAuthorFlag = isAuthor ? "" : "ok";
            // The article, live and activity rows use GONE rather than INVISIBLE, so a hidden row
            // takes no space in the list.
            articleVisibility = isAuthor ? View.VISIBLE : View.GONE;
            // Any level above zero counts as membership. For example, level 3 shows the
            // member-center text and level 0 shows the become-member text.
            boolean isMember = level > 0;
            // A null share amount is replaced with a resource string after this block, so the
            // make-money item is not given null whenever the user block has run.
            shareMoneyNull = shareMoney == null;
            liveVisibility = showMyLives ? View.VISIBLE : View.GONE;
            orderCountText = String.valueOf(orderCount);
            huodongVisibility = showHuodong ? View.VISIBLE : View.GONE;
            // The VIP badge view is shown only when the icon string is neither null nor empty.
            hasVipIcon = !TextUtils.isEmpty(vipIcon);
            shoppingCountText = String.valueOf(shoppingCount);
            if (isMember) {
                dirtyFlags |= 0x40000000000L;
            } else {
                dirtyFlags |= 0x20000000000L;
            }
            if (shareMoneyNull) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            memberText = isMember ? textMember.getResources().getString(R.string.member_center)
                    : textMember.getResources().getString(R.string.become_member);
        }

        // Uses the same mask as the user block, so the replacement runs exactly when shareMoney
        // was just read from the user in this pass.
        if ((dirtyFlags & 0x4400000L) != 0) {
            if (shareMoneyNull) {
                shareMoney = getRoot().getResources().getString(R.string.zero);
            }
        }

        String nameText = null;
        // When logged in, the name comes from the user; when logged out, it is the click-to-login
        // prompt. Because the mask includes the user bit, a user change alone also refreshes the
        // name.
        if ((dirtyFlags & 0x4480000L) != 0) {
            if (isLogin) {
                // The bit tested here was set above whenever this block runs with isLogin true. In
                // practice, then, only a null user produces a null name.
                nameText = (dirtyFlags & 0x400000000L) != 0 && user != null ? user.getName() : null;
            } else {
                nameText = name.getResources().getString(R.string.click_to_login);
            }
        }

        // Static setup done only on a full refresh: listeners, icons and titles that never depend
        // on the variables. Each include gets its own callback, and that callback's id decides
        // which handler method a click on that item reaches.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.avatar.setOnClickListener(mCallback1);
            this.layoutAddress.setCallback(mCallback18);
            this.layoutAddress.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_address_primary_24dp));
            this.layoutAddress.setTitle(getRoot().getResources().getString(R.string.manage_address));
            this.layoutArticle.setCallback(mCallback15);
            this.layoutArticle.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_article_yellow_24dp));
            this.layoutArticle.setTitle(getRoot().getResources().getString(R.string.my_article));
            this.layoutAudioDownload.setCallback(mCallback13);
            this.layoutAudioDownload.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_audio_primary_24dp));
            this.layoutAudioDownload.setTitle(getRoot().getResources().getString(R.string.download_audio));
            this.layoutCart.setCallback(mCallback10);
            this.layoutCart.setName(getRoot().getResources().getString(R.string.cart));
            this.layoutCheckUpdate.setCallback(mCallback21);
            this.layoutCheckUpdate.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_update_yellow_24dp));
            this.layoutCheckUpdate.setTitle(getRoot().getResources().getString(R.string.check_update));
            this.layoutCollect.setCallback(mCallback5);
            this.layoutCollect.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_collect_primary_24dp));
            this.layoutCollect.setTitle(getRoot().getResources().getString(R.string.collection));
            this.layoutComment.setCallback(mCallback6);
            this.layoutComment.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_comment_primary_24dp));
            this.layoutComment.setTitle(getRoot().getResources().getString(R.string.comment));
            this.layoutCoupon.setCallback(mCallback9);
            this.layoutCoupon.setName(getRoot().getResources().getString(R.string.coupon_center));
            this.layoutFeedback.setCallback(mCallback20);
            this.layoutFeedback.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_feedback_primary_24dp));
            this.layoutFeedback.setTitle(getRoot().getResources().getString(R.string.feedback));
            this.layoutHuodong.setCallback(mCallback17);
            this.layoutHuodong.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_activity_primary_24dp));
            this.layoutHuodong.setTitle(getRoot().getResources().getString(R.string.my_huodong));
            this.layoutLive.setCallback(mCallback16);
            this.layoutLive.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_live_primary_24dp));
            this.layoutLive.setTitle(getRoot().getResources().getString(R.string.my_live));
            this.layoutMakeMoney.setCallback(mCallback8);
            this.layoutMakeMoney.setName(getRoot().getResources().getString(R.string.kung_fu_make_money));
            this.layoutMember.setOnClickListener(mCallback3);
            this.layoutMessage.setCallback(mCallback7);
            this.layoutMessage.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_notice_primary_24dp));
            this.layoutMessage.setTitle(getRoot().getResources().getString(R.string.my_message));
            this.layoutOrder.setCallback(mCallback11);
            this.layoutOrder.setName(getRoot().getResources().getString(R.string.order_center));
            this.layoutPersonalInformation.setCallback(mCallback19);
            this.layoutPersonalInformation.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_profile_primary_24dp));
            this.layoutPersonalInformation.setTitle(getRoot().getResources().getString(R.string.personal_information));
            this.layoutQa.setCallback(mCallback12);
            this.layoutQa.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_qa_primary_24dp));
            this.layoutQa.setTitle(getRoot().getResources().getString(R.string.my_qa));
            this.layoutTweet.setCallback(mCallback14);
            this.layoutTweet.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_my_tweet_primary_24dp));
            this.layoutTweet.setTitle(getRoot().getResources().getString(R.string.my_tweet));
            this.layoutWallet.setCallback(mCallback4);
            this.layoutWallet.setName(getRoot().getResources().getString(R.string.kungfu_coin));
            this.sign.setOnClickListener(mCallback2);
            // The sign text color is fixed here once, while the sign text itself changes with the
            // user in the block below.
            this.sign.setTextColor(getColorFromResource(sign, R.color.color_black));
        }
        // Loads the banner image, then shows or hides the view by whether the banner is non-empty.
        if ((dirtyFlags & 0x4040000L) != 0) {
            BindingAdapters.bindImage(this.beginnerGiftPackage, banner);
            BindingAdapters.showHide(this.beginnerGiftPackage, bannerNotEmpty);
        }
        // Pushes every user-derived value into views and includes. Includes take values through
        // their own setters and apply them when executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x4400000L) != 0) {
            this.layoutArticle.getRoot().setVisibility(articleVisibility);
            this.layoutCart.setTitle(shoppingCountText);
            this.layoutCoupon.setTitle(couponCountText);
            this.layoutHuodong.getRoot().setVisibility(huodongVisibility);
            this.layoutLive.getRoot().setVisibility(liveVisibility);
            this.layoutMakeMoney.setTitle(shareMoney);
            // The member layout is shown only when the user's show-privilege flag is true; with a
            // null user it stays hidden.
            BindingAdapters.showHide(this.layoutMember, showPrivilege);
            this.layoutMessage.setCount(messageCount);
            this.layoutOrder.setTitle(orderCountText);
            this.layoutQa.setIsAuthor(qaAuthorFlag);
            this.layoutWallet.setTitle(walletMoney);
            BindingAdapters.showHide(this.mboundView11, isAuthor);
            MoneyDataBinding.setImage(this.member, vipIcon);
            MoneyDataBinding.visibleOrGone(this.member, hasVipIcon);
            TextViewBindingAdapter.setText(this.sign, signText);
            TextViewBindingAdapter.setText(this.textMember, memberText);
        }
        // Only the download count reaches the audio download item's tip; nothing else here changes
        // it.
        if ((dirtyFlags & 0x4200000L) != 0) {
            this.layoutAudioDownload.setTip(downloadCountText);
        }
        // The Q&A item gets the unread message count twice, once as text for its tip and once as
        // the raw number.
        if ((dirtyFlags & 0x4100000L) != 0) {
            this.layoutQa.setTip(unreadMessageCountText);
            this.layoutQa.setUnreadCount(unreadMessageCount);
        }
        // Writes the name chosen above; a null value is passed straight to the text adapter.
        if ((dirtyFlags & 0x4480000L) != 0) {
            TextViewBindingAdapter.setText(this.name, nameText);
        }

        // Runs each include's pending bindings after this binding has handed them their values.
        // The items therefore display data from this same pass rather than waiting for a later
        // frame.
        executeBindingsOn(layoutWallet);
        executeBindingsOn(layoutCollect);
        executeBindingsOn(layoutComment);
        executeBindingsOn(layoutMessage);
        executeBindingsOn(layoutMakeMoney);
        executeBindingsOn(layoutCoupon);
        executeBindingsOn(layoutCart);
        executeBindingsOn(layoutOrder);
        executeBindingsOn(layoutQa);
        executeBindingsOn(layoutAudioDownload);
        executeBindingsOn(layoutTweet);
        executeBindingsOn(layoutArticle);
        executeBindingsOn(layoutLive);
        executeBindingsOn(layoutHuodong);
        executeBindingsOn(layoutAddress);
        executeBindingsOn(layoutPersonalInformation);
        executeBindingsOn(layoutFeedback);
        executeBindingsOn(layoutCheckUpdate);
    }

    // callback impls
    @Override
    public final void _internalCallbackCallback(int sourceId) {
        // Routes an item callback, by the source id given in the constructor (4 to 21), to the
        // matching handler method. With no handler set, the callback does nothing, and an id
        // outside that range also does nothing.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                MineFragment.ClickHandler handler = mHandler;
                // Because of the local copy, the null check and the call see the same handler even
                // if setHandler runs in between.
                if (handler != null) {
                    handler.layoutWallet();
                }
                break;
            }
            case 5: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutCollect();
                }
                break;
            }
            case 6: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutComment();
                }
                break;
            }
            case 7: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutMessage();
                }
                break;
            }
            case 8: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutMakeMoney();
                }
                break;
            }
            case 9: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutCoupons();
                }
                break;
            }
            case 10: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutCart();
                }
                break;
            }
            case 11: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutOrder();
                }
                break;
            }
            case 12: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    // Id 12 is the Q&A item's callback and reaches my_qa, whose name differs from
                    // the layout-style names of its neighbors.
                    handler.my_qa();
                }
                break;
            }
            case 13: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutAudioDownload();
                }
                break;
            }
            case 14: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutTweet();
                }
                break;
            }
            case 15: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutArticle();
                }
                break;
            }
            case 16: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    // Id 16 is the live row's callback and reaches liveMy.
                    handler.liveMy();
                }
                break;
            }
            case 17: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutHuodong();
                }
                break;
            }
            case 18: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutAddress();
                }
                break;
            }
            case 19: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutPersonalInformation();
                }
                break;
            }
            case 20: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutFeedback();
                }
                break;
            }
            case 21: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutCheckUpdate();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Routes the three plain view listeners: 1 is the avatar, 2 is the sign view, 3 is the
        // member layout. The clicked view argument is not used; only the id decides the handler
        // method.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                MineFragment.ClickHandler handler = mHandler;
                // As with the item callbacks, no handler means the click is silently dropped.
                if (handler != null) {
                    handler.layoutAvatar();
                }
                break;
            }
            case 2: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.sign();
                }
                break;
            }
            case 3: {
                MineFragment.ClickHandler handler = mHandler;
                if (handler != null) {
                    handler.layoutMember();
                }
                break;
            }
        }
    }
}
