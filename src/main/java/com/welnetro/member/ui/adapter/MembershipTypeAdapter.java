/*
 * List adapter for membership categories that enlarges the selected card. selectedId holds the
 * chosen category's id. replace resets it to the first item. Tapping a card's image changes the
 * selection, redraws every row and reports the category to the listener. The base card size is
 * read from the layout's own params when a binding is created.
 */
package com.welnetro.member.ui.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberShipTypeItemBinding;
import com.welnetro.member.model.Member;

import java.util.List;

public class MembershipTypeAdapter extends DataBoundListAdapter<Member.Category, MemberShipTypeItemBinding> {
  private OnItemClickListener<Member.Category> listener;
  private int width;
  private int height;

  public MembershipTypeAdapter(OnItemClickListener<Member.Category> listener) {
    this.listener = listener;
  }

  @Override
  protected MemberShipTypeItemBinding createBinding(ViewGroup parent) {
    MemberShipTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.member_ship_type_item, parent, false);

    binding.membershipImage.setOnClickListener(view -> {
      Member.Category category = binding.getItem();
      selectedId = category.getId();
      // All rows are redrawn, so the previously enlarged card shrinks back.
      notifyDataSetChanged();
      listener.onItemClick(category);
    });

    ViewGroup.LayoutParams params = binding.cardView.getLayoutParams();

    // Every row inflates the same layout, so each new binding records the same base size.
    width = params.width;
    height = params.height;
    return binding;
  }

  private String selectedId;

  @Override
  protected void bind(MemberShipTypeItemBinding binding, Member.Category item) {
    binding.setItem(item);
    // replace must run before any bind, because selectedId starts out null.
    boolean selected = this.selectedId.equals(item.getId());

    ViewGroup.LayoutParams params = binding.cardView.getLayoutParams();
    if (selected) {
      // The selected card is scaled by 1.1; for example, a width of 200 becomes 220.
      params.width = (int) (width * 1.1);
      params.height = (int) (height * 1.1);
    } else {
      params.width = width;
      params.height = height;
    }
    binding.cardView.setLayoutParams(params);

    String price = item.getOriginalPrice();
    // Without an original price, the text view is cleared.
    if (!TextUtils.isEmpty(price)) {
      binding.originPrice.setText(SpanUtils.getStrikeSpannableString(price));
    } else {
      binding.originPrice.setText(null);
    }
  }

  @Override
  protected boolean areItemsTheSame(Member.Category oldItem, Member.Category newItem) {
    return oldItem.getId().equals(newItem.getId());
  }

  @Override
  protected boolean areContentsTheSame(Member.Category oldItem, Member.Category newItem) {
    // Contents are compared by id only, so a category whose other fields change keeps its old
    // rendering.
    return oldItem.getId().equals(newItem.getId());
  }

  @Override
  public void replace(List<Member.Category> data) {
    super.replace(data);
    // The data must not be empty; the first category becomes selected.
    selectedId = data.get(0).getId();
  }
}
