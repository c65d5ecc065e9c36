/*
 * Fills in the one-click-buy binding by walking an inflated view tree once, storing each found
 * view in a slot array and passing the slots to the abstract parent in field order. Its only
 * observed child is the included tops binding. invalidateAll marks this binding dirty and cascades
 * to that child, a change reported by the child sets a dirty bit, and executeBindings clears the
 * bits and then runs the child's pending bindings. No expressions of its own are evaluated, so all
 * visible work in a rebind happens inside tops. The methods touch mDirtyFlags only while holding
 * the instance lock.
 */
package com.prilavik.opchangegou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavik.opchangegou.R;

public class ActivityOneClickBuyBindingImpl extends ActivityOneClickBuyBinding {

    /**
     * Describes the include inside this layout: which parent slot holds it, under which tag, which
     * slot receives its binding and which layout it is inflated from.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that are found by id; each index here must agree
     * with the cast at the same index in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 34 is the total slot count, so valid indices run from 0 to 33; slot 0 is the root and
        // slot 1 the view holding the include.
        sIncludes = new IncludedLayouts(34);
        // The include under slot 1 is found by the tag "tops", its binding lands in slot 2, and it
        // is inflated from R.layout.tops; the three arrays are parallel, so adding an include
        // means extending all three.
        sIncludes.setIncludes(1, 
            new String[] {"tops"},
            new int[] {2},
            new int[] {R.layout.tops});
        sViewsWithIds = new SparseIntArray();
        // These entries fill slots 3 to 33, which together with slots 0 to 2 above assigns each of
        // the 34 slots exactly once.
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.shop_name, 4);
        sViewsWithIds.put(R.id.shop_content, 5);
        sViewsWithIds.put(R.id.integral, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewZZ, 8);
        sViewsWithIds.put(R.id.quick_txt, 9);
        sViewsWithIds.put(R.id.buy_rec, 10);
        sViewsWithIds.put(R.id.integral_rec, 11);
        sViewsWithIds.put(R.id.integral_hint, 12);
        sViewsWithIds.put(R.id.three_rec, 13);
        sViewsWithIds.put(R.id.hot_rec, 14);
        sViewsWithIds.put(R.id.hot_img, 15);
        sViewsWithIds.put(R.id.tttt, 16);
        sViewsWithIds.put(R.id.tttss, 17);
        sViewsWithIds.put(R.id.often_rec, 18);
        sViewsWithIds.put(R.id.often_img, 19);
        sViewsWithIds.put(R.id.tan, 20);
        sViewsWithIds.put(R.id.lintime, 21);
        sViewsWithIds.put(R.id.time, 22);
        sViewsWithIds.put(R.id.nubS, 23);
        sViewsWithIds.put(R.id.nuSwe, 24);
        sViewsWithIds.put(R.id.linave, 25);
        sViewsWithIds.put(R.id.pieces, 26);
        sViewsWithIds.put(R.id.piecesweight, 27);
        sViewsWithIds.put(R.id.sky, 28);
        sViewsWithIds.put(R.id.close, 29);
        sViewsWithIds.put(R.id.act_rec, 30);
        sViewsWithIds.put(R.id.price_name, 31);
        sViewsWithIds.put(R.id.price, 32);
        sViewsWithIds.put(R.id.open, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Referenced only in the constructor, where its layout tag is cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityOneClickBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 34-element array holding, per slot, the view
        // or nested binding found for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityOneClickBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely tops with local id 0. The casts must
        // follow the parent constructor's parameter order; a slot mismatch throws
        // ClassCastException if the types differ, or silently swaps views if they agree.
        super(bindingComponent, root, 1
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.prilavik.opchangegou.databinding.TopsBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[8]
            );
        // The root and the include holder carried layout tags so mapBindings could find them; the
        // tags are cleared once the views are captured.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers tops as a child of this binding so it takes part in this binding's rebinds.
        setContainedBinding(this.tops);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first bind; this also replaces the all-ones initial dirty value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending child-change bit is dropped; bit 0x2
                // stands for a full refresh with no variable behind it.
                mDirtyFlags = 0x2L;
        }
        // The child is marked dirty too, so its own bindings run when executeBindingsOn reaches
        // it.
        tops.invalidateAll();
        // Posts the rebind rather than running it at once, so repeated invalidations before it
        // runs lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the lock is released before the child is asked, so the
            // child's check never runs while holding this binding's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tops.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to tops so the child's observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        tops.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, tops; any other id is ignored and reported as
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTops((com.prilavik.opchangegou.databinding.TopsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTops(com.prilavik.opchangegou.databinding.TopsBinding Tops, int fieldId) {
        // fieldId 0 is the library's id for a change of the whole object; only that case marks
        // this binding dirty, so a change to a single property of tops returns false here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Adds bit 0x1 to whatever is pending: for example, 0x2 left by
                        // invalidateAll becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported while it executes sets
            // a fresh bit instead of being wiped by this reset.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the whole bind pass consists of running the child's
        // pending bindings.
        executeBindingsOn(tops);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tops
        flag 1 (0x2L): null
    flag mapping end*/
}
