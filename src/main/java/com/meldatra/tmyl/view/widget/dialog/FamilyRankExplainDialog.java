/*
 * Centered, frameless dialog 300dp wide that shows rank explanation entries in a two-column grid.
 * BaseDialog takes its layout, size and gravity from the overrides here. The caller passes the
 * data through setExplainResponse before the view is created. onViewCreated then builds the
 * adapter and a span lookup that lets CONTENT_RANK items fill a whole row. The close view, wired
 * by the binding class, dismisses the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FamilyRankExplainResponse;
import com.meldatra.tmyl.bean.vo.FamilyRankExplain;
import com.meldatra.tmyl.bean.vo.FamilyRankExplainList;
import com.meldatra.tmyl.view.adapter.family.FamilyRankExplainAdapter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class FamilyRankExplainDialog extends BaseDialog {
  public FamilyRankExplainDialog() {
  }

  /**
   * Read only in onViewCreated, so setting it after the view is created has no effect on the list.
   */
  private FamilyRankExplainResponse explainResponse;
  @BindView(R.id.familyrankexpain_list)
  RecyclerView familyrankexpainList;

  //家族特殊等级详细数据
  @Override
  protected int getLayoutId() {
    return R.layout.dialog_familyrankexplain;
  }

  @Override
  protected int getDialogWidth() {
    return (int) ScreenUtil.dp2px(getActivity(), 300.0f);
  }

  @Override
  protected int getDialogHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  protected int getDialogGravity() {
    return Gravity.CENTER;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Removes the default frame and applies the ACPLDialog theme; setStyle must be called in
    // onCreate, before the dialog is made.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ACPLDialog);
  }

  /**
   * No id is listed here; the binding class attaches this method to familyrankexpain_close.
   */
  @OnClick
  public void onClick() {
    //点击关闭关闭页面
    dismissAllowingStateLoss();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // explainResponse is set through setExplainResponse; a dialog recreated by the system has
    // none, so it closes instead.
    if (explainResponse == null) {
      dismissAllowingStateLoss();
      return;
    }
    adapter = new FamilyRankExplainAdapter(R.layout.item_familyrankexplain, explainResponse.getList());
    // Two spans per row: items of span 1 sit side by side, and items of span 2 take the full
    // width.
    GridLayoutManager manager =  new GridLayoutManager(getActivity(), 2);
    familyrankexpainList.setLayoutManager(manager);
    familyrankexpainList.setAdapter(adapter);
    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
         // Every adapter item is cast to FamilyRankExplainList, so the list must hold only that
         // type. For example, types [CONTENT_RANK, other, other, other] give rows of one, two,
         // then one item.
         if (((FamilyRankExplainList) adapter.getItem(position)).getType() == FamilyRankExplain.CONTENT_RANK){
           return 2;
         }else {
           return 1;
         }
      }
    });
  }

  /**
   * Assigned in onViewCreated and read by the span lookup on each layout pass.
   */
  private FamilyRankExplainAdapter adapter;

  public void setExplainResponse(FamilyRankExplainResponse explainResponse) {
    this.explainResponse = explainResponse;
  }
}
