/*
 * A bottom-anchored dialog fragment, nearly screen-high, that fetches a gacha entry by id and
 * shows its gift image, name with diamond price, HTML description and rules, and a three-column
 * grid of prizes. setData must be called before the view is created, because onViewCreated starts
 * the request with gachaId. While the request runs, a loading dialog is shown from onSubscribe and
 * dismissed on success or error. onDestroyView disposes the request and unbinds the views, so no
 * callback reaches them later. Both the close icon and the luck button only dismiss the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.Gravity;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.request.GachaChickenRequest;
import com.meldatra.tmyl.bean.vo.GachaChickenVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.adapter.SmashingTheEggAwardAdapter;
import com.meldatra.tmyl.view.widget.BTextView;

import io.reactivex.disposables.Disposable;

public class TwistedEggMachineDialog extends DialogFragment {
   @BindView(R.id.active_rule)
   TextView activeRule;
   /**
    * Holds the last successful response; it stays null until the request succeeds.
    */
   GachaChickenVO gachaChicken;
   /**
    * Sent in the request; it stays null if setData was never called.
    */
   private String gachaId;
   @BindView(R.id.giftImage)
   ImageView giftImage;
   @BindView(R.id.giftName)
   BTextView giftName;
   @BindView(R.id.golden_eggs_reward_list)
   RecyclerView goldenEggsRewardList;
   @BindView(R.id.labelImg)
   ImageView labelImg;
   /**
    * Set when views are bound in onCreateView and released in onDestroyView.
    */
   protected Unbinder unbinder;
   private View contentView;
   @BindView(R.id.close)
   ImageView close;
   @BindView(R.id.desc)
   TextView desc;
   /**
    * A new loading dialog is built with every view creation and shown once the request subscribes.
    */
   private Dialog loadingDialog;
   /**
    * Stored in onSubscribe so onDestroyView can cancel a running request.
    */
   private Disposable gachaDisposable;
   @BindView(R.id.bg_toolbar)
   RelativeLayout bgToolbar;
   @BindView(R.id.try_their_luck)
   TextView tryTheirLuck;
   /**
    * The API proxy is created once per dialog instance, when it is constructed.
    */
   private SAPI sapi = ServiceFactory.getInstance().create(SAPI.class);

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // No frame, combined with the bottom-in animation theme.
      this.setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
   }

   public void setData(String gachaId) {
      this.gachaId = gachaId;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The no-title feature must be requested before content is added.
      this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
      // The layout is inflated before binding, since the bound fields can only be found in an
      // existing view tree.
      this.contentView = inflater.inflate(R.layout.dialog_twistedeggmachine, container);
      // The loading dialog uses the string waitting as its message.
      this.loadingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(this.getContext(), this.getContext().getString(R.string.waitting));
      this.unbinder = ButterKnife.bind(this, this.contentView);
      return this.contentView;
   }

   @Override
   public void onStart() {
      super.onStart();
      Window dialogWindow = this.getDialog().getWindow();
      // Color value 0 is fully transparent, so the window draws no background behind the layout.
      dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
      DisplayMetrics dm = new DisplayMetrics();
      this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      lp.gravity = Gravity.BOTTOM;
      lp.width = ScreenUtil.getScreenWidth(this.getActivity());
      // The height leaves 100 dp free at the top; on a 1920 px screen at density 3, 100 dp is 300
      // px, giving 1620 px.
      lp.height = ScreenUtil.getScreenHeight(this.getContext()) - ScreenUtil.dp2px(this.getContext(), 100.0F);
      // The changed attributes take effect only once they are written back to the window.
      dialogWindow.setAttributes(lp);
   }

   @Override
   public void onDestroyView() {
      // A stored disposable means a request was started; disposing it keeps the callbacks from
      // touching views that are about to be unbound.
      if (this.gachaDisposable != null) {
         this.gachaDisposable.dispose();
         this.loadingDialog.dismiss();
      }

      if (this.unbinder != null) {
         this.unbinder.unbind();
      }

      // The superclass runs last, after the request and bindings are released.
      super.onDestroyView();
   }

   @SingleClick(500)
   @OnClick({R.id.close, R.id.try_their_luck})
   public void onViewClicked(View view) {
      int id = view.getId();
      // Both ids lead to the same dismissal; neither click sends a request.
      if (id == R.id.close || id == R.id.try_their_luck) {
         this.dismiss();
      }
   }

   private void loadGachaChicken() {
      // onSubscribe runs first, storing the disposable and showing the loading dialog; then either
      // onSuccess or onError dismisses it.
      this.sapi.getGachaChickenVO(new GachaChickenRequest(this.gachaId)).compose(RxSchedulers.ioToMain()).subscribe(new ResponseObserver() {
         @Override
         public void onSuccess(Object response) {
            // The observer is raw, so the response arrives as Object and is cast; a response of
            // another type throws ClassCastException here.
            this.handleResult((GachaChickenVO)response);
         }

         @Override
         public void onError(ApiError error) {
            TwistedEggMachineDialog.this.loadingDialog.dismiss();
            // The error message from the server is shown as a toast after the loading dialog
            // closes.
            ToastHelper.getInstance().showToast(TwistedEggMachineDialog.this.getContext(), error.getErrorMessage());
         }

         @Override
         public void onSubscribe(Disposable disposable) {
            TwistedEggMachineDialog.this.gachaDisposable = disposable;
            TwistedEggMachineDialog.this.loadingDialog.show();
         }

         public void handleResult(GachaChickenVO response) {
            TwistedEggMachineDialog.this.loadingDialog.dismiss();
            TwistedEggMachineDialog.this.gachaChicken = response;
            // A null response closes the loading dialog but leaves every view with its layout
            // defaults.
            if (TwistedEggMachineDialog.this.gachaChicken != null) {
               TwistedEggMachineDialog.this.showGachaChicken(TwistedEggMachineDialog.this.gachaChicken);
            }

         }
      });
   }

   public void showGachaChicken(GachaChickenVO response) {
      ImageLoader.loadImage(response.getGiftImage(), this.giftImage);
      // Name, a space, the diamond count and the 钻 suffix: a gift named Rose worth 10 shows as
      // "Rose 10钻".
      this.giftName.setText(response.getGiftName() + " " + response.getDiamond() + "钻");
      // Description and rules come as HTML and are shown as styled text.
      this.desc.setText(Html.fromHtml(response.getDesc()));
      // The button is optional; without it the label keeps its layout text.
      if (response.getButton() != null) {
         this.tryTheirLuck.setText(response.getButton().getLabel());
      }

      this.activeRule.setText(Html.fromHtml(response.getRules()));
      // Each call sets a new three-column grid manager and a new adapter.
      this.goldenEggsRewardList.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
      SmashingTheEggAwardAdapter adapter = new SmashingTheEggAwardAdapter(R.layout.item_smashing_the_egg_award);
      this.goldenEggsRewardList.setAdapter(adapter);
      adapter.replaceData(response.getLuckyDrawGiftVOS());
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // An alpha of 80 out of 255 makes the toolbar background about 31 % opaque.
      this.bgToolbar.getBackground().setAlpha(80);
      // The request starts only after the views are bound, because its callbacks write into them.
      this.loadGachaChicken();
   }
}
