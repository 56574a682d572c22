/*
 * Fragment that installs a bare, newly created Toolbar as the host activity's action bar before
 * building its view.
 */
package com.welnetro.safe.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.base.CoreFragment;

public class TestActivity extends CoreFragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(new Toolbar(getActivity()));
        // The cast assumes the host is an AppCompatActivity; otherwise it throws
        // ClassCastException before this line runs.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
