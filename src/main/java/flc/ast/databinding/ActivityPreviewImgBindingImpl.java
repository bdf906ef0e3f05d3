/*
 * Binds the image-preview layout, which has eight views with ids and no variables or expressions.
 * mapBindings fills nine slots, with 0 the root and 1 to 8 from sViewsWithIds. The private
 * constructor passes slots 1 to 8 to the base class in the base class's argument order, not slot
 * order. The one dirty bit, 0x1, is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, which binds nothing else.
 */
package flc.ast.databinding;

import alhac.ohiqlh.jcbnks.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewImgBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivPreviewImgPic, 3);
        sViewsWithIds.put(R.id.ivPreviewImgShare, 4);
        sViewsWithIds.put(R.id.ivPreviewImgDownload, 5);
        sViewsWithIds.put(R.id.ivPreviewImgEdit, 6);
        sViewsWithIds.put(R.id.ivPreviewImgChange, 7);
        sViewsWithIds.put(R.id.rvHomeList3, 8);
    }

    public ActivityPreviewImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root plus indices 1 to 8; an index of 9 or more in sViewsWithIds would not
        // fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPreviewImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: the container is slot 2, the view with id
        // ivPreviewImgChange is slot 7 and comes third, and the list is slot 8 and comes last.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (RoundImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (stark.common.basic.view.container.StkRecycleView) bindings[8]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer, leaving the mask at 0x1 so the first
        // pass is requested.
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
        // With a local field count of 0, no field is registered, and this returns false for every
        // call.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass; until it runs, hasPendingBindings returns true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
