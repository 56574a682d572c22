/*
 * Keeps the cart as a list of integers in the private "cartList" preferences file, with the count
 * under cartList_size and each item under cartList_<index>. A single instance is made on the first
 * getInstance call and reused after that, and saveArray and loadArray write and read the same key
 * layout.
 */
package com.prinonix.kungfufinance.globaldata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class LocalCartManager {
    SharedPreferences sp;
    private static LocalCartManager mLocalCartManager;

    private LocalCartManager(Context context) {
        sp = context.getSharedPreferences("cartList", Context.MODE_PRIVATE);
    }

    public static LocalCartManager getInstance(Context context) {
        if (mLocalCartManager == null) {
            mLocalCartManager = new LocalCartManager(context);
        }
        return mLocalCartManager;
    }

    public void saveArray(ArrayList<Integer> mArrayList) {
        SharedPreferences.Editor mEdit1 = sp.edit();
        mEdit1.putInt("cartList_size", mArrayList.size());
        // After saving a shorter list, keys left over from a longer earlier list stay in the file,
        // but loadArray never reads them because it stops at the saved size.
        for (int i = 0; i < mArrayList.size(); i++) {
            mEdit1.remove("cartList_" + i);
            mEdit1.putInt("cartList_" + i, mArrayList.get(i));
        }
        mEdit1.apply();
    }

    public ArrayList<Integer> loadArray() {
        ArrayList<Integer> mArrayList = new ArrayList<>();
        int size = sp.getInt("cartList_size", 0);
        for (int i = 0; i < size; i++) {
            // A missing index key reads as -1; an empty or never-saved cart gives an empty list.
            mArrayList.add(sp.getInt("cartList_" + i, -1));
        }
        return mArrayList;
    }
}
