/*
 * Shows the bottom bar of a detail page in its in-progress state. It wires three buttons and the
 * whole bar to listener objects that receive this fragment, and shows the number of items held by
 * the CartManager singleton in a badge. A Handler.Callback is registered with CartManager when the
 * view is created and removed in onDestroy, so the count can follow later changes. Nothing is
 * wired when no ActivityDataManager was given, as with the no-argument constructor.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.ActivityDataManager;
import com.norrano.wangou.request.CartManager;

/**
 * 正在进行
 */
public class BottomState1Fragment extends BaseFragment {

  /**
   * Set only through the one-argument constructor; when it is null, onViewCreated leaves the
   * inflated layout without listeners or count.
   */
  ActivityDataManager detailManager;   
  CartManager buyRecordManager;
  
  TextView countView;

  private View.OnClickListener firstClickListener = new CartClickListener(this);

  private View.OnClickListener secondClickListener = new CheckoutClickListener(this);

  private View.OnClickListener thirdClickListener = new GoHomeClickListener(this);

  

  private Handler.Callback dataCallback = new CartCountCallback(this);

  public BottomState1Fragment() {

  }

  public BottomState1Fragment(ActivityDataManager detailManager) {
    this.detailManager = detailManager;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_detail_bottom_state1, container,
        false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    

    if (detailManager != null) {
      buyRecordManager = CartManager.getInstance();
      buyRecordManager.addListener(this.dataCallback);
      
      view.findViewById(R.id.record_follow_btn).setOnClickListener(
          this.firstClickListener);
      view.findViewById(R.id.record_buy_cart).setOnClickListener(
          this.secondClickListener);
      view.findViewById(R.id.action_buy_cart).setOnClickListener(
          this.thirdClickListener);
      this.countView = (TextView) view.findViewById(R.id.footer_btn_count);
      // Shares the count TextView with the detail manager through its titleView field, so the
      // manager refers to the same badge view.
      detailManager.titleView = countView;
      view.setOnClickListener(this.thirdClickListener);
      // The badge is made fully opaque and given the count only when the cart holds at least one
      // item; for example, three items show "3", and a null or empty list leaves the badge as
      // inflated.
      if(this.buyRecordManager.getItems()!=null
          &&this.buyRecordManager.getItems().size()>0){
        this.countView.setAlpha(1f);
        this.countView.setText(""+this.buyRecordManager.getItems().size());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    
    // buyRecordManager stays null when detailManager was null, so the listener is removed only if
    // onViewCreated added it.
    if (this.buyRecordManager != null) {
      this.buyRecordManager.removeListener(this.dataCallback);
    }
  }
}
