/*
 * Concrete binding for fragment_trend that also owns the nested TopsBinding of the included tops
 * layout and keeps it in step with its own rebind cycle. Static tables place the include at slot 1
 * and eight views with ids at slots 2 to 9. mapBindings fills a ten-slot array from these tables,
 * and the constructor casts the slots into the parent's fields. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding first and then pass the work on
 * to tops.
 */
package com.prilavik.opchangegou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.R;

public class FragmentTrendBindingImpl extends FragmentTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the slot count given to mapBindings. setIncludes index 0 puts the
        // include under the root at slot 0, tagged "tops" and bound into slot 1 from
        // R.layout.tops.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"tops"}
            , new int[] {1}
            , new int[] {R.layout.tops});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftrec, 2);
        sViewsWithIds.put(R.id.rightrec, 3);
        sViewsWithIds.put(R.id.goodrec, 4);
        sViewsWithIds.put(R.id.ll_no_data, 5);
        sViewsWithIds.put(R.id.tv_no_data_name, 6);
        sViewsWithIds.put(R.id.quickbuy, 7);
        sViewsWithIds.put(R.id.ussuallybuy, 8);
        sViewsWithIds.put(R.id.shoplab, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one local field, which onFieldChange treats as tops when
        // localFieldId is 0.
        super(bindingComponent, root, 1
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[4]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.prilavik.opchangegou.databinding.TopsBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Links tops to this binding as its container before the first invalidateAll, which calls
        // into tops.
        setContainedBinding(this.tops);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, mapped to no variable; flag 0 (0x1) is kept for changes reported
                // by tops.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both have work pending for the next pass.
        tops.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clean, pending work in the included layout still
        // counts.
        if (tops.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same LifecycleOwner as this binding.
        tops.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTops((com.prilavik.opchangegou.databinding.TopsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: flags at 0 become 0x1, and true reports that a rebind is needed. Any
     * other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeTops(com.prilavik.opchangegou.databinding.TopsBinding Tops, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared, so one
        // pass covers both.
        executeBindingsOn(tops);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tops
        flag 1 (0x2L): null
    flag mapping end*/
}
