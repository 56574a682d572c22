/*
 * List adapter for privilege rows that each open their own url. A tap reads the url of the
 * currently bound item and passes it to UrlHandler, and rows with an empty or null url ignore the
 * tap.
 */
package com.welnetro.member.ui.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberQualityLifeItemBinding;
import com.welnetro.member.model.Privilege;

public class QualityLifeAdapter extends DataBoundListAdapter<Privilege, MemberQualityLifeItemBinding> {
  @Override
  protected MemberQualityLifeItemBinding createBinding(ViewGroup parent) {
    MemberQualityLifeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.member_quality_life_item, parent, false);
    // The listener is attached once per binding and reads the bound item at tap time, so recycled
    // rows open their current url.
    binding.getRoot().setOnClickListener(view -> {
      String url = binding.getItem().getUrl();
      if (!TextUtils.isEmpty(url)) {
        UrlHandler.handle(url);
      }
    });
    return binding;
  }

  @Override
  protected void bind(MemberQualityLifeItemBinding binding, Privilege item) {
    binding.setItem(item);
  }

  @Override
  protected boolean areItemsTheSame(Privilege oldItem, Privilege newItem) {
    // Identity depends only on the id. Privilege keeps Object's equals, so the content check
    // rebinds a row whenever a new object arrives for it.
    return oldItem.getId() == newItem.getId();
  }

  @Override
  protected boolean areContentsTheSame(Privilege oldItem, Privilege newItem) {
    return oldItem.equals(newItem);
  }
}
