/*
 * Typed view holder for the member_privilege_new layout. It exposes twelve views, including image
 * views, a card, the name and price texts, an open button and a RecyclerView. It also holds five
 * bindable values: two booleans, an int photo and two strings. The static inflate and bind helpers
 * resolve the layout through DataBindingUtil and cast the result. The subclass implements the five
 * setters, but only setName reaches a view there.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.member.R;

public abstract class MemberPrivilegeNewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView circleOne;

    @NonNull
    public final AppCompatImageView circleThree;

    @NonNull
    public final AppCompatImageView circleTwo;

    @NonNull
    public final AppCompatImageView memberAppcompatimageview2;

    @NonNull
    public final CardView memberCardview;

    @NonNull
    public final TextView memberName;

    @NonNull
    public final AppCompatImageView memberPicture;

    @NonNull
    public final TextView memberPrice;

    @NonNull
    public final TextView memberTextview2;

    @NonNull
    public final TextView memberTextview3;

    @NonNull
    public final AppCompatButton openNow;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The five bindable fields are set through the abstract setters below. Before any set, their
     * getters return the Java defaults: false, 0 or null.
     */
    @Bindable
    protected boolean mDark;
    @Bindable
    protected boolean mLight;
    @Bindable
    protected int mPhoto;
    @Bindable
    protected String mName;
    @Bindable
    protected String mPrice;

    /**
     * The subclass passes all twelve views already located in the inflated tree. _localFieldCount
     * tells ViewDataBinding how many observable fields it watches.
     */
    protected MemberPrivilegeNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView circleOne, AppCompatImageView circleThree, AppCompatImageView circleTwo,
        AppCompatImageView memberAppcompatimageview2, CardView memberCardview, TextView memberName,
        AppCompatImageView memberPicture, TextView memberPrice, TextView memberTextview2,
        TextView memberTextview3, AppCompatButton openNow, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleOne = circleOne;
        this.circleThree = circleThree;
        this.circleTwo = circleTwo;
        this.memberAppcompatimageview2 = memberAppcompatimageview2;
        this.memberCardview = memberCardview;
        this.memberName = memberName;
        this.memberPicture = memberPicture;
        this.memberPrice = memberPrice;
        this.memberTextview2 = memberTextview2;
        this.memberTextview3 = memberTextview3;
        this.openNow = openNow;
        this.recyclerView = recyclerView;
    }

    /**
     * In the concrete binding, setDark, setLight, setPhoto and setPrice only store their value.
     * setName also marks the binding dirty and requests a rebind.
     */
    public abstract void setDark(boolean dark);
    public abstract void setLight(boolean light);
    public abstract void setPhoto(int photo);
    public abstract void setName(@Nullable String name);
    public abstract void setPrice(@Nullable String price);

    /**
     * Returns the stored flag as is. The getters for dark, photo, name and price below work the
     * same way.
     */
    public boolean getLight() {
        return mLight;
    }

    public boolean getDark() {
        return mDark;
    }

    public int getPhoto() {
        return mPhoto;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getPrice() {
        return mPrice;
    }

    @NonNull
    public static MemberPrivilegeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, then shares the path of the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberPrivilegeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building the binding class registered for
        // member_privilege_new. With attachToRoot true, the inflated root is added to root.
        return (MemberPrivilegeNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_privilege_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberPrivilegeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberPrivilegeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching; the caller adds the root view to a container.
        return (MemberPrivilegeNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_privilege_new, null, false, bindingComponent);
    }
    public static MemberPrivilegeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberPrivilegeNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree already inflated from member_privilege_new.
        return (MemberPrivilegeNewBinding)bind(bindingComponent, view, R.layout.member_privilege_new);
    }
}
