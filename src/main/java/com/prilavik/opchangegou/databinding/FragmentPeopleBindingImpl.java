/*
 * Concrete binding for fragment_people: it resolves the layout's views into a 43-slot array, hands
 * them to FragmentPeopleBinding's constructor and then runs a rebind cycle that writes nothing.
 * The static sViewsWithIds table gives each view id a slot from 1 to 42, with slot 0 for the root,
 * and mapBindings uses that table to fill the array the private constructor reads. One long of
 * dirty flags, read and written under synchronized(this) after construction, ties the three calls
 * together. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.prilavik.opchangegou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.R;

public class FragmentPeopleBindingImpl extends FragmentPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor reads: R.id.first goes to slot 1,
        // and bindings[1] becomes the first field.
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.people_back, 2);
        sViewsWithIds.put(R.id.sz, 3);
        sViewsWithIds.put(R.id.ka, 4);
        sViewsWithIds.put(R.id.people_store_name, 5);
        sViewsWithIds.put(R.id.people_infor, 6);
        sViewsWithIds.put(R.id.people_name, 7);
        sViewsWithIds.put(R.id.people_update, 8);
        sViewsWithIds.put(R.id.people_img, 9);
        sViewsWithIds.put(R.id.fen_lin, 10);
        sViewsWithIds.put(R.id.integral_lin, 11);
        sViewsWithIds.put(R.id.integral_num, 12);
        sViewsWithIds.put(R.id.free_lin, 13);
        sViewsWithIds.put(R.id.free_coupon, 14);
        sViewsWithIds.put(R.id.two, 15);
        sViewsWithIds.put(R.id.fu, 16);
        sViewsWithIds.put(R.id.click_fu, 17);
        sViewsWithIds.put(R.id.img_a, 18);
        sViewsWithIds.put(R.id.tex_a, 19);
        sViewsWithIds.put(R.id.click_daifa, 20);
        sViewsWithIds.put(R.id.img_b, 21);
        sViewsWithIds.put(R.id.tex_b, 22);
        sViewsWithIds.put(R.id.click_yifa, 23);
        sViewsWithIds.put(R.id.img_c, 24);
        sViewsWithIds.put(R.id.tex_c, 25);
        sViewsWithIds.put(R.id.click_pinjia, 26);
        sViewsWithIds.put(R.id.img_d, 27);
        sViewsWithIds.put(R.id.tex_d, 28);
        sViewsWithIds.put(R.id.ding, 29);
        sViewsWithIds.put(R.id.all_dan, 30);
        sViewsWithIds.put(R.id.three, 31);
        sViewsWithIds.put(R.id.three_rec, 32);
        sViewsWithIds.put(R.id.go_buy, 33);
        sViewsWithIds.put(R.id.four, 34);
        sViewsWithIds.put(R.id.end_time, 35);
        sViewsWithIds.put(R.id.to_buy, 36);
        sViewsWithIds.put(R.id.four_rec, 37);
        sViewsWithIds.put(R.id.go_see, 38);
        sViewsWithIds.put(R.id.people_mibble_img, 39);
        sViewsWithIds.put(R.id.people_recy, 40);
        sViewsWithIds.put(R.id.vision, 41);
        sViewsWithIds.put(R.id.viewS, 42);
    }

    public FragmentPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length: slot 0 for the root plus slots 1 to 42 from sViewsWithIds, so it
        // must cover the highest slot, 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked. Each cast picks the slot
        // for its parameter; for example, the third parameter, clickFu, reads bindings[17], which
        // sViewsWithIds assigned to R.id.click_fu.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tag on the root, which is the peopleRel field, before setRootTag records this
        // binding on that same view.
        this.peopleRel.setTag(null);
        setRootTag(root);
        // Starts the first pass: the dirty flags become 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for no variable (mapped to null below), so a
                // set bit only means a pass is owed.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Before the constructor's invalidateAll the field holds all ones, so this already reports
        // pending work at that point.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields tracked, no change here ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; resetting the flags to 0 is the whole pass and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
