/*
 * Binds the edit-scale panel layout, with its zoom and fillet tabs and two seek bars, to typed
 * view fields. A static id table assigns slots, the public constructor collects the views into a
 * ten-slot array, and the private constructor passes them to the superclass in its parameter
 * order. No variables are bound, so the only state is a dirty flag. invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import alhac.ohiqlh.jcbnks.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class LayoutEditScaleBindingImpl extends LayoutEditScaleBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so the nine ids here take slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEditScaleView, 1);
        sViewsWithIds.put(R.id.llEditScaleZoom, 2);
        sViewsWithIds.put(R.id.tvEditScaleZoom, 3);
        sViewsWithIds.put(R.id.tvEditScaleZoomLine, 4);
        sViewsWithIds.put(R.id.llEditScaleFillet, 5);
        sViewsWithIds.put(R.id.tvEditScaleFillet, 6);
        sViewsWithIds.put(R.id.tvEditScaleFilletLine, 7);
        sViewsWithIds.put(R.id.sbEditScaleZoom, 8);
        sViewsWithIds.put(R.id.sbEditScaleFillet, 9);
    }
    /**
     * Overwritten with 1 by the constructor's invalidateAll before any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutEditScaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutEditScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the superclass parameter order. The fillet row (slot 5) comes
        // first, and the fillet bar (slot 9) comes before the zoom bar (slot 8).
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
            // Stays true from construction or invalidateAll until executeBindings sets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a binding pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
