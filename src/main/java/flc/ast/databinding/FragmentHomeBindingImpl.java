/*
 * Builds the binding for fragment_home. The static table maps six view ids to slots 1 to 6, and
 * mapBindings fills an array of seven with the root in slot 0. The private constructor casts the
 * slots into FragmentHomeBinding's fields. The layout has no variables, so rebinding only clears
 * the dirty flag.
 */
package flc.ast.databinding;

import alhac.ohiqlh.jcbnks.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_home, which has no variables: slot 0 is the root, the mapped views follow.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHomeKind1, 1);
        sViewsWithIds.put(R.id.rvHomeKind2, 2);
        sViewsWithIds.put(R.id.tvHomeKind1, 3);
        sViewsWithIds.put(R.id.tvHomeKind2, 4);
        sViewsWithIds.put(R.id.tvHomeKind3, 5);
        sViewsWithIds.put(R.id.tvHomeKind4, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the largest slot in sViewsWithIds plus one, or the highest slot has no
        // room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRecycleView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        // The root's tag is replaced with this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Called from the constructor, this marks the single dirty bit and requests a rebind;
            // executeBindings only resets the bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
