/*
 * Builds the binding for activity_sel_picture. A static table maps each view id to a slot, and
 * mapBindings walks the inflated tree into an array holding the root plus three slots. The private
 * constructor then casts the slots into the base class fields. With no variables or observed
 * fields, rebinding only clears the dirty flag.
 */
package flc.ast.databinding;

import alhac.ohiqlh.jcbnks.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_sel_picture, which has no variables: slot 0 is the root, the mapped views follow.
 */
public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root. Adding a view id here means
        // raising the array size 4 in the constructor.
        sViewsWithIds.put(R.id.ivSelPictureBack, 1);
        sViewsWithIds.put(R.id.rvSelPictureList, 2);
        sViewsWithIds.put(R.id.tvSelPictureNoData, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivitySelPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending work is a single bit, cleared by executeBindings; hasPendingBindings stays
            // true until that runs.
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
        // Accepts any variable id and ignores the value, since the layout declares no variables.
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
