/*
 * Binds the audio room list fragment's views from its inflated layout and routes seven of them to
 * the fragment's click handler, then undoes all of it on unbind. The constructor looks up each
 * view by id and assigns it straight into the fragment's fields. For each clickable view it also
 * keeps the raw view here and attaches a debounced listener. unbind must come after construction
 * and only once: it clears the fragment's fields, detaches every listener it attached and drops
 * its own references, and a second call throws.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class AudioRoomListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private AudioRoomListFragment target;
    /**
     * Each of these seven holds a view that received a click listener, kept only so unbind can
     * remove that listener; views without listeners are not stored here.
     */
    private View viewLoading;
    private View viewAttentionOne;
    private View viewAttentionTwo;
    private View viewAttentionThree;
    private View viewChartOne;
    private View viewChartTwo;
    private View viewChartThree;

    /**
     * Every lookup throws if the id is missing from the layout or the view is not of the requested
     * class, and the quoted description names the field in the message, so a layout that drops one
     * of these ids fails here rather than later with a null field.
     */
    public AudioRoomListFragment_ViewBinding(final AudioRoomListFragment audioRoomListFragment, View view) {
        this.target = audioRoomListFragment;
        audioRoomListFragment.audioroomlistList = Utils.findRequiredViewAsType(view, R.id.audioroomlist_list, "field 'audioroomlistList'", RecyclerView.class);
        audioRoomListFragment.audioroomlistRefresh = Utils.findRequiredViewAsType(view, R.id.audioroomlist_refresh, "field 'audioroomlistRefresh'", SmartRefreshLayout.class);
        // The three video slots each bind a SurfaceView, a close ImageView and a name TextView, in
        // the order one, two, three; none of these gets a click listener here.
        audioRoomListFragment.videoChat1 = Utils.findRequiredViewAsType(view, R.id.video_chart_one, "field 'videoChat1'", SurfaceView.class);
        audioRoomListFragment.videoChartCloseOne = Utils.findRequiredViewAsType(view, R.id.video_chart_close_one, "field 'videoChartCloseOne'", ImageView.class);
        audioRoomListFragment.videoChartNameOne = Utils.findRequiredViewAsType(view, R.id.video_chart_name_one, "field 'videoChartNameOne'", TextView.class);
        audioRoomListFragment.videoChat2 = Utils.findRequiredViewAsType(view, R.id.video_chart_two, "field 'videoChat2'", SurfaceView.class);
        audioRoomListFragment.videoChartCloseTwo = Utils.findRequiredViewAsType(view, R.id.video_chart_close_two, "field 'videoChartCloseTwo'", ImageView.class);
        audioRoomListFragment.videoChartNameTwo = Utils.findRequiredViewAsType(view, R.id.video_chart_name_two, "field 'videoChartNameTwo'", TextView.class);
        audioRoomListFragment.videoChat3 = Utils.findRequiredViewAsType(view, R.id.video_chart_three, "field 'videoChat3'", SurfaceView.class);
        audioRoomListFragment.videoChartCloseThree = Utils.findRequiredViewAsType(view, R.id.video_chart_close_three, "field 'videoChartCloseThree'", ImageView.class);
        audioRoomListFragment.videoChartNameThree = Utils.findRequiredViewAsType(view, R.id.video_chart_name_three, "field 'videoChartNameThree'", TextView.class);
        // Clickable views are fetched as a plain View first and then cast for the field, so the
        // same object can be kept for detaching its listener in unbind.
        View loading = Utils.findRequiredView(view, R.id.video_chart_loading, "field 'videoChartLoading' and method 'onViewClicked'");
        audioRoomListFragment.videoChartLoading = Utils.castView(loading, R.id.video_chart_loading, "field 'videoChartLoading'", TextView.class);
        this.viewLoading = loading;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // settled, and passes the clicked view on so the single onViewClicked handler sees which
        // of the seven was tapped.
        loading.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                audioRoomListFragment.onViewClicked(v);
            }
        });
        // The three follow buttons repeat the loading label's pattern: fetch, cast to Button, keep
        // the view, attach a debounced listener to the same handler.
        View attentionOne = Utils.findRequiredView(view, R.id.video_chart_attention_one, "field 'videoChartAttentionOne' and method 'onViewClicked'");
        audioRoomListFragment.videoChartAttentionOne = Utils.castView(attentionOne, R.id.video_chart_attention_one, "field 'videoChartAttentionOne'", Button.class);
        this.viewAttentionOne = attentionOne;
        attentionOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                audioRoomListFragment.onViewClicked(v);
            }
        });
        View attentionTwo = Utils.findRequiredView(view, R.id.video_chart_attention_two, "field 'videoChartAttentionTwo' and method 'onViewClicked'");
        audioRoomListFragment.videoChartAttentionTwo = Utils.castView(attentionTwo, R.id.video_chart_attention_two, "field 'videoChartAttentionTwo'", Button.class);
        this.viewAttentionTwo = attentionTwo;
        attentionTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                audioRoomListFragment.onViewClicked(v);
            }
        });
        View attentionThree = Utils.findRequiredView(view, R.id.video_chart_attention_three, "field 'videoChartAttentionThree' and method 'onViewClicked'");
        audioRoomListFragment.videoChartAttentionThree = Utils.castView(attentionThree, R.id.video_chart_attention_three, "field 'videoChartAttentionThree'", Button.class);
        this.viewAttentionThree = attentionThree;
        attentionThree.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                audioRoomListFragment.onViewClicked(v);
            }
        });
        // The top bar is bound without a listener, so unbind nulls it but this class never stores
        // it.
        audioRoomListFragment.videoChartTop = Utils.findRequiredViewAsType(view, R.id.video_chart_top, "field 'videoChartTop'", LinearLayout.class);
        // The three slot overlay images use the same pattern with ImageView, bringing the
        // click-routed views to seven.
        View chartOne = Utils.findRequiredView(view, R.id.video_chart_one_view, "field 'videoChartOneView' and method 'onViewClicked'");
        audioRoomListFragment.videoChartOneView = Utils.castView(chartOne, R.id.video_chart_one_view, "field 'videoChartOneView'", ImageView.class);
        this.viewChartOne = chartOne;
        chartOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                audioRoomListFragment.onViewClicked(v);
            }
        });
        View chartTwo = Utils.findRequiredView(view, R.id.video_chart_two_view, "field 'videoChartTwoView' and method 'onViewClicked'");
        audioRoomListFragment.videoChartTwoView = Utils.castView(chartTwo, R.id.video_chart_two_view, "field 'videoChartTwoView'", ImageView.class);
        this.viewChartTwo = chartTwo;
        chartTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                audioRoomListFragment.onViewClicked(v);
            }
        });
        View chartThree = Utils.findRequiredView(view, R.id.video_chart_three_view, "field 'videoChartThreeView' and method 'onViewClicked'");
        audioRoomListFragment.videoChartThreeView = Utils.castView(chartThree, R.id.video_chart_three_view, "field 'videoChartThreeView'", ImageView.class);
        this.viewChartThree = chartThree;
        chartThree.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View v) {
                audioRoomListFragment.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        // Reading target into a local before clearing it lets the remaining lines reach the
        // fragment after this object has let go of it.
        AudioRoomListFragment audioRoomListFragment = this.target;
        if (audioRoomListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later unbind call hits the check above.
        this.target = null;
        // Every field set in the constructor is reset, so the fragment holds no views from a
        // destroyed layout.
        audioRoomListFragment.audioroomlistList = null;
        audioRoomListFragment.audioroomlistRefresh = null;
        audioRoomListFragment.videoChat1 = null;
        audioRoomListFragment.videoChartCloseOne = null;
        audioRoomListFragment.videoChartNameOne = null;
        audioRoomListFragment.videoChat2 = null;
        audioRoomListFragment.videoChartCloseTwo = null;
        audioRoomListFragment.videoChartNameTwo = null;
        audioRoomListFragment.videoChat3 = null;
        audioRoomListFragment.videoChartCloseThree = null;
        audioRoomListFragment.videoChartNameThree = null;
        audioRoomListFragment.videoChartLoading = null;
        audioRoomListFragment.videoChartAttentionOne = null;
        audioRoomListFragment.videoChartAttentionTwo = null;
        audioRoomListFragment.videoChartAttentionThree = null;
        audioRoomListFragment.videoChartTop = null;
        audioRoomListFragment.videoChartOneView = null;
        audioRoomListFragment.videoChartTwoView = null;
        audioRoomListFragment.videoChartThreeView = null;
        // Each listener is removed before its reference is dropped; the listeners capture the
        // fragment, so leaving them on would keep it reachable from the views.
        this.viewLoading.setOnClickListener(null);
        this.viewLoading = null;
        this.viewAttentionOne.setOnClickListener(null);
        this.viewAttentionOne = null;
        this.viewAttentionTwo.setOnClickListener(null);
        this.viewAttentionTwo = null;
        this.viewAttentionThree.setOnClickListener(null);
        this.viewAttentionThree = null;
        this.viewChartOne.setOnClickListener(null);
        this.viewChartOne = null;
        this.viewChartTwo.setOnClickListener(null);
        this.viewChartTwo = null;
        this.viewChartThree.setOnClickListener(null);
        this.viewChartThree = null;
    }
}
