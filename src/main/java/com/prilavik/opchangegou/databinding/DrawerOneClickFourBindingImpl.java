/*
 * Holds the view references for the drawer_one_click_four layout. The constructor collects six
 * id-mapped child views plus the root LinearLayoutCompat into a seven-slot array and hands them to
 * the parent binding. No layout variables or observed fields are wired up, so a rebind only clears
 * the dirty flag. invalidateAll, hasPendingBindings and executeBindings share that one flag under
 * the object lock.
 */
package com.prilavik.opchangegou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavik.opchangegou.R;

public class DrawerOneClickFourBindingImpl extends DrawerOneClickFourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills, and slot 0 is the root. So
        // R.id.clear lands in bindings[5], which is passed as the first view argument of the
        // parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sao, 1);
        sViewsWithIds.put(R.id.sou_edit, 2);
        sViewsWithIds.put(R.id.demeanor_rcy, 3);
        sViewsWithIds.put(R.id.label_rcy, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.ok, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DrawerOneClickFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is the root plus the six ids mapped above; no included layouts are
        // declared, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DrawerOneClickFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[3]
            , (com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's layout tag has served its purpose in mapBindings and is cleared. setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
