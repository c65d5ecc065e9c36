/*
 * Binds the layout_classmore view tree: a root RelativeLayout holding the included tops layout,
 * exposed as a TopsBinding, and a RecyclerView. The static tables tell mapBindings which slot of a
 * three-element array each view lands in, and the constructor reads those slots. Dirty checks,
 * pending checks, lifecycle and execution are all forwarded to the included binding, since this
 * layout has no expressions of its own.
 */
package com.prilavik.opchangegou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.R;

public class LayoutClassmoreBindingImpl extends LayoutClassmoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 receives the TopsBinding inflated from the include named tops inside the root
        // view at index 0, and slot 2 receives the RecyclerView through sViewsWithIds. Size 3
        // matches the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tops"},
            new int[] {1},
            new int[] {R.layout.tops});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewitem, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutClassmoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutClassmoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be observed as local field 0, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.prilavik.opchangegou.databinding.TopsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the child binding so that its changes are reported back to this binding.
        setContainedBinding(this.includeTops);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the mapping below leaves unassigned, so a rebind is
                // scheduled even though nothing of its own needs recomputing.
                mDirtyFlags = 0x2L;
        }
        includeTops.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTops.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTops.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTops((com.prilavik.opchangegou.databinding.TopsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTops(com.prilavik.opchangegou.databinding.TopsBinding IncludeTops, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to any field of the included binding (fieldId 0) marks flag 0;
                    // every other field id returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change that arrives during execution sets
        // them again and gets its own pass.
        executeBindingsOn(includeTops);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTops
        flag 1 (0x2L): null
    flag mapping end*/
}
