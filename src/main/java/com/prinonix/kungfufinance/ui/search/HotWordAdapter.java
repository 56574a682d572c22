/*
 * Shows each HotWord's text in a row inflated from item_hot_word, using the context and data list
 * kept by the RecyclerViewAdapter base class; the class is marked deprecated.
 */
package com.prinonix.kungfufinance.ui.search;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.HotWord;

@Deprecated
public class HotWordAdapter extends RecyclerViewAdapter<HotWord, HotWordAdapter.HotWordHolder>{

    public HotWordAdapter(Context context) {
        super(context);
    }

    @Override
    public HotWordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotWordHolder(
                LayoutInflater.from(context).inflate(R.layout.item_hot_word, parent, false));
    }

    @Override
    public void onBindViewHolder(HotWordHolder holder, int position) {
        // The position indexes the base class's data list directly, so the list must hold an entry
        // for every position the view asks for.
        HotWord hotWord = data.get(position);
        holder.hotWord.setText(hotWord.getWord());
    }

    class HotWordHolder extends RecyclerViewAdapter.BaseViewHolder{

        AppCompatTextView hotWord;

        HotWordHolder(View itemView) {
            super(itemView);

            // The cast requires the hot_word view in item_hot_word to be an AppCompatTextView.
            hotWord = (AppCompatTextView) itemView.findViewById(R.id.hot_word);
        }
    }
}
