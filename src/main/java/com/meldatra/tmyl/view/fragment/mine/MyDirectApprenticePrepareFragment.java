/*
 * Shows a list of team members handed in by the host, with a button on each row that opens a
 * private chat with that member. The host calls setTypeAndList, then lazyInit builds the adapter
 * with the type, appends the list and shows either the rows or the empty view. No request is made
 * here: the list given to setTypeAndList is all that is shown, and the empty and retry views have
 * no tap handlers.
 */
package com.meldatra.tmyl.view.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.TeamMemberVO;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.contract.ApprenticeListView;
import com.meldatra.tmyl.presenter.ModulePresenter;
import com.meldatra.tmyl.view.adapter.MyDirectApprenticePrepareAdapter;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyDirectApprenticePrepareFragment extends BaseFragment implements OnItemChildClickListener, ApprenticeListView {
    private String type;
    /**
     * Held by reference as passed in; it may be null, which ends at the empty view just like an
     * empty list.
     */
    List<TeamMemberVO> list;
    @BindView(R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    private LoadingAndRetryManager loadService;
    MyDirectApprenticePrepareAdapter adapter;


    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Must be called before lazyInit, which reads both values once; a later call does not change
     * the rows already shown.
     */
    public void setTypeAndList( String type, List<TeamMemberVO> list) {
        this.type = type;
        this.list = list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mydirectapprenticeprepare;
    }

    protected ModulePresenter buildPresenter() {
        return new ModulePresenter();
    }

    @Override
    public void lazyInit() {
        super.lazyInit();

        loadService = LoadingAndRetryManager.generate(recommendRecyclerview, new LoadingAndRetryListener() {
            @Override
            public void setEmptyEvent(View view) {
            }

            @Override
            public void setRetryEvent(View view) {
            }
        });
        adapter = new MyDirectApprenticePrepareAdapter(R.layout.item_mydirectapprenticeprepare,type);
        // Only taps on remind_started inside a row are forwarded to onItemChildClick.
        adapter.addChildClickViewIds(R.id.remind_started);
        adapter.setOnItemChildClickListener(this);
        recommendRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendRecyclerview.setAdapter(adapter);
        // The data is added before the empty check, so an empty list still reaches addData.
        // The empty view is shown afterwards.
        if (list != null) {
            adapter.addData(list);
        }
        if (list == null || list.size() == 0){
            loadService.showEmpty();
            return;
        }
        loadService.showContent();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field, so this.adapter is used; position indexes its
        // data, and that row's member uid becomes the private conversation's target.
        if (view.getId() == R.id.remind_started) {
            RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, ((TeamMemberVO)this.adapter.getData().get(position)).getUid(), ChatSource.OTHER);
        }
    }

}
