/*
 * Abstract base of the DIY screen binding. It holds eleven final view references, all supplied
 * through one constructor and stored unchanged, so the subclass decides which mapped view fills
 * which field. Nothing is bound or observed here; the ViewDataBinding superclass receives only the
 * component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentDiyBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView hotHeadImage;

  @NonNull
  public final RoundImageView diyImage;

  @NonNull
  public final ImageView myAlbumImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final StkRelativeLayout diyImgLayout;

  @NonNull
  public final StkRelativeLayout llHotHeadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView hotHeadList;

  @NonNull
  public final StkRecycleView myAlbumList;

  @NonNull
  public final TextView noDataText;

  /**
   * The subclass must pass arguments in this field order; swapping two views of the same type,
   * such as the two StkRecycleView lists, still compiles but wires the wrong view.
   */
  public FragmentDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView hotHeadImage, RoundImageView diyImage,
      ImageView myAlbumImage, ImageView nextImage, StkRelativeLayout diyImgLayout,
      StkRelativeLayout llHotHeadView, SmartRefreshLayout refreshLayout,
      StkRecycleView hotHeadList, StkRecycleView myAlbumList, TextView noDataText) {
    // The superclass call comes first, as Java requires; the assignments that follow are to final
    // fields, so each reference is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hotHeadImage = hotHeadImage;
    this.diyImage = diyImage;
    this.myAlbumImage = myAlbumImage;
    this.nextImage = nextImage;
    this.diyImgLayout = diyImgLayout;
    this.llHotHeadView = llHotHeadView;
    this.refreshLayout = refreshLayout;
    this.hotHeadList = hotHeadList;
    this.myAlbumList = myAlbumList;
    this.noDataText = noDataText;
  }
}
