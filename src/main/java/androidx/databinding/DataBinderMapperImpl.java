/*
 * Maps a layout resource id to a new instance of the binding class written for that layout, which
 * the data binding runtime asks for when it binds an inflated view. getDataBinder switches on the
 * id and passes the component and root view to the matching *BindingImpl constructor. That
 * constructor then maps the view's children into its fields. An id that isn't listed, such as
 * activity_home, which HomeActivity inflates with plain setContentView, yields null.
 */
package androidx.databinding;

import alhac.ohiqlh.jcbnks.R;

import android.view.View;

import flc.ast.databinding.ActivityHomeMoreBindingImpl;
import flc.ast.databinding.ActivityPictureEditBindingImpl;
import flc.ast.databinding.ActivityPreviewImgBindingImpl;
import flc.ast.databinding.ActivitySelPictureBindingImpl;
import flc.ast.databinding.FragmentColorListBindingImpl;
import flc.ast.databinding.FragmentDiyBindingImpl;
import flc.ast.databinding.FragmentHeadBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentPartListBindingImpl;
import flc.ast.databinding.LayoutEditBgBindingImpl;
import flc.ast.databinding.LayoutEditScaleBindingImpl;
import flc.ast.databinding.LayoutEditSubBindingImpl;
import flc.ast.databinding.LayoutEditTzBindingImpl;

/**
 * The mapper that a Gradle build generates for this app: each layout that has a binding class,
 * to its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Every call builds a fresh binding object; nothing is cached here.
        switch (layoutId) {
            case R.layout.activity_home_more:
                return new ActivityHomeMoreBindingImpl(bindingComponent, view);
            case R.layout.activity_picture_edit:
                return new ActivityPictureEditBindingImpl(bindingComponent, view);
            case R.layout.activity_preview_img:
                return new ActivityPreviewImgBindingImpl(bindingComponent, view);
            case R.layout.activity_sel_picture:
                return new ActivitySelPictureBindingImpl(bindingComponent, view);
            case R.layout.fragment_color_list:
                return new FragmentColorListBindingImpl(bindingComponent, view);
            case R.layout.fragment_diy:
                return new FragmentDiyBindingImpl(bindingComponent, view);
            case R.layout.fragment_head:
                return new FragmentHeadBindingImpl(bindingComponent, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(bindingComponent, view);
            case R.layout.fragment_part_list:
                return new FragmentPartListBindingImpl(bindingComponent, view);
            case R.layout.layout_edit_bg:
                return new LayoutEditBgBindingImpl(bindingComponent, view);
            case R.layout.layout_edit_scale:
                return new LayoutEditScaleBindingImpl(bindingComponent, view);
            case R.layout.layout_edit_sub:
                return new LayoutEditSubBindingImpl(bindingComponent, view);
            case R.layout.layout_edit_tz:
                return new LayoutEditTzBindingImpl(bindingComponent, view);
            // Returning null rather than throwing means an unlisted layout reaches BaseAc as a
            // null mDataBinding. Every layout a BaseAc screen returns from onCreate() therefore
            // needs a case, as activity_sel_picture has.
            default:
                return null;
        }
    }
}
