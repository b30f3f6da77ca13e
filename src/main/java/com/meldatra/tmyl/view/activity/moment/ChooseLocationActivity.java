/*
 * Lets the user search places by keyword, preview a result on a Tencent map and hand a chosen
 * place back to the activity that started it. Text typed in the keyword field is debounced and
 * passed to the PlaceSearchPresenter, which answers through showPlaceResults, showSearchError and
 * moveMapCamera. Tapping a result row only recenters the map on one marker, while tapping the
 * row's choose view packs the place into an AddressChooseBean and finishes with RESULT_OK. The
 * activity's own lifecycle callbacks are forwarded to the MapView, and initView sets up the map
 * before the presenter is handed the starting keyword.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.net.rx.RxSchedulers;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.other.AddressChooseBean;
import com.meldatra.tmyl.bean.response.SearchPlaceBean;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.SearchPlaceContract;
import com.meldatra.tmyl.presenter.PlaceSearchPresenter;
import com.meldatra.tmyl.view.adapter.ChooseLocationAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ChooseLocationActivity extends BaseActivity2 implements OnItemChildClickListener, OnItemClickListener, SearchPlaceContract.View2 {
    @BindView(R.id.choose_location_back)
    LinearLayout chooseLocationBack;
    @BindView(R.id.choose_location_keyword)
    EditText chooseLocationKeyword;
    @BindView(R.id.choose_location_clear)
    LinearLayout chooseLocationClear;
    @BindView(R.id.choose_location_mapview)
    MapView chooseLocationMapview;
    @BindView(R.id.choose_location_position)
    LinearLayout chooseLocationPosition;
    @BindView(R.id.choose_location_recyclerview)
    RecyclerView chooseLocationRecyclerview;
    /**
     * Holds the current search results; click positions index straight into its data list, which
     * showPlaceResults replaces.
     */
    private ChooseLocationAdapter locationAdapter;

    /**
     * Starting keyword read from the launching intent and passed to the presenter's initKeyword;
     * later searches use the text field, not this field.
     */
    private String keyword;
    /**
     * Set in initMap and null before it runs, so every map call in moveToLocation depends on
     * initView having run first.
     */
    private TencentMap tencentMap;


    @SingleClick
    @OnClick({R.id.choose_location_back, R.id.choose_location_clear, R.id.choose_location_position})
    public void onClick(View view) {
        // Clearing the field fires a text change, but onKeywordChanged ignores empty text, so the
        // old results stay in the list.
        switch (view.getId()) {
            case R.id.choose_location_back:
                onBackPressed();
                break;
            case R.id.choose_location_clear:
                chooseLocationKeyword.setText("");
                break;
        }
    }

    @Override
    public PlaceSearchPresenter createPresenter() {
        return new PlaceSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chooselocation;
    }

    @Override
    public void initView(Bundle bundle) {
        // The launching intent must carry extras or getExtras returns null and this line throws; a
        // missing "keyword" key just yields null.
        keyword = getIntent().getExtras().getString("keyword");
        // Runs before initKeyword at the end of initView, so tencentMap exists before the
        // presenter can call moveMapCamera.
        initMap();
        locationAdapter = new ChooseLocationAdapter(R.layout.item_place_search);
        // Taps on this child view go to onItemChildClick (return the place); taps elsewhere on the
        // row go to onItemClick (preview only).
        locationAdapter.addChildClickViewIds(R.id.item_place_search_choose);
        locationAdapter.setOnItemClickListener(this);
        locationAdapter.setOnItemChildClickListener(this);
        chooseLocationRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        chooseLocationRecyclerview.setAdapter(locationAdapter);
        // Search places whenever the keyword text changes
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(chooseLocationKeyword)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object obj) throws Exception {
                        // textChanges also emits the field's current text on subscribe, and the
                        // 500 ms debounce means typing four letters quickly gives one search with
                        // the last text.
                        onKeywordChanged((CharSequence) obj);
                    }
                });
        ((PlaceSearchPresenter) presenter).initKeyword(keyword);
    }

    /**
     * The local keyword shadows the field; only non-empty text reaches search, so an empty field
     * never clears or reruns results.
     */
    private void onKeywordChanged(CharSequence charSequence) throws Exception {
        String keyword = charSequence.toString();
        if (keyword.length() > 0) ((PlaceSearchPresenter) presenter).search(charSequence.toString());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter's list rather than the callback's adapter argument; both are the same
        // locationAdapter here.
        SearchPlaceBean.DataBean data = (SearchPlaceBean.DataBean) locationAdapter.getData().get(position);
        AddressChooseBean addressChooseBean = new AddressChooseBean();
        // Coordinates are stored as strings, e.g. a latitude of 31.2 becomes "31.2"; the title
        // goes into location and the street address into address.
        addressChooseBean.setLat(String.valueOf(data.getLocation().getLat()));
        addressChooseBean.setLng(String.valueOf(data.getLocation().getLng()));
        addressChooseBean.setAddress(data.getAddress());
        addressChooseBean.setLocation(data.getTitle());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the result from the "data" key of the returned extras.
        bundle.putSerializable("data", addressChooseBean);
        intent.putExtras(bundle);
        // The result is set before finish so it is delivered with this activity's finish.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchPlaceBean.DataBean data = (SearchPlaceBean.DataBean) locationAdapter.getData().get(position);
        // Only recenters the map and places a marker; nothing is returned to the caller.
        LatLng latLng = new LatLng(data.getLocation().getLat(), data.getLocation().getLng());
        moveToLocation(latLng);
    }

    private void initMap() {
        tencentMap = chooseLocationMapview.getMap();
        tencentMap.fb(false);
        tencentMap.fc(false);
        // Zoom is set once here; moveToLocation changes only the center, so later moves keep this
        // zoom.
        tencentMap.setZoom(16);
    }

    @Override
    public void moveMapCamera(LatLng latLng) {
        // Presenter callback that reuses the same single-marker move as a row tap.
        moveToLocation(latLng);
    }

    @Override
    public void showSearchError(String msg) {
        ToastHelper.getInstance().show(this, msg);
    }

    @Override
    public void showPlaceResults(SearchPlaceBean bean) {
        // An empty result leaves the previous results on screen instead of clearing the list.
        if (bean.getData().size() > 0) {
            locationAdapter.replaceData(bean.getData());
        }
    }

    private void moveToLocation(LatLng location) {
        // Clearing all overlays first keeps the map to the one marker added below.
        tencentMap.clearAllOverlays();
        MarkerOptions point = new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.defaultMarker())
                .draggable(true);
        tencentMap.addMarker(point);
        tencentMap.setCenter(location);
    }

    @Override
    protected void onDestroy() {
        // Each MapView lifecycle call is forwarded before the matching super call.
        chooseLocationMapview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        chooseLocationMapview.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        chooseLocationMapview.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        chooseLocationMapview.onStop();
        super.onStop();
    }
}
