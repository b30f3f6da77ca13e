/*
 * Shows the same handed-in member list as MyDirectApprenticePrepareFragment, but with a second row
 * layout that adds a details button. The host calls setTypeAndList before lazyInit, which appends
 * the list and then shows the rows or the empty view. Row taps go to onItemChildClick:
 * remind_started opens a private chat with the member, and DiscipleDetails launches
 * DiscipleDetailsActivity for that member with this screen's type.
 */
package com.meldatra.tmyl.view.fragment.mine;

import android.os.Bundle;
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
import com.meldatra.tmyl.view.activity.mine.DiscipleDetailsActivity;
import com.meldatra.tmyl.view.adapter.MyDirectApprenticePrepare2Adapter;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyDirectApprenticePrepareFragment2 extends BaseFragment implements OnItemChildClickListener, ApprenticeListView {
    /**
     * Passed to the adapter and forwarded unchanged to DiscipleDetailsActivity.
     */
    private String type;
    List<TeamMemberVO> list;
    @BindView(R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    private LoadingAndRetryManager loadService;
    MyDirectApprenticePrepare2Adapter adapter;


    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Must run before lazyInit; list is kept by reference and may be null, which leads to the
     * empty view.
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
        adapter = new MyDirectApprenticePrepare2Adapter(R.layout.item_mydirectapprenticeprepare2,type);
        // Both buttons must be registered here or their taps never reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.DiscipleDetails,R.id.remind_started);
        adapter.setOnItemChildClickListener(this);
        recommendRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendRecyclerview.setAdapter(adapter);
        // For example a list of two members adds two rows and reaches showContent, while a null or
        // zero-length list ends at showEmpty.
        if (list != null) adapter.addData(list);
        if (list == null || list.size() == 0){
            loadService.showEmpty();
            return;
        }
        loadService.showContent();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any other child view id falls to the default branch and is ignored.
        switch (view.getId()){
            case R.id.remind_started:
                // this.adapter is needed because the adapter parameter shadows the field.
                RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, ((TeamMemberVO)this.adapter.getData().get(position)).getUid(), ChatSource.OTHER);
                break;
            case R.id.DiscipleDetails:
                // The bundle carries this screen's type under "type" and the tapped member's uid
                // under "id".
                Bundle bundle = new Bundle();
                bundle.putString("type",type);
                bundle.putString("id",((TeamMemberVO)this.adapter.getData().get(position)).getUid());
                launchActivity(DiscipleDetailsActivity.class,bundle);
                break;
            default:
                break;
        }
    }

}
