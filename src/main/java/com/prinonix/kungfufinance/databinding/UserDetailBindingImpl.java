/*
 * Fills the views of fragment_user_detail from the User and UserStarPerson variables. Each setter
 * stores its value, sets its own bit in mDirtyFlags, fires notifyPropertyChanged and requests a
 * rebind. executeBindings then snapshots and clears the bits, and updates only the views whose
 * inputs are dirty. The UserStarPerson bit drives the visibility of the ask view and mboundView8.
 * The User bit drives the toolbar title, photo, VIP icon, brief, intro text and drawer icon.
 * invalidateAll's bit lies in both masks, so a full refresh touches every bound view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;

public class UserDetailBindingImpl extends UserDetailBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Lists only views addressed by id, in slots 9 to 16; slots 0 to 8 hold the root and the
        // expression-bound views, which mapBindings places by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 9);
        sViewsWithIds.put(R.id.layout_app_bar, 10);
        sViewsWithIds.put(R.id.appCompatImageView2, 11);
        sViewsWithIds.put(R.id.name, 12);
        // This id comes from the R class of the com.welnetro.fund package, not this module's R.
        sViewsWithIds.put(com.welnetro.fund.R.id.toolbar, 13);
        sViewsWithIds.put(R.id.drawer, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView8;

    public UserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots: the highest index, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private UserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match the table above and the layout's tags; for example, the
        // toolbar comes from slot 13 and the collapsing toolbar from slot 1.
        super(bindingComponent, root, 0, (android.support.v7.widget.AppCompatImageView) bindings[11], (android.view.View) bindings[7], (android.widget.TextView) bindings[4], (android.support.design.widget.CollapsingToolbarLayout) bindings[1], (com.welnetro.component.view.VerticalDrawerLayout) bindings[14], (android.support.v7.widget.AppCompatImageView) bindings[5], (de.hdodenhof.circleimageview.CircleImageView) bindings[2], (android.support.design.widget.AppBarLayout) bindings[10], (android.support.design.widget.CoordinatorLayout) bindings[9], (android.support.v7.widget.AppCompatImageView) bindings[3], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[6], (android.support.design.widget.TabLayout) bindings[15], (android.support.v7.widget.Toolbar) bindings[13], (android.support.v4.view.ViewPager) bindings[16]);
        // Clears the tags on the expression-bound views in slots 0 to 8 once they are mapped; the
        // id-only views in slots 9 to 16 keep theirs.
        this.ask.setTag(null);
        this.brief.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.drawerIcon.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.member.setTag(null);
        this.starPersonDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only flag 2, which both the 0x5 and 0x6 masks in executeBindings include,
                // so the next pass rewrites every bound view even while both variables are null.
                mDirtyFlags = 0x4L;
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
        // Matches the same id each setter passes to notifyPropertyChanged; any other id leaves
        // both fields alone and returns false.
        if (131 == variableId) {
            setUserStarPerson((com.prinonix.kungfufinance.bean.UserStarPerson) variable);
        }
        else if (16 == variableId) {
            setUser((com.welnetro.core.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserStarPerson(@Nullable com.prinonix.kungfufinance.bean.UserStarPerson UserStarPerson) {
        this.mUserStarPerson = UserStarPerson;
        synchronized(this) {
            // Sets flag 0 under the lock, so a concurrent executeBindings either sees it in its
            // snapshot or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // Schedules a binding pass instead of updating views now, so setting both variables in a
        // row can be handled in one pass with flags 0x3.
        super.requestRebind();
    }
    /**
     * Mirrors setUserStarPerson with flag 1; since 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, only the
     * user-driven views are refreshed.
     */
    @Override
    public void setUser(@Nullable com.welnetro.core.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false without tracking anything, so a change inside an existing User or
        // UserStarPerson object starts no pass; only calling a setter again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter after this snapshot survive for the next pass.
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, and the rest of the pass uses only these locals.
        com.prinonix.kungfufinance.bean.UserStarPerson userStarPerson = mUserStarPerson;
        java.lang.String userBrief = null;
        com.welnetro.core.user.User user = mUser;
        java.lang.String userVipIcon = null;
        boolean userStarPersonAllowQuestion = false;
        java.lang.String userName = null;
        boolean userShowDrawerIcon = false;
        java.lang.String userIntro = null;
        java.lang.String userPhoto = null;

        // Mask 0x5 means flag 0 or the invalidate flag; with a null userStarPerson, allowQuestion
        // stays false, so the ask view and mboundView8 get false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userStarPerson != null) {
                    // read userStarPerson.allowQuestion
                    userStarPersonAllowQuestion = userStarPerson.isAllowQuestion();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(userStarPersonAllowQuestion) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        // Mask 0x6 means flag 1 or the invalidate flag; with a null user every string stays null.
        // The drawer icon flag is true whenever intro is non-null, so an empty intro still shows
        // the icon.
        if ((dirtyFlags & 0x6L) != 0) {


                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.photo
                    userPhoto = user.getPhoto();
                    // read user.intro
                    userIntro = user.getIntro();
                    // read user.vipIcon
                    userVipIcon = user.getVipIcon();
                    // read user.brief
                    userBrief = user.getBrief();
                }


                // read user.intro != null
                userShowDrawerIcon = (userIntro) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(userShowDrawerIcon) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Example: after setUser alone the flags are 0x2, and 0x2 & 0x5 is 0, so the question
        // views keep their previous visibility while the next block rewrites the user views.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.showHide(this.ask, userStarPersonAllowQuestion);
            BindingAdapters.showHide(this.mboundView8, userStarPersonAllowQuestion);
        }
        // All six user-driven views are rewritten together whenever the user may have changed,
        // even if only one property differs; the name goes to the collapsing toolbar title, and
        // the name TextView is not touched here.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, userBrief);
            this.collapsingToolbar.setTitle(userName);
            BindingAdapters.showHide(this.drawerIcon, userShowDrawerIcon);
            com.welnetro.money.databindingutil.DataBindingUtil.setImage(this.image, userPhoto);
            BindingAdapters.bindImage(this.member, userVipIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.starPersonDetail, userIntro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userStarPerson
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
