/*
 * Implements the guess screen binding by turning three inputs into view state: item feeds the
 * index value, its color and two period titles, dayInfo feeds result texts and the visibility of
 * result views, and myRecord switches colors, text sizes and which views show. Each setter records
 * its own dirty bit and requests a rebind. executeBindings takes the accumulated bits under a
 * lock, computes only the groups whose bits are set and writes them to the views. invalidateAll
 * marks everything for the first full pass. No observable fields are tracked, so changes inside
 * the model objects appear only after a setter is called again.
 */
package com.welnetro.community.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.DayInfo;
import com.welnetro.community.model.DayInfoItem;
import com.welnetro.community.model.MarketGuessUpDownInfo;
import com.welnetro.community.model.PeriodInfo;
import com.welnetro.community.model.SzInfo;
import com.welnetro.community.model.V0;
import com.welnetro.core.binding.BindingAdapters;

/**
 * 上涨/下跌竞猜
 */
public class CommunityMarketGuessUpDownBindingImpl extends CommunityMarketGuessUpDownBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots in the bindings array. Slots 17 to 33 come from ids;
     * slots 0 to 16 are views the layout tags for binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index cast in the private constructor; changing one side
        // alone makes the wrong view land in a field.
        sViewsWithIds.put(R.id.community_appcompattextview17, 17);
        sViewsWithIds.put(R.id.see_detail, 18);
        sViewsWithIds.put(R.id.community_appcompattextview22, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.ranking, 21);
        sViewsWithIds.put(R.id.history, 22);
        sViewsWithIds.put(R.id.income, 23);
        sViewsWithIds.put(R.id.community_constraintlayout4, 24);
        sViewsWithIds.put(R.id.community_view11, 25);
        sViewsWithIds.put(R.id.recycler_view, 26);
        sViewsWithIds.put(R.id.guess_result, 27);
        sViewsWithIds.put(R.id.up, 28);
        sViewsWithIds.put(R.id.ping, 29);
        sViewsWithIds.put(R.id.down, 30);
        sViewsWithIds.put(R.id.choose_group, 31);
        sViewsWithIds.put(R.id.info_divider, 32);
        sViewsWithIds.put(R.id.info_record_list, 33);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed TextView at slot 10, whose only binding is the showHide flag computed from dayInfo.
     */
    @NonNull
    private final AppCompatTextView mboundView10;

    // State
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 34 view slots from the inflated root before delegating.
     */
    public CommunityMarketGuessUpDownBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes
                , sViewsWithIds));
    }

    /**
     * The index of each cast must line up with the order of the parameters in the base
     * constructor; the 0 means no observable fields are watched.
     */
    private CommunityMarketGuessUpDownBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatTextView) bindings[16]
                , (android.support.constraint.Group) bindings[31]
                , (android.support.v7.widget.AppCompatTextView) bindings[17]
                , (android.support.v7.widget.AppCompatTextView) bindings[19]
                , (android.support.v7.widget.AppCompatTextView) bindings[5]
                , (android.support.v7.widget.AppCompatTextView) bindings[3]
                , (android.support.v7.widget.AppCompatTextView) bindings[6]
                , (android.support.v7.widget.AppCompatTextView) bindings[8]
                , (android.support.constraint.ConstraintLayout) bindings[24]
                , (android.support.v7.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[25]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (android.support.v7.widget.AppCompatTextView) bindings[11]
                , (android.support.v7.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[20]
                , (android.support.v7.widget.AppCompatImageView) bindings[30]
                , (android.widget.FrameLayout) bindings[27]
                , (android.support.v7.widget.AppCompatTextView) bindings[22]
                , (android.support.v7.widget.AppCompatTextView) bindings[23]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[13]
                , (android.support.v7.widget.RecyclerView) bindings[33]
                , (android.support.v7.widget.AppCompatTextView) bindings[9]
                , (android.support.v7.widget.AppCompatTextView) bindings[12]
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
                , (android.support.v7.widget.AppCompatImageView) bindings[29]
                , (android.support.v7.widget.AppCompatTextView) bindings[21]
                , (android.view.View) bindings[14]
                , (android.support.v7.widget.RecyclerView) bindings[26]
                , (android.support.v7.widget.AppCompatTextView) bindings[18]
                , (android.support.v7.widget.AppCompatImageView) bindings[15]
                , (android.support.v7.widget.AppCompatImageView) bindings[28]);


        // Clears the binding tags on the views that carry expressions, after they have been
        // matched to slots.
        this.activityRule.setTag(null);
        this.communityAppcompattextview26.setTag(null);
        this.communityAppcompattextview37.setTag(null);
        this.communityAppcompattextview38.setTag(null);
        this.communityAppcompattextview39.setTag(null);
        this.communitySz.setTag(null);
        this.communityZf.setTag(null);
        this.currentInfo.setTag(null);
        this.currentResult.setTag(null);
        this.infoLine.setTag(null);
        // The root layout is kept here because the base class has no field for it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.myCurrentResult.setTag(null);
        this.myRecord.setTag(null);
        this.myResult.setTag(null);
        this.recordLine.setTag(null);
        this.share.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass so every view starts in line with the initial null or
        // false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the all bit: each group mask (0x9 item, 0xa dayInfo, 0xc myRecord) contains
            // it, so the next executeBindings recomputes all three groups. Assigning instead of
            // OR-ing is fine because all groups are covered anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still unconsumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id from BR to the typed setter and returns false for ids this
     * layout does not declare, so the caller can tell whether the variable was taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welnetro.community.model.MarketGuessUpDownInfo) variable);
        } else if (BR.dayInfo == variableId) {
            setDayInfo((com.welnetro.community.model.DayInfo) variable);
        } else if (BR.myRecord == variableId) {
            setMyRecord((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is set so that executeBindings, which clears the
     * bits under the same lock, reads the new value.
     */
    @Override
    public void setItem(@Nullable com.welnetro.community.model.MarketGuessUpDownInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 selects only the item group (mask 0x9); setDayInfo uses 0x2 and setMyRecord
            // uses 0x4.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the variable changed; the views themselves are
        // updated by the rebind that follows.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setDayInfo(@Nullable com.welnetro.community.model.DayInfo DayInfo) {
        this.mDayInfo = DayInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dayInfo);
        super.requestRebind();
    }

    @Override
    public void setMyRecord(boolean MyRecord) {
        this.mMyRecord = MyRecord;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myRecord);
        super.requestRebind();
    }

    /**
     * Computes values in dependency order: the item group, the dayInfo group, the myRecord group,
     * then flags derived from dayInfo. After that it writes to the views per group. Extra bits
     * OR-ed into the local dirtyFlags record which branch of a condition was taken. Only 0x200,
     * 0x800, 0x8000, 0x20000 and 0x800000 are read again, and they decide whether the derived
     * comparisons are evaluated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the bits in one locked step, so a setter running during the pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        MarketGuessUpDownInfo Item = mItem;
        // field dayInfo
        DayInfo DayInfo = mDayInfo;
        // field myRecord
        boolean MyRecord = mMyRecord;
        // field dayInfo.dayInfoItem.result
        String DayInfoDayInfoItemResult = null;
        // field item.szInfo.sz + ""
        String ItemSzInfoSzString;
        // field item.periodInfo.v1.title
        String ItemPeriodInfoV1Title;
        // field item.periodInfo.v0.title
        String ItemPeriodInfoV0Title;
        // field item.szInfo.zf > 0 ? @color/color_de574f : @color/color_62d2a6 (communityZf)
        int ItemSzInfoZfGt0CommunityZfColor;
        // field item.szInfo.zf > 0 ? @color/color_de574f : @color/color_62d2a6 (communitySz)
        int ItemSzInfoZfGt0CommunitySzColor;
        // Runs when item changed or all are invalid; each step along the item chain guards against
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            PeriodInfo Itemperiodinfo;
            SzInfo ItemSzInfo;
            if (Item != null) {
                // read item.periodInfo
                Itemperiodinfo = Item.getPeriodInfo();
                // read item.szInfo
                ItemSzInfo = Item.getSzInfo();
            } else {
                ItemSzInfo = null;
                Itemperiodinfo = null;
            }
            V0 ItemPeriodInfoV1;
            V0 ItemPeriodInfoV0;
            if (Itemperiodinfo != null) {
                ItemPeriodInfoV1 = Itemperiodinfo.getV1();
                ItemPeriodInfoV0 = Itemperiodinfo.getV0();
            } else {
                ItemPeriodInfoV0 = null;
                ItemPeriodInfoV1 = null;
            }
            double ItemSzInfoZf;
            double ItemSzInfoSz;
            // Missing szInfo gives zf 0.0 and sz 0.0, so the text becomes "0.0" and zf counts as
            // not positive.
            if (ItemSzInfo != null) {
                ItemSzInfoZf = ItemSzInfo.getZf();
                ItemSzInfoSz = ItemSzInfo.getSz();
            } else {
                ItemSzInfoZf = 0.0;
                ItemSzInfoSz = 0.0;
            }
            ItemPeriodInfoV1Title = ItemPeriodInfoV1 != null ? ItemPeriodInfoV1.getTitle() : null;
            if (ItemPeriodInfoV0 != null) {
                ItemPeriodInfoV0Title = ItemPeriodInfoV0.getTitle();
            } else {
                ItemPeriodInfoV0Title = null;
            }
            // read item.szInfo.zf > 0
            boolean ItemSzInfoZfGt0 = ItemSzInfoZf > 0.0;
            // String.valueOf on a double always adds a decimal part, for example sz 3100 becomes
            // "3100.0".
            ItemSzInfoSzString = String.valueOf(ItemSzInfoSz);
            if ((dirtyFlags & 0x9L) != 0) {
                if (ItemSzInfoZfGt0)
                    dirtyFlags |= 0x80L | 0x80000L;
                else
                    dirtyFlags |= 0x40L | 0x40000L;
            }
            // Only a strictly positive zf takes color_de574f. For example, zf 0.5 gives
            // color_de574f, while 0.0, a negative zf or a null item gives color_62d2a6.
            // communitySz and communityZf always get the same color.
            ItemSzInfoZfGt0CommunityZfColor = ItemSzInfoZfGt0 ? getColorFromResource(communityZf, R.color.color_de574f) : getColorFromResource(communityZf, R.color.color_62d2a6);
            ItemSzInfoZfGt0CommunitySzColor = ItemSzInfoZfGt0 ? getColorFromResource(communitySz, R.color.color_de574f) : getColorFromResource(communitySz, R.color.color_62d2a6);
        } else {
            ItemSzInfoSzString = null;
            ItemPeriodInfoV1Title = null;
            ItemPeriodInfoV0Title = null;
            ItemSzInfoZfGt0CommunityZfColor = 0;
            ItemSzInfoZfGt0CommunitySzColor = 0;
        }

        // field dayInfo.joined
        boolean DayInfoJoined;
        // field dayInfo.joined ? @string/your_guess_result : @string/no_join_guess
        String DayInfoJoined_StringYourGuessResultStringNoJoinGuess;
        // field !dayInfo.allow
        boolean DayInfoAllow_;
        // field dayInfo.dayInfoItem.myResult
        String DayInfoDayInfoItemMyResult;
        // dayInfo group; a null dayInfo leaves joined and allow false, which makes the not-allowed
        // branch apply.
        if ((dirtyFlags & 0xaL) != 0) {
            DayInfoItem DayInfoDayInfoItem;
            boolean DayInfoAllow;
            if (DayInfo != null) {
                // read dayInfo.dayInfoItem
                DayInfoDayInfoItem = DayInfo.getDayInfoItem();
                // read dayInfo.joined
                DayInfoJoined = DayInfo.getJoined();
                // read dayInfo.allow
                DayInfoAllow = DayInfo.getAllow();
            } else {
                DayInfoDayInfoItem = null;
                DayInfoAllow = false;
                DayInfoJoined = false;
            }
            // Bit 0x20000 (joined) is one of the bits that later enables the comparison of the
            // result with "--".
            if ((dirtyFlags & 0xaL) != 0) {
                if (DayInfoJoined)
                    dirtyFlags |= 0x20000L | 0x20000000L;
                else
                    dirtyFlags |= 0x10000L | 0x10000000L;
            }
            // DayInfoDayInfoItemResult keeps its null start value when dayInfoItem is missing.
            if (DayInfoDayInfoItem != null) {
                // read dayInfo.dayInfoItem.result
                DayInfoDayInfoItemResult = DayInfoDayInfoItem.getResult();
                // read dayInfo.dayInfoItem.myResult
                DayInfoDayInfoItemMyResult = DayInfoDayInfoItem.getMyResult();
            } else {
                DayInfoDayInfoItemMyResult = null;
            }
            // The label text is chosen from resources; its visibility is decided separately from
            // allow and the result.
            DayInfoJoined_StringYourGuessResultStringNoJoinGuess = DayInfoJoined ? communityAppcompattextview39.getResources().getString(R.string.your_guess_result) : communityAppcompattextview39.getResources().getString(R.string.no_join_guess);
            DayInfoAllow_ = !DayInfoAllow;
            // Bits 0x200 and 0x800 (not allowed) enable the "--" comparison, and 0x800 also
            // enables its negation.
            if ((dirtyFlags & 0xaL) != 0) {
                if (DayInfoAllow_)
                    dirtyFlags |= 0x20L | 0x200L | 0x800L;
                else
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
            }
        } else {
            DayInfoDayInfoItemMyResult = null;
            DayInfoJoined_StringYourGuessResultStringNoJoinGuess = null;
            DayInfoAllow_ = false;
            DayInfoJoined = false;
        }

        // field myRecord ? @dimen/text_size_18sp : @dimen/text_size_14sp
        float MyRecordMyRecordTextSize = 0.0F;
        // field myRecord ? @dimen/text_size_14sp : @dimen/text_size_18sp
        float MyRecordCurrentInfoTextSize;
        // field myRecord ? @color/color_3b353f : @color/color_999999
        int MyRecordMyRecordColor;
        // field !myRecord
        boolean MyRecord_;
        // field myRecord ? @color/color_999999 : @color/color_3b353f
        int MyRecordCurrentInfoColor;
        // myRecord group; each style value is the mirror of its counterpart, so the two texts
        // always swap colors and sizes.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (MyRecord)
                    dirtyFlags |= 0x2000L | 0x200000L | 0x2000000L | 0x8000000L;
                else
                    dirtyFlags |= 0x1000L | 0x100000L | 0x1000000L | 0x4000000L;
            }
            MyRecord_ = !MyRecord;
            // Colors are resolved against each view's own context; with myRecord true the myRecord
            // text takes color_3b353f and currentInfo takes color_999999, and the reverse when
            // false.
            MyRecordMyRecordColor = MyRecord ? getColorFromResource(myRecord, R.color.color_3b353f) : getColorFromResource(myRecord, R.color.color_999999);
            MyRecordCurrentInfoColor = MyRecord ? getColorFromResource(currentInfo, R.color.color_999999) : getColorFromResource(currentInfo, R.color.color_3b353f);
            Resources currentInfoResources = currentInfo.getResources();
            MyRecordCurrentInfoTextSize = MyRecord ? currentInfoResources.getDimension(R.dimen.text_size_14sp) : currentInfoResources.getDimension(R.dimen.text_size_18sp);
            // With myRecord true, myRecord gets 18sp and currentInfo 14sp; getDimension returns
            // pixels already scaled for the device.
            MyRecordMyRecordTextSize = MyRecord ? myRecord.getResources().getDimension(R.dimen.text_size_18sp) : myRecord.getResources().getDimension(R.dimen.text_size_14sp);
        } else {
            MyRecordCurrentInfoColor = 0;
            MyRecordCurrentInfoTextSize = 0.0F;
            MyRecord_ = false;
            MyRecordMyRecordColor = 0;
        }

        // field !dayInfo.allow ? dayInfo.joined : false
        boolean DayInfoAllow_DayInfoJoined;
        // True only when not allowed and joined; bit 0x8000 then forces the result comparison
        // below.
        if ((dirtyFlags & 0xaL) != 0) {
            DayInfoAllow_DayInfoJoined = DayInfoAllow_ ? DayInfoJoined : false;
            if ((dirtyFlags & 0xaL) != 0) {
                if (DayInfoAllow_DayInfoJoined)
                    dirtyFlags |= 0x8000L;
                else
                    dirtyFlags |= 0x4000L;
            }
        } else {
            DayInfoAllow_DayInfoJoined = false;
        }

        // field dayInfo.dayInfoItem.result.equals("--")
        boolean DayInfoDayInfoItemResultEqualsVl;
        // field !(dayInfo.dayInfoItem.result.equals("--"))
        boolean DayInfoDayInfoItemResultNotVl;
        // Evaluates result.equals("--") only if joined or not allowed. A null result counts as not
        // equal, so its negation is true.
        if ((dirtyFlags & 0x20a00L) != 0) {
            if (DayInfoDayInfoItemResult != null) {
                DayInfoDayInfoItemResultEqualsVl = DayInfoDayInfoItemResult.equals("--");
            } else {
                DayInfoDayInfoItemResultEqualsVl = false;
            }
            // The negation is needed only in the not-allowed case (bit 0x800); elsewhere it stays
            // false.
            if ((dirtyFlags & 0x800L) != 0) {
                DayInfoDayInfoItemResultNotVl = !DayInfoDayInfoItemResultEqualsVl;
            } else {
                DayInfoDayInfoItemResultNotVl = false;
            }
        } else {
            DayInfoDayInfoItemResultEqualsVl = false;
            DayInfoDayInfoItemResultNotVl = false;
        }

        // field !dayInfo.allow ? result.equals("--") : false
        boolean DayInfoAllow_ResultEqualsVl;
        // field !dayInfo.allow ? !result.equals("--") : false
        boolean DayInfoAllow_ResultNotVl;
        // field dayInfo.joined ? result.equals("--") : false
        boolean DayInfoJoinedResultEqualsVl;
        // Combines the comparison with its condition; each value is false when the condition
        // fails, whatever the result.
        if ((dirtyFlags & 0xaL) != 0) {
            DayInfoAllow_ResultEqualsVl = DayInfoAllow_ ? DayInfoDayInfoItemResultEqualsVl : false;
            DayInfoAllow_ResultNotVl = DayInfoAllow_ ? DayInfoDayInfoItemResultNotVl : false;
            // Example: joined true and result "--" gives true, so communityAppcompattextview26,
            // communityAppcompattextview37 and myResult get a true flag.
            DayInfoJoinedResultEqualsVl = DayInfoJoined ? DayInfoDayInfoItemResultEqualsVl : false;
            if ((dirtyFlags & 0xaL) != 0) {
                if (DayInfoAllow_ResultEqualsVl)
                    dirtyFlags |= 0x800000L;
                else
                    dirtyFlags |= 0x400000L;
            }
        } else {
            DayInfoJoinedResultEqualsVl = false;
            DayInfoAllow_ResultNotVl = false;
            DayInfoAllow_ResultEqualsVl = false;
        }

        // Re-evaluates the comparison for the not-allowed and joined case, so that
        // MyCurrentResultVisible uses a current negation.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (DayInfoDayInfoItemResult != null) {
                DayInfoDayInfoItemResultEqualsVl = DayInfoDayInfoItemResult.equals("--");
            }
            DayInfoDayInfoItemResultNotVl = !DayInfoDayInfoItemResultEqualsVl;
        }
        // field !dayInfo.joined
        boolean DayInfoJoined_ = (dirtyFlags & 0x800000L) != 0 ? !DayInfoJoined : false;
        // visibility of mboundView10 and myCurrentResult
        boolean MboundView10Visible;
        // Example: allow false, joined false and result "--" gives mboundView10 true and
        // myCurrentResult false. Allow false, joined true and result "X" gives myCurrentResult
        // true and mboundView10 false.
        boolean MyCurrentResultVisible;
        if ((dirtyFlags & 0xaL) != 0) {
            // True only when not allowed, the result is "--" and the user has not joined;
            // DayInfoJoined_ holds !joined only when bit 0x800000 was set.
            MboundView10Visible = DayInfoAllow_ResultEqualsVl ? DayInfoJoined_ : false;
            // True only when not allowed, joined and the result is not "--".
            MyCurrentResultVisible = DayInfoAllow_DayInfoJoined ? DayInfoDayInfoItemResultNotVl : false;
        } else {
            MyCurrentResultVisible = false;
            MboundView10Visible = false;
        }

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The record mode hides nothing by itself: activityRule and infoLine get !myRecord,
            // while recordLine and share get myRecord.
            BindingAdapters.showHide(this.activityRule, MyRecord_);
            this.currentInfo.setTextColor(MyRecordCurrentInfoColor);
            TextViewBindingAdapter.setTextSize(this.currentInfo, MyRecordCurrentInfoTextSize);
            BindingAdapters.showHide(this.infoLine, MyRecord_);
            this.myRecord.setTextColor(MyRecordMyRecordColor);
            TextViewBindingAdapter.setTextSize(this.myRecord, MyRecordMyRecordTextSize);
            // Text sizes are applied through TextViewBindingAdapter, which takes the pixel values
            // from getDimension.
            BindingAdapters.showHide(this.recordLine, MyRecord);
            BindingAdapters.showHide(this.share, MyRecord);
        }
        // All dayInfo-driven views are written together, so a dayInfo change never leaves their
        // texts and flags out of step.
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the joined and "--" flag, so these views react to "--" only when joined.
            BindingAdapters.showHide(this.communityAppcompattextview26, DayInfoJoinedResultEqualsVl);
            BindingAdapters.showHide(this.communityAppcompattextview37, DayInfoJoinedResultEqualsVl);
            // communityAppcompattextview38, communityAppcompattextview39 and currentResult share
            // one flag: not allowed and result not "--". A null result also passes.
            BindingAdapters.showHide(this.communityAppcompattextview38, DayInfoAllow_ResultNotVl);
            // Text and flag are set separately, so the label text updates even while its flag is
            // false.
            TextViewBindingAdapter.setText(this.communityAppcompattextview39, DayInfoJoined_StringYourGuessResultStringNoJoinGuess);
            BindingAdapters.showHide(this.communityAppcompattextview39, DayInfoAllow_ResultNotVl);
            // The raw result string is shown as is, null included.
            TextViewBindingAdapter.setText(this.currentResult, DayInfoDayInfoItemResult);
            BindingAdapters.showHide(this.currentResult, DayInfoAllow_ResultNotVl);
            BindingAdapters.showHide(this.mboundView10, MboundView10Visible);
            // myCurrentResult and myResult show the same myResult text under different flags.
            TextViewBindingAdapter.setText(this.myCurrentResult, DayInfoDayInfoItemMyResult);
            BindingAdapters.showHide(this.myCurrentResult, MyCurrentResultVisible);
            TextViewBindingAdapter.setText(this.myResult, DayInfoDayInfoItemMyResult);
            BindingAdapters.showHide(this.myResult, DayInfoJoinedResultEqualsVl);
        }
        // Item-driven writes. communityZf receives only a color here; its text is not set by this
        // binding.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.communitySz, ItemSzInfoSzString);
            this.communitySz.setTextColor(ItemSzInfoZfGt0CommunitySzColor);
            this.communityZf.setTextColor(ItemSzInfoZfGt0CommunityZfColor);
            // currentInfo and myRecord also get style writes from the myRecord group, so their
            // texts come from item and their styles from myRecord.
            TextViewBindingAdapter.setText(this.currentInfo, ItemPeriodInfoV0Title);
            TextViewBindingAdapter.setText(this.myRecord, ItemPeriodInfoV1Title);
        }
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
