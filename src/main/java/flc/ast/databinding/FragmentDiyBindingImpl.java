/*
 * Binds the DIY screen layout. mapBindings fills twelve slots, with 0 the root and 1 to 11 from
 * the ids in sViewsWithIds. The private constructor hands slots 1 to 11 to FragmentDiyBinding in
 * that class's field order. There are no variables or expressions, so the binding's only state is
 * the dirty bit 0x1, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import alhac.ohiqlh.jcbnks.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public class FragmentDiyBindingImpl extends FragmentDiyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indices are fixed positions in the bindings array; some fields take views whose ids
        // differ from their names, such as nextImage from ivDiyNext at 1 and refreshLayout from
        // refreshMore at 8.
        sViewsWithIds.put(R.id.ivDiyNext, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.llDiyImgView, 3);
        sViewsWithIds.put(R.id.ivDiyImg, 4);
        sViewsWithIds.put(R.id.ivDiyHotHead, 5);
        sViewsWithIds.put(R.id.ivDiyMyAlbum, 6);
        sViewsWithIds.put(R.id.llHotHeadView, 7);
        sViewsWithIds.put(R.id.refreshMore, 8);
        sViewsWithIds.put(R.id.rvHotHeadList, 9);
        sViewsWithIds.put(R.id.rvMyAlbumList, 10);
        sViewsWithIds.put(R.id.tvMyAlbumNoData, 11);
    }

    public FragmentDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root at 0 plus indices 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: container is slot 2,
        // hotHeadImage slot 5, diyImage slot 4, myAlbumImage slot 6 and nextImage slot 1; a slot
        // holding another type throws ClassCastException.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (RoundImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (stark.common.basic.view.container.StkRecycleView) bindings[9]
                , (stark.common.basic.view.container.StkRecycleView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the all-ones initializer, leaving the mask at 0x1 and requesting the
        // first pass.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag completes the pass, since no view here has a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
