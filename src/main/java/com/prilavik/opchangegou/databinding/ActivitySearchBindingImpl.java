/*
 * Fills in the search screen's binding from an inflated tree of six slots and drives the included
 * toplbar layout as its only observed child. Construction maps the views, clears the root's layout
 * tag, registers the child and schedules a first bind. Later invalidations, or whole-object
 * changes of the child, set bits in mDirtyFlags, and executeBindings clears them and runs the
 * child's pending bindings. The binding has no expressions of its own.
 */
package com.prilavik.opchangegou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavik.opchangegou.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots, indices 0 to 5: the root, the toplbar include and four views found by id.
        sIncludes = new IncludedLayouts(6);
        // The include sits directly under the root (slot 0), is found by the tag "toplbar" and its
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toplbar"},
            new int[] {1},
            new int[] {R.layout.toplbar});
        // These entries fill slots 2 to 5 and must match the casts at those indices below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart, 2);
        sViewsWithIds.put(R.id.search_rec, 3);
        sViewsWithIds.put(R.id.shopC, 4);
        sViewsWithIds.put(R.id.shop_num, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the six-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toplbar binding at local id 0. The casts follow
        // the parent constructor's parameter order, and slot 2 is cast to SmartRefreshLayout, so
        // that library class must be on the classpath.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.prilavik.opchangegou.databinding.ToplbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The parent names the include field top, so that is the reference registered as a child
        // here.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding itself has nothing pending; a pending child still makes
        // the whole binding report pending.
        if (top.hasPendingBindings()) {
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
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change to the one observed field is forwarded; any other local id reports no
                // change.
                return onChangeTop((com.prilavik.opchangegou.databinding.ToplbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.prilavik.opchangegou.databinding.ToplbarBinding Top, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only a whole-object change (fieldId 0) is recorded; returning true tells
                        // the base class to schedule a rebind.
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
            // Cleared before the child runs, so a change reported during its pass is not wiped by
            // this reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
