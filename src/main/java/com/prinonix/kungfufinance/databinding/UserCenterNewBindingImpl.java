/*
 * Binds a user-center screen to three inputs: a star-person record, a go-home flag and a user. The
 * inflated layout is mapped into a 19-slot view array, and only the views whose input changed are
 * rewritten. Each setter stores its value, sets its own bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later snapshots and clears those bits and tests them
 * against masks to choose which groups of views to refresh. Bit 0x8 means "everything", so
 * invalidateAll makes every group refresh.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class UserCenterNewBindingImpl extends UserCenterNewBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed slots 10 through 18 of the bindings array; slots 0 through 9 are
     * filled from views located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_main, 10);
        sViewsWithIds.put(R.id.layout_app_bar, 11);
        sViewsWithIds.put(R.id.appCompatImageView2, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(com.welnetro.fund.R.id.toolbar, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.drawer, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView questionHint;

    /**
     * 19 is the bindings array size, one slot for each indexed view, 0 to 18.
     */
    public UserCenterNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserCenterNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast ties a slot to a base-class field, so if the layout's tags or the id table
        // above change, these indices must change with them.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (com.welnetro.component.view.VerticalDrawerLayout) bindings[16]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.support.design.widget.CoordinatorLayout) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[17]
            , (android.support.v7.widget.Toolbar) bindings[14]
            , (android.support.v4.view.ViewPager) bindings[18]
            );
        // Tagged views have their binding tag cleared once they are captured, so the tag no longer
        // marks them as binding targets.
        this.ask.setTag(null);
        this.brief.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.drawerIcon.setTag(null);
        this.goHome.setTag(null);
        this.image.setTag(null);
        // Slots 0 and 9 have no base-class field, so this class keeps them itself.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionHint = (android.widget.TextView) bindings[9];
        this.questionHint.setTag(null);
        this.member.setTag(null);
        this.starPersonDetail.setTag(null);
        // Links this binding to the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches all three masks tested in
                // executeBindings (0x9, 0xc, 0xa), so earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (131 == variableId) {
            setUserStarPerson((com.prinonix.kungfufinance.bean.UserStarPerson) variable);
        }
        else if (128 == variableId) {
            setGoHome((boolean) variable);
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
            // Bit 0x1 marks the star person as changed; OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setGoHome(boolean GoHome) {
        this.mGoHome = GoHome;
        synchronized(this) {
            // Bit 0x2 marks the go-home flag as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welnetro.core.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 marks the user as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with a local field count of 0, so no observed field exists and
        // field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.UserStarPerson userStarPerson = mUserStarPerson;
        boolean goHome = mGoHome;
        com.welnetro.core.user.User user = mUser;

        // These defaults stand when a source is null: false hides the ask views and the drawer
        // icon, and null strings reach the text views.
        boolean userStarPersonAllowQuestion = false;
        boolean userIntro = false;
        java.lang.String userName = null;
        java.lang.String userPhoto = null;
        java.lang.String userIntro1 = null;
        java.lang.String userVipIcon = null;
        java.lang.String userBrief = null;

        // 0x9 means star person (0x1) or invalidate-all (0x8). Example: after only
        // setUserStarPerson, dirtyFlags is 0x1, so this block and the one at the show/hide step
        // run while the 0xc and 0xa blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (userStarPerson != null) {
                    // read userStarPerson.allowQuestion
                    userStarPersonAllowQuestion = userStarPerson.isAllowQuestion();
                }
            // Records which way allowQuestion went as 0x20 or 0x10; these bits are not read later
            // in this method.
            if((dirtyFlags & 0x9L) != 0) {
                if(userStarPersonAllowQuestion) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc means user (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null user every string stays null, so the intro check below yields false
                // and the drawer icon is hidden.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.photo
                    userPhoto = user.getPhoto();
                    // read user.intro
                    userIntro1 = user.getIntro();
                    // read user.vipIcon
                    userVipIcon = user.getVipIcon();
                    // read user.brief
                    userBrief = user.getBrief();
                }


                // read user.intro != null
                userIntro = (userIntro1) != (null);
            // Records whether the intro is non-null as 0x80 or 0x40; neither bit is read
            // afterwards here.
            if((dirtyFlags & 0xcL) != 0) {
                if(userIntro) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The ask button and the question hint are shown or hidden together from the same
            // flag.
            com.welnetro.core.binding.BindingAdapters.showHide(this.ask, userStarPersonAllowQuestion);
            com.welnetro.core.binding.BindingAdapters.showHide(this.questionHint, userStarPersonAllowQuestion);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Every user-derived view is rewritten together, even if only one user field differs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, userBrief);
            this.collapsingToolbar.setTitle(userName);
            com.welnetro.core.binding.BindingAdapters.showHide(this.drawerIcon, userIntro);
            com.welnetro.money.databindingutil.DataBindingUtil.setImage(this.image, userPhoto);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.member, userVipIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.starPersonDetail, userIntro1);
        }
        // 0xa means go-home (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            com.welnetro.core.binding.BindingAdapters.showHide(this.goHome, goHome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
