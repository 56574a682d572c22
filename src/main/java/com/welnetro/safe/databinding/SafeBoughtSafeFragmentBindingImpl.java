/*
 * Implements the fragment binding. It finds the layout's views once and keeps dirty bits for the
 * SafeDetail variable and for a full refresh. On each binding pass it reads the detail and writes
 * text, images, visibility and the toolbar title. setDetail or invalidateAll sets a bit and
 * requests a rebind; executeBindings later takes and clears the bits under the object's lock and
 * applies values only if a bit was set. The constructor ends with invalidateAll, so a first pass
 * runs even if setDetail is never called.
 */
package com.welnetro.safe.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.SafeDetail;

public class SafeBoughtSafeFragmentBindingImpl extends SafeBoughtSafeFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The table sends views that have an id but no binding
        // expression to slots 12 to 31 of the bindings array; slots 0 to 11 hold views found
        // through binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.final_price, 12);
        sViewsWithIds.put(R.id.buy, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.price, 15);
        sViewsWithIds.put(R.id.feature1, 16);
        sViewsWithIds.put(R.id.ic1, 17);
        sViewsWithIds.put(R.id.feature_group1, 18);
        sViewsWithIds.put(R.id.ic2, 19);
        sViewsWithIds.put(R.id.feature2, 20);
        sViewsWithIds.put(R.id.feature_group2, 21);
        sViewsWithIds.put(R.id.ic3, 22);
        sViewsWithIds.put(R.id.feature3, 23);
        sViewsWithIds.put(R.id.feature_group3, 24);
        sViewsWithIds.put(R.id.layout_teacher, 25);
        sViewsWithIds.put(R.id.text_protect, 26);
        sViewsWithIds.put(R.id.list_protect_list, 27);
        sViewsWithIds.put(R.id.protect_detail, 28);
        sViewsWithIds.put(R.id.tab, 29);
        sViewsWithIds.put(R.id.pager, 30);
        sViewsWithIds.put(R.id.consult, 31);
    }
    /**
     * The root ConstraintLayout from slot 0; it has no public field, and its tag is cleared like
     * the others.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SafeBoughtSafeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots = 12 tagged views (0 to 11) plus 20 id-only views (12 to 31).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private SafeBoughtSafeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because SafeDetail is not observed. Each slot is cast to its
        // field's type, e.g. slot 31 to FloatingActionButton for consult.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.Barrier) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[31]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.support.constraint.Group) bindings[18]
            , (android.support.constraint.Group) bindings[21]
            , (android.support.constraint.Group) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[17]
            , (android.support.v7.widget.AppCompatImageView) bindings[19]
            , (android.support.v7.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.support.design.widget.TabLayout) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag free.
        this.age.setTag(null);
        this.banner.setTag(null);
        this.companyName.setTag(null);
        this.divider.setTag(null);
        this.divider2.setTag(null);
        this.listProtect.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.teacherName.setTag(null);
        this.teacherPhoto.setTag(null);
        this.time.setTag(null);
        this.toolBar.setTag(null);
        // Associates this binding with root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending detail bit is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes the flags, e.g. right after construction, when they
            // hold 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.detail (15) is accepted; an id such as BR.item (1) returns false and stores
        // nothing. A value that is not a SafeDetail fails the cast with ClassCastException.
        if (BR.detail == variableId) {
            setDetail((SafeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable SafeDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The OR keeps a pending 0x2, so setDetail right after construction gives 0x3.
            // notifyPropertyChanged then tells this binding's listeners about the new value before
            // the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setDetail that arrives during this pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String safeInsureTimeMDetailInsuranceTimeAndroidResourcesGetStringRString = null;
        java.lang.String detailProtectsCompanyName = null;
        int detailProtectsListSize = 0;
        java.lang.String detailProtectsName = null;
        java.lang.String teacherName = null;
        java.lang.String teacherPhoto = null;
        java.lang.String safeInsuredAgeMDetailInsuranceAgeAndroidResourcesGetStringRString = null;
        com.welnetro.safe.model.SafeDetail detail = mDetail;
        java.util.List<com.welnetro.safe.model.Protect> detailProtects = null;
        java.lang.String detailInsuranceTime = null;
        java.lang.String detailBanner = null;
        com.welnetro.core.model.Teacher detailTeacher = null;
        java.lang.String detailInsuranceAge = null;
        boolean androidxDatabindingAdapterCommonShowHideDetailProtectsListSize = false;

        // Runs when either bit is set, e.g. 0x1 after setDetail or 0x2 after invalidateAll; all
        // values are recomputed together, since there is only one variable.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null detail every read stays null and the protect count is 0, yet the age
                // and time strings are still formatted from their resources with a null argument.
                if (detail != null) {
                    // read detail.protects
                    detailProtects = detail.getProtects();
                    // read detail.companyName
                    detailProtectsCompanyName = detail.getCompanyName();
                    // read detail.insuranceTime
                    detailInsuranceTime = detail.getInsuranceTime();
                    // read detail.name
                    detailProtectsName = detail.getName();
                    // read detail.banner
                    detailBanner = detail.getBanner();
                    // read detail.teacher
                    detailTeacher = detail.getTeacher();
                    // read detail.insuranceAge
                    detailInsuranceAge = detail.getInsuranceAge();
                }

                // read detail.protects.size()
                detailProtectsListSize = (detailProtects != null) ? detailProtects.size() : 0;
                // read SafeInsureTime(detail.insuranceTime)
                safeInsureTimeMDetailInsuranceTimeAndroidResourcesGetStringRString = time.getResources().getString(R.string.safe_insure_time, detailInsuranceTime);
                // read SafeInsuredAge(detail.insuranceAge)
                safeInsuredAgeMDetailInsuranceAgeAndroidResourcesGetStringRString = age.getResources().getString(R.string.safe_insure_age, detailInsuranceAge);
                // read detail.teacher.name
                teacherName = (detailTeacher != null) ? detailTeacher.getName() : null;
                // read detail.teacher.photo
                teacherPhoto = (detailTeacher != null) ? detailTeacher.getPhoto() : null;
                // read detail.protects.size() > 1
                androidxDatabindingAdapterCommonShowHideDetailProtectsListSize = detailProtectsListSize > 1;
        }
        // Same mask as above, so views are written only in passes that computed new values.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.age, safeInsuredAgeMDetailInsuranceAgeAndroidResourcesGetStringRString);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.banner, detailBanner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, detailProtectsCompanyName);
            // A protect list with 2 or more entries shows both dividers and listProtect. One
            // entry, an empty list or a null list gives a size of at most 1, which hides them
            // through showHide.
            com.welnetro.core.binding.BindingAdapters.showHide(this.divider, androidxDatabindingAdapterCommonShowHideDetailProtectsListSize);
            com.welnetro.core.binding.BindingAdapters.showHide(this.divider2, androidxDatabindingAdapterCommonShowHideDetailProtectsListSize);
            com.welnetro.core.binding.BindingAdapters.showHide(this.listProtect, androidxDatabindingAdapterCommonShowHideDetailProtectsListSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, detailProtectsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, teacherName);
            // Loading is left to BindingAdapters.bindImage, given the raw string from the detail's
            // teacher, which may be null.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.teacherPhoto, teacherPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, safeInsureTimeMDetailInsuranceTimeAndroidResourcesGetStringRString);
            // The toolbar title reuses the detail name that is also shown in the name view.
            this.toolBar.setTitle(detailProtectsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
