/*
 * Shows a member's user entry in a multi-type list as a round avatar with the user's name below or
 * beside it. The row layout is inflated once per holder, and each bind loads the photo and sets
 * the name.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Member;
import com.welnetro.core.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class UserViewBinder extends ItemViewBinder<Member.User, UserViewBinder.ViewHolder> {

    private Context context;

    UserViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_member_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Member.User item) {
        // ImageUtils loads the photo URL into the round avatar. It is also given image_default_1_1
        // as the default drawable for this view.
        ImageUtils.load(holder.image, item.getPhoto(), R.drawable.image_default_1_1);
        holder.name.setText(item.getName());
    }

    /**
     * The holder looks up the avatar and name views once per inflated row, so later binds don't
     * repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView image;
        AppCompatTextView name;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
        }
    }

}
