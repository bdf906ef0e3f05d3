/*
 * Holds the three views of activity_sel_picture that SelPictureActivity uses: the back icon it
 * wires to finish(), the four-column image grid, and the text it shows when no image is found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for ActivitySelPictureBindingImpl: the picture chooser's back icon, grid and no-data text.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelPictureBack;

  @NonNull
  public final StkRecycleView rvSelPictureList;

  @NonNull
  public final TextView tvSelPictureNoData;

  /**
   * The argument order matches the Impl's slots 1, 2 and 3.
   */
  public ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelPictureBack, StkRecycleView rvSelPictureList, TextView tvSelPictureNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelPictureBack = ivSelPictureBack;
    this.rvSelPictureList = rvSelPictureList;
    this.tvSelPictureNoData = tvSelPictureNoData;
  }
}
