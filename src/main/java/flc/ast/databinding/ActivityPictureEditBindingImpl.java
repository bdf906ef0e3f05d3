/*
 * Binds the picture-edit layout, which has four included sub-layouts inside the view at slot 1
 * plus twenty-one views with ids. Construction maps all 27 slots, passes the views and the four
 * child bindings to the base class, and attaches each child with setContainedBinding. Dirty state
 * is a bit mask: bits 0x1 to 0x8 each mark a change in one child, and 0x10 marks invalidate-all.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all reach the four
 * children, so the parent and its includes are refreshed and queried together.
 */
package flc.ast.databinding;

import alhac.ohiqlh.jcbnks.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 27 slots: 0 is the root, 1 is the layout holding the includes, 2 to 5 are the
        // included bindings, and 6 to 26 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Tells mapBindings that the view at slot 1 holds four includes, matched by position
        // across the three arrays; layout_edit_bg goes to slot 2, scale to 3, sub to 4 and tz to
        // 5.
        sIncludes.setIncludes(1,
                new String[]{"layout_edit_bg", "layout_edit_scale", "layout_edit_sub", "layout_edit_tz"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_edit_bg, R.layout.layout_edit_scale, R.layout.layout_edit_sub, R.layout.layout_edit_tz});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureEditBack, 6);
        sViewsWithIds.put(R.id.tvPictureEditTitle, 7);
        sViewsWithIds.put(R.id.ivPictureEditSave, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.rlPictureEditView, 10);
        sViewsWithIds.put(R.id.ivPictureEditImg, 11);
        sViewsWithIds.put(R.id.rlPictureEditLog, 12);
        sViewsWithIds.put(R.id.ivPictureEditLog, 13);
        sViewsWithIds.put(R.id.stickerView, 14);
        sViewsWithIds.put(R.id.llPictureEditBg, 15);
        sViewsWithIds.put(R.id.ivPictureEditBg, 16);
        sViewsWithIds.put(R.id.tvPictureEditBg, 17);
        sViewsWithIds.put(R.id.llPictureEditScale, 18);
        sViewsWithIds.put(R.id.ivPictureEditScale, 19);
        sViewsWithIds.put(R.id.tvPictureEditScale, 20);
        sViewsWithIds.put(R.id.llPictureEditSub, 21);
        sViewsWithIds.put(R.id.ivPictureEditSub, 22);
        sViewsWithIds.put(R.id.tvPictureEditSub, 23);
        sViewsWithIds.put(R.id.llPictureEditTz, 24);
        sViewsWithIds.put(R.id.ivPictureEditTz, 25);
        sViewsWithIds.put(R.id.tvPictureEditTz, 26);
    }

    public ActivityPictureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes slots 2 to 5 hold child binding objects instead of plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityPictureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per included binding, matching localFieldId 0 to 3 in
        // onFieldChange; any slot holding another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 4
                , (stark.common.basic.view.container.StkEvent1Container) bindings[9]
                , (flc.ast.databinding.LayoutEditBgBinding) bindings[2]
                , (flc.ast.databinding.LayoutEditScaleBinding) bindings[3]
                , (flc.ast.databinding.LayoutEditSubBinding) bindings[4]
                , (flc.ast.databinding.LayoutEditTzBinding) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[16]
                , (RoundImageView) bindings[11]
                , (CircleImageView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[25]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[15]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[18]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[21]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[10]
                , (com.valtaza.imgedit.view.StickerView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[26]
        );
        // Makes this binding the container of each child, so a child's rebind request is routed
        // through this binding.
        setContainedBinding(includeEditBgColor);
        setContainedBinding(includeEditScale);
        setContainedBinding(includeEditSub);
        setContainedBinding(includeEditTz);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[1]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the bit just above the four per-child bits and means everything must be
            // rebound.
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so the pass it schedules finds them dirty
        // too.
        includeEditBgColor.invalidateAll();
        includeEditScale.invalidateAll();
        includeEditSub.invalidateAll();
        includeEditTz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the parent's own mask: a child that is still dirty counts as pending even
        // when mDirtyFlags is 0.
        if (includeEditBgColor.hasPendingBindings()) {
            return true;
        }
        if (includeEditScale.hasPendingBindings()) {
            return true;
        }
        if (includeEditSub.hasPendingBindings()) {
            return true;
        }
        if (includeEditTz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so each included binding uses the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        includeEditBgColor.setLifecycleOwner(lifecycleOwner);
        includeEditScale.setLifecycleOwner(lifecycleOwner);
        includeEditSub.setLifecycleOwner(lifecycleOwner);
        includeEditTz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is tz, 1 bg, 2 sub and 3 scale; any other id returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutEditTz((flc.ast.databinding.LayoutEditTzBinding) object, fieldId);
            case 1:
                return onChangeLayoutEditBg((flc.ast.databinding.LayoutEditBgBinding) object, fieldId);
            case 2:
                return onChangeLayoutEditSub((flc.ast.databinding.LayoutEditSubBinding) object, fieldId);
            case 3:
                return onChangeLayoutEditScale((flc.ast.databinding.LayoutEditScaleBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means any property of the included binding changed
    private boolean onChangeLayoutEditTz(flc.ast.databinding.LayoutEditTzBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                        // Sets bit 0x1; from a clean mask of 0 this gives 0x1, and
                        // hasPendingBindings returns true until executeBindings clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutEditBg(flc.ast.databinding.LayoutEditBgBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                        // Bit 0x2 marks bg; any fieldId other than 0 falls through to false and
                        // leaves the mask as it was.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutEditSub(flc.ast.databinding.LayoutEditSubBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                        // Bit 0x4 marks sub; if 0x2 is already set, the mask becomes 0x6.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutEditScale(flc.ast.databinding.LayoutEditScaleBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                        // Bit 0x8 marks scale, the last per-child bit below the 0x10
                        // invalidate-all bit.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Nothing is bound on this level; the pass only runs each child's pending bindings, in bg,
        // scale, sub, tz order.
        executeBindingsOn(includeEditBgColor);
        executeBindingsOn(includeEditScale);
        executeBindingsOn(includeEditSub);
        executeBindingsOn(includeEditTz);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
