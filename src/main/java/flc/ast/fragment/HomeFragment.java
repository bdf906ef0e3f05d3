/*
 * Builds the home page: four kind entries and two resource grids. initView must run before
 * initData, because it creates the two adapters that the request callbacks in initData fill. Each
 * request asks for page 1 and fills only its own grid, and only when it succeeds. Clicks leave the
 * fragment through static fields on the target activities: the kind index for HomeMoreActivity, or
 * the tapped item's read URL for PreviewImgActivity. Each field is written just before that
 * activity is started.
 */
package flc.ast.fragment;

import alhac.ohiqlh.jcbnks.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.adapter.HomeKind1Adapter;
import flc.ast.adapter.HomeKind2Adapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResourceBean;

/**
 * The home page: four entries that open HomeMoreActivity on their kind, and grids with the first
 * page of kinds 0 and 1; an item opens PreviewImgActivity on its image.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Both adapters are created in initView and read later by the asynchronous callbacks in
     * initData, so they stay null until initView has run.
     */
    private HomeKind1Adapter kind1Adapter;
    private HomeKind2Adapter kind2Adapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeKind1.setOnClickListener(this);
        mDataBinding.tvHomeKind2.setOnClickListener(this);
        mDataBinding.tvHomeKind3.setOnClickListener(this);
        mDataBinding.tvHomeKind4.setOnClickListener(this);
        // The first grid has four columns; the second one below has three.
        mDataBinding.rvHomeKind1.setLayoutManager(new GridLayoutManager(mContext, 4));
        kind1Adapter = new HomeKind1Adapter();
        mDataBinding.rvHomeKind1.setAdapter(kind1Adapter);
        kind1Adapter.setOnItemClickListener(this);
        mDataBinding.rvHomeKind2.setLayoutManager(new GridLayoutManager(mContext, 3));
        kind2Adapter = new HomeKind2Adapter();
        mDataBinding.rvHomeKind2.setAdapter(kind2Adapter);
        kind2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Two independent requests that can finish in any order. Each callback passes only its own
        // adapter, so their results never cross grids, and msg is ignored.
        StkApi.getTagResourceList(null, "https://res.gallery.example/resource/getTagResourceList/jC8ZbsOJFf5", StkApi.createParamMap(1, 8),
                (success, msg, result) -> showFirstPage(kind1Adapter, success, result));
        StkApi.getTagResourceList(null, "https://api.gallery.example/v2/api/tag/getTagResourceList/5WTcIEmhx3t", StkApi.createParamMap(1, 6),
                (success, msg, result) -> showFirstPage(kind2Adapter, success, result));
    }

    /**
     * Shared by both callbacks. On a failed request or a null list the adapter is left as it was,
     * so a failed first load leaves that grid empty rather than raising an error.
     */
    private static void showFirstPage(BaseQuickAdapter<StkResourceBean, ?> adapter, boolean success, List<StkResourceBean> result) {
        if (success && result != null) {
            adapter.setList(result);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Maps the first three entries to 0, 1 and 2; every other id, tvHomeKind4 included, gives
        // 3. The value goes into a static field before startActivity, so it is in place when
        // HomeMoreActivity starts.
        HomeMoreActivity.kind = id == R.id.tvHomeKind1 ? 0 : id == R.id.tvHomeKind2 ? 1 : id == R.id.tvHomeKind3 ? 2 : 3;
        startActivity(HomeMoreActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds for both grids because both adapters are filled only through
        // showFirstPage with StkResourceBean lists. The image path is set statically before the
        // start, like the kind above.
        PreviewImgActivity.imgPath = ((StkResourceBean) adapter.getItem(position)).getRead_url();
        startActivity(PreviewImgActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
