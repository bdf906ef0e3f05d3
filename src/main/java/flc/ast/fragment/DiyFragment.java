/*
 * Lets the user pick a head image, either from a paged online list or from the device's images,
 * previews it, and opens the picture editor with its path. The online list loads through
 * getHotHead, which reads and adjusts the shared page counter that refresh, load more and the
 * hot-head button also set. The album list loads in the background after a media permission check;
 * when the permission is missing, a tip dialog leads to a permission request. Item clicks in both
 * lists set selPath, which onResume clears each time the fragment is shown again.
 */
package flc.ast.fragment;

import alhac.ohiqlh.jcbnks.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.activity.PictureEditActivity;
import flc.ast.adapter.DiyHeadAdapter;
import flc.ast.bean.MyDiyHeadBean;
import flc.ast.databinding.FragmentDiyBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

public class DiyFragment extends BaseNoModelFragment<FragmentDiyBinding> {
    private DiyHeadAdapter hotHeadAdapter;
    private DiyHeadAdapter myAlbumAdapter;
    /**
     * Passed to finishLoadMore and finishRefresh after each request.
     */
    private int refreshTime = 200;
    /**
     * The next online page to request. Starts at 1, grows with load more and resets to 1 on
     * refresh or on the hot-head button.
     */
    private int page = 1;
    private Dialog myTipDialog;
    private TextView dialogTitle, dialogText;
    /**
     * Path of the previewed image. Empty means no pick, which blocks the next button.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.fragment_diy;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.nextImage.setOnClickListener(this);
        mDataBinding.hotHeadImage.setOnClickListener(this);
        mDataBinding.myAlbumImage.setOnClickListener(this);

        // Both lists use the same adapter type, a five-column grid and this fragment as item
        // listener, so one click handler serves both.
        mDataBinding.hotHeadList.setLayoutManager(new GridLayoutManager(mContext, 5));
        hotHeadAdapter = new DiyHeadAdapter();
        mDataBinding.hotHeadList.setAdapter(hotHeadAdapter);
        hotHeadAdapter.setOnItemClickListener(this);

        mDataBinding.myAlbumList.setLayoutManager(new GridLayoutManager(mContext, 5));
        myAlbumAdapter = new DiyHeadAdapter();
        mDataBinding.myAlbumList.setAdapter(myAlbumAdapter);
        myAlbumAdapter.setOnItemClickListener(this);

        tipDialog();
    }

    @Override
    public void initData() {
        // Makes sure the temp folder exists under the app's internal files path; the call leaves
        // an existing folder alone.
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemp"));

        getHotHead();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getHotHead();
                // Ends the load-more animation after refreshTime instead of waiting for the reply.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the reply replace the list instead of appending to
                // it.
                page = 1;
                getHotHead();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    //Pull the head list data
    private void getHotHead() {
        // Remembers which page this request asked for, so a late reply can be checked against the
        // current counter.
        final int requestPage = page;
        // Asks for 15 items per page.
        StkApi.getTagResourceList(null, "https://resources.example/resource/getTagResourceList/F2TBsysSmp2", StkApi.createParamMap(page, 15), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkResourceBean> obj) {
                // A later page that arrives after the list went back to page 1 is dropped.
                if (requestPage > page) {
                    return;
                }
                // A failed, null or empty reply leaves the list unchanged and takes back a page
                // that load more advanced, so the next load asks for it again.
                if (isSuc && obj != null && obj.size() != 0) {
                    List<MyDiyHeadBean> hotHeadList = new ArrayList<>();
                    for (StkResourceBean item : obj) {
                        hotHeadList.add(new MyDiyHeadBean(item.getRead_url(), false));
                    }
                    // The decision uses the current counter, not requestPage: page 1 replaces the
                    // list, and later pages are appended.
                    if (page == 1) {
                        hotHeadAdapter.setList(hotHeadList);
                    } else {
                        hotHeadAdapter.addData(hotHeadList);
                    }
                } else if (page > 1) {
                    // For example, load more moves the counter from 2 to 3 and page 3 comes back
                    // empty, so the counter returns to 2. On page 1 nothing is taken back.
                    page--;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDiyNext:
                // The next button needs a pick first; onResume clears any earlier one.
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(R.string.please_sel_head);
                    return;
                }
                // The editor reads the path from its static field, so it must be set before the
                // activity starts.
                PictureEditActivity.imgPath = selPath;
                startActivity(PictureEditActivity.class);
                break;
            case R.id.ivDiyHotHead:
                // Shows the online list and hides the album list and its empty-state text, then
                // reloads from page 1.
                mDataBinding.llHotHeadView.setVisibility(View.VISIBLE);
                mDataBinding.myAlbumList.setVisibility(View.GONE);
                mDataBinding.noDataText.setVisibility(View.GONE);
                page = 1;
                getHotHead();
                break;
            case R.id.ivDiyMyAlbum:
                // With the permission, the album loads at once. Without it, the tip dialog
                // explains why it is needed, and its confirm button requests it.
                if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                    mDataBinding.llHotHeadView.setVisibility(View.GONE);
                    getMyAlbum();
                } else {
                    dialogTitle.setText(R.string.tip_title);
                    dialogText.setText(R.string.tip_text);
                    myTipDialog.show();
                }
                break;
            case R.id.ivDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogTipRight:
                // Closes the dialog before the permission request opens its own prompt.
                myTipDialog.dismiss();
                getPermission();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back, for example from the editor, drops the previous pick, so the user has to
        // choose again.
        mDataBinding.diyImage.setVisibility(View.GONE);
        selPath = "";
    }

    private void getMyAlbum() {
        RxUtil.create(new RxUtil.Callback<List<MyDiyHeadBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyDiyHeadBean>> emitter) {
                List<MyDiyHeadBean> myAlbumList = new ArrayList<>();
                // Runs on the background side of RxUtil; the list goes to accept through the
                // emitter.
                List<SelectMediaEntity> selectMediaEntityList = MediaLoader.loadMedia(mContext, 1);
                if (selectMediaEntityList.size() > 0) {
                    for (SelectMediaEntity item : selectMediaEntityList) {
                        myAlbumList.add(new MyDiyHeadBean(item.getPath(), false));
                    }
                }
                emitter.onNext(myAlbumList);
            }

            @Override
            public void accept(List<MyDiyHeadBean> myDiyHeadBeans) {
                // An empty result hides the list and shows the no-data text instead.
                if (myDiyHeadBeans.size() > 0) {
                    myAlbumAdapter.setList(myDiyHeadBeans);
                    mDataBinding.myAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                } else {
                    mDataBinding.myAlbumList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.reqStorageDeniedWithDialog(mActivity, new StkPermissionHelper.ICallback() {
            @Override
            public void onGranted() {
                // Does the same as the granted branch of the album button, once the request
                // succeeds.
                mDataBinding.llHotHeadView.setVisibility(View.GONE);
                getMyAlbum();
            }
        });
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        // Not cancelable, so only its two buttons close it.
        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes 90% of the screen width; for example, on a 1080-pixel-wide screen it is
        // 972 pixels. It sits at the bottom, raised 80 pixels.
        lp.width = (int) (metrics.widthPixels * 0.9);
        lp.y = 80;
        window.setAttributes(lp);
        ImageView ivDialogTipCancel = inflate.findViewById(R.id.ivDialogTipCancel);
        ImageView ivDialogTipRight = inflate.findViewById(R.id.ivDialogTipRight);
        dialogTitle = inflate.findViewById(R.id.tvDialogTipTitle);
        dialogText = inflate.findViewById(R.id.tvDialogTipText);
        // Both buttons reach onClickCallback, which tells them apart by view id.
        ivDialogTipCancel.setOnClickListener(this);
        ivDialogTipRight.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mDataBinding.diyImage.setVisibility(View.VISIBLE);
        MyDiyHeadBean headBean = (MyDiyHeadBean) adapter.getItem(position);
        // Both lists hold the same bean type, so the cast fits whichever adapter was clicked.
        Glide.with(mContext).load(headBean.getPath()).into(mDataBinding.diyImage);
        selPath = headBean.getPath();
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
