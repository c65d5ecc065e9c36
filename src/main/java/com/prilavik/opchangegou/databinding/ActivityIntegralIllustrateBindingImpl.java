/*
 * Builds the binding for a layout whose only bound parts are its root and the included tops
 * layout. With no id table, mapBindings fills a two-slot array, the private constructor takes the
 * include from slot 1, and the root LinearLayout from slot 0 is kept privately. A dirty-flag word
 * locked on this object tracks rebinds, and each invalidate, pending check, lifecycle change and
 * bind pass is also sent to tops.
 */
package com.prilavik.opchangegou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavik.opchangegou.R;

/**
 * The tops include sits in the root view (slot 0) and is stored in slot 1.
 */
public class ActivityIntegralIllustrateBindingImpl extends ActivityIntegralIllustrateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"tops"},
            new int[] {1},
            new int[] {R.layout.tops});
        // No view outside the include is bound by id, so mapBindings gets a null table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntegralIllustrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralIllustrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prilavik.opchangegou.databinding.TopsBinding) bindings[1]
            );
        // Makes this the container of tops, so rebind requests from tops go through here.
        setContainedBinding(this.tops);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2, meaning the whole layout, instead of ORing it in.
                mDirtyFlags = 0x2L;
        }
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
        // Checks tops only after releasing the lock on this object.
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
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeTops(com.prilavik.opchangegou.databinding.TopsBinding Tops, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0x1 records that tops changed; other fieldIds return false and
                        // leave the flags alone.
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
            // The word is zeroed under the lock before tops is bound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tops);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tops
        flag 1 (0x2L): null
    flag mapping end*/
}
