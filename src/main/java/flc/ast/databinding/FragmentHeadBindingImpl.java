/*
 * Binds the head screen layout, whose nine views with ids include an AvatarMakeView, a TabLayout
 * and a ViewPager. mapBindings fills ten slots, with 0 the root and 1 to 9 from sViewsWithIds. The
 * private constructor passes slots 1 to 9 to the base class in the base class's argument order.
 * With no variables, the only state is the dirty bit 0x1, which invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import alhac.ohiqlh.jcbnks.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHeadBindingImpl extends FragmentHeadBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index is the slot mapBindings writes that view to; the indices must stay below the
        // count of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.ivHeadShare, 1);
        sViewsWithIds.put(R.id.ivHeadSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.avatarMakeView, 4);
        sViewsWithIds.put(R.id.llHeadView, 5);
        sViewsWithIds.put(R.id.ivHeadLast, 6);
        sViewsWithIds.put(R.id.ivHeadNext, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    public FragmentHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root at 0 plus indices 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The AvatarMakeView at slot 4 comes first and the view with id ivHeadShare at slot 1
        // comes sixth, because the base constructor order decides the sequence.
        super(bindingComponent, root, 0
                , (com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView) bindings[4]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the all-ones initializer, leaving the mask at 0x1 so a first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Stores nothing and returns true for any variableId.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the bit is the whole pass and hasPendingBindings then
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
