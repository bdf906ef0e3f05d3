/*
 * Shows a two-column, paged grid of resources for the category in the static kind, which a caller
 * sets before starting the activity. initView picks the list URL, title text and title background
 * for kinds 0 to 3. initData loads the first page and wires pull-to-refresh and load-more, which
 * share the page counter with the response handler in getData. Tapping an item hands its read URL
 * to PreviewImgActivity through that activity's static imgPath.
 */
package flc.ast.activity;

import alhac.ohiqlh.jcbnks.R;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {
    /**
     * Any value outside 0 to 3 leaves kindUrl empty, so getData never sends a request and the
     * title text is never set here.
     */
    public static int kind;
    private HomeMoreAdapter moreAdapter;
    /**
     * Delay handed to finishRefresh and finishLoadMore, independent of when a response arrives.
     */
    private int refreshTime = 200;
    /**
     * One-based page index; each request asks for 8 items of this page.
     */
    private int page = 1;
    private String kindUrl = "";

    private void getData() {
        // Without a URL from the kind switch in initView there is nothing to request.
        if (TextUtils.isEmpty(kindUrl)) {
            return;
        }
        // Captures the page this request was made for, because page can change before the callback
        // runs.
        final int requestPage = page;
        StkApi.getTagResourceList(null, kindUrl, StkApi.createParamMap(page, 8), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResourceBean> list) {
                // A later page that arrives after a refresh went back to page 1 is dropped.
                if (requestPage > page) {
                    return;
                }
                // A failed, null or empty result leaves the current items in place, both on
                // refresh and on load-more, and takes back a page that load-more advanced.
                if (success && list != null && list.size() != 0) {
                    // Page 1 replaces the grid, so a refresh discards earlier pages; later pages
                    // append.
                    if (page == 1) {
                        moreAdapter.setList(list);
                    } else {
                        moreAdapter.addData(list);
                    }
                } else if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting; if that page fails or comes back empty the handler
                // steps it back, so the next load-more asks for the same page again.
                page++;
                getData();
                // Ends the footer animation after refreshTime whether or not the response has
                // arrived.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list and makes any pending
                // later-page response stale.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.rvHomeMore.setLayoutManager(new GridLayoutManager(mContext, 2));
        moreAdapter = new HomeMoreAdapter();
        mDataBinding.rvHomeMore.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);

        switch (kind) {
            case 0:
                kindUrl = "https://res.gallery.example/resource/getTagResourceList/jC8ZbsOJFf5";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title1);
                mDataBinding.tvHomeMoreTitle.setBackgroundResource(R.drawable.a1);
                break;
            case 1:
                kindUrl = "https://api.gallery.example/v2/api/tag/getTagResourceList/5WTcIEmhx3t";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title2);
                mDataBinding.tvHomeMoreTitle.setBackgroundResource(R.drawable.a2);
                break;
            case 2:
                kindUrl = "https://res.gallery.example/resource/getTagResourceList/T14wt2RwPoa";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title3);
                mDataBinding.tvHomeMoreTitle.setBackgroundResource(R.drawable.a3);
                break;
            case 3:
                kindUrl = "https://api.gallery.example/v2/api/tag/getTagResourceList/k9TuE4YXfum";
                mDataBinding.tvHomeMoreTitle.setText(R.string.home_more_title4);
                mDataBinding.tvHomeMoreTitle.setBackgroundResource(R.drawable.a4);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // PreviewImgActivity reads this static field when it loads, so it is set before starting
        // that activity.
        PreviewImgActivity.imgPath = moreAdapter.getItem(position).getRead_url();
        startActivity(PreviewImgActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }
}
