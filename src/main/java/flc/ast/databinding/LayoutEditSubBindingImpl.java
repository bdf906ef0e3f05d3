/*
 * Binds the edit-sub panel layout to typed view fields: three tabs (seat, style, custom), each
 * with a label, an underline and a list. The static table gives the thirteen id'd views slots 1 to
 * 13. The public constructor fills a fourteen-slot array, and the private constructor hands the
 * views to the superclass in its parameter order. With no variables bound, the only state is a
 * dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import alhac.ohiqlh.jcbnks.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class LayoutEditSubBindingImpl extends LayoutEditSubBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root layout. The entries fill slots 1 through 13 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEditSubView, 1);
        sViewsWithIds.put(R.id.llEditSubSeat, 2);
        sViewsWithIds.put(R.id.tvEditSubSeat, 3);
        sViewsWithIds.put(R.id.tvEditSubSeatLine, 4);
        sViewsWithIds.put(R.id.llEditSubStyle, 5);
        sViewsWithIds.put(R.id.tvEditSubStyle, 6);
        sViewsWithIds.put(R.id.tvEditSubStyleLine, 7);
        sViewsWithIds.put(R.id.llEditSubCustom, 8);
        sViewsWithIds.put(R.id.tvEditSubCustom, 9);
        sViewsWithIds.put(R.id.tvEditSubCustomLine, 10);
        sViewsWithIds.put(R.id.rvEditSubSeatList, 11);
        sViewsWithIds.put(R.id.rvEditSubStyleList, 12);
        sViewsWithIds.put(R.id.rvEditSubCustomList, 13);
    }
    /**
     * Replaced by 1 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutEditSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root and the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutEditSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. The custom row (slot 8) is
        // passed first, and the lists come as custom (13), seat (11), style (12).
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[13]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
            // Remains true until executeBindings clears the flag after construction or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a binding pass only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
