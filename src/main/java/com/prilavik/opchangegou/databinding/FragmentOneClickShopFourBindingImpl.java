/*
 * Concrete binding for fragment_one_click_shop_four that looks up 24 slots of the layout, casts
 * them into the parent's fields and owns the drawer_one_click_four include as a child binding.
 * After construction the object keeps one dirty-flag word guarded by its lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on drawerInclude, so the
 * drawer content is refreshed in the same pass. A whole-object change reported for local field 0
 * sets flag 0x1.
 */
package com.prilavik.opchangegou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavik.opchangegou.BR;
import com.prilavik.opchangegou.R;

public class FragmentOneClickShopFourBindingImpl extends FragmentOneClickShopFourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include sits inside the view at slot 1, the DrawerLayout, and its binding occupies
        // slot 2. That is why bindings[1] is cast to DrawerLayout and bindings[2] to
        // DrawerOneClickFourBinding.
        sIncludes.setIncludes(1, 
            new String[] {"drawer_one_click_four"},
            new int[] {2},
            new int[] {R.layout.drawer_one_click_four});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 3 to 23, twenty-one in all. With the root, the drawer and the
        // include, this gives the 24 slots passed to mapBindings.
        sViewsWithIds.put(R.id.already_buy_rel, 3);
        sViewsWithIds.put(R.id.already_buy, 4);
        sViewsWithIds.put(R.id.no_buy_rel, 5);
        sViewsWithIds.put(R.id.no_buy, 6);
        sViewsWithIds.put(R.id.price_rel, 7);
        sViewsWithIds.put(R.id.price_txt, 8);
        sViewsWithIds.put(R.id.price_img, 9);
        sViewsWithIds.put(R.id.screen_rel, 10);
        sViewsWithIds.put(R.id.screen_text, 11);
        sViewsWithIds.put(R.id.screen_img, 12);
        sViewsWithIds.put(R.id.ll_classify, 13);
        sViewsWithIds.put(R.id.expandableListView, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.sou, 17);
        sViewsWithIds.put(R.id.scan, 18);
        sViewsWithIds.put(R.id.go_top, 19);
        sViewsWithIds.put(R.id.bottom, 20);
        sViewsWithIds.put(R.id.gobuy, 21);
        sViewsWithIds.put(R.id.price, 22);
        sViewsWithIds.put(R.id.name, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentOneClickShopFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentOneClickShopFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the parent's parameters, not the slot order, so each index
        // must match the id mapped above. For instance, gobuy comes from slot 21, which R.id.gobuy
        // was mapped to.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.prilavik.opchangegou.databinding.DrawerOneClickFourBinding) bindings[2]
            , (android.widget.ExpandableListView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            );
        // The DrawerLayout has no entry in sViewsWithIds and is reached through its layout tag,
        // which is cleared here once it has been mapped.
        this.drawer.setTag(null);
        // Makes this binding the container of drawerInclude, so the child's rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.drawerInclude);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag. The child is invalidated as well, so it
                // rebinds in the same pass.
                mDirtyFlags = 0x2L;
        }
        drawerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the drawer counts as pending for this binding too.
        if (drawerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the child's lifecycle-aware observation in step with this
        // binding.
        drawerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerInclude((com.prilavik.opchangegou.databinding.DrawerOneClickFourBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerInclude(com.prilavik.opchangegou.databinding.DrawerOneClickFourBinding DrawerInclude, int fieldId) {
        // Only BR._all marks flag 0x1 and returns true; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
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
        // Flags are cleared under the lock before the child runs its own bindings.
        executeBindingsOn(drawerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
