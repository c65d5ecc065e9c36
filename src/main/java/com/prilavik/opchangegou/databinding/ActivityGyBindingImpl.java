/*
 * Builds the activity_gy binding from a three-slot view array and schedules its rebinds. The
 * public constructor has mapBindings fill the array from the static tables, and the private one
 * casts slots 1 and 2 into the parent's fields and keeps the root privately. Rebind state lives in
 * one dirty-flag word locked on this object, and invalidation, pending checks, the lifecycle owner
 * and bind passes are all passed on to the included tops binding.
 */
package com.prilavik.opchangegou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavik.opchangegou.R;

/**
 * The tops include sits in the root view (slot 0) and is stored in slot 1; the version text is in
 * slot 2.
 */
public class ActivityGyBindingImpl extends ActivityGyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots, for root, include and vis; the same 3 is passed to mapBindings.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tops"},
            new int[] {1},
            new int[] {R.layout.tops});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vis, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, include first and then vis; the 1 counts
        // the observed include field.
        super(bindingComponent, root, 1
            , (com.prilavik.opchangegou.databinding.TopsBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include as a child so its rebind requests reach this binding.
        setContainedBinding(this.includeTops);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the whole layout and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this word would leave the include's own flags unset.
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
        // Only local field 0, the include, is observed; others report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTops((com.prilavik.opchangegou.databinding.TopsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTops(com.prilavik.opchangegou.databinding.TopsBinding IncludeTops, int fieldId) {
        switch (fieldId) {
            case 0: {
                // ORing keeps flag 0x2 if a full rebind is already pending.
                synchronized(this) {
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
            // Zeroing first lets changes made during the bind set the flags again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTops);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTops
        flag 1 (0x2L): null
    flag mapping end*/
}
