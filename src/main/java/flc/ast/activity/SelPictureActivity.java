/*
 * Asks for media access, then loads the device's images through RxUtil into a four-column grid and
 * returns the path of the tapped one to the caller. initView builds the adapter and registers this
 * activity as its item listener. initData requests the permission and calls loadPictures only once
 * it is granted. The result callback fills the adapter and toggles the no-data text, and a tap in
 * the grid arrives in onItemClickCallback through BaseAc.
 */
package flc.ast.activity;

import alhac.ohiqlh.jcbnks.R;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.DiyHeadAdapter;
import flc.ast.bean.MyDiyHeadBean;
import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's images; the chosen one's path goes back in the extra "IMG_PATH" with
 * RESULT_OK.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    private DiyHeadAdapter pictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        // Leaving by the back icon sets no result, so the caller sees RESULT_CANCELED.
        mDataBinding.ivSelPictureBack.setOnClickListener(view -> finish());
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 4));
        pictureAdapter = new DiyHeadAdapter();
        mDataBinding.rvSelPictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // If the permission is refused, loadPictures never runs: the grid stays empty and the
        // no-data text keeps its layout visibility.
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO)
                .reqPermissionDesc(getString(R.string.tip_text))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        loadPictures();
                    }
                }).request();
    }

    private void loadPictures() {
        RxUtil.create(new RxUtil.Callback<List<MyDiyHeadBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyDiyHeadBean>> emitter) {
                // Each media item becomes an unselected MyDiyHeadBean holding only its path, and
                // the whole list is emitted once.
                List<MyDiyHeadBean> pictures = new ArrayList<>();
                for (SelectMediaEntity item : MediaLoader.loadMedia(mContext, 1)) {
                    pictures.add(new MyDiyHeadBean(item.getPath(), false));
                }
                emitter.onNext(pictures);
            }

            @Override
            public void accept(List<MyDiyHeadBean> pictures) {
                pictureAdapter.setList(pictures);
                // An empty result, for example a device with no images, shows the no-data text;
                // any other result hides it.
                mDataBinding.tvSelPictureNoData.setVisibility(pictures.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        setResult(RESULT_OK, new Intent().putExtra("IMG_PATH", pictureAdapter.getItem(position).getPath()));
        finish();
    }
}
