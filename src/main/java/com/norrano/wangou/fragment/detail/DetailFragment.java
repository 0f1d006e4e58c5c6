/*
 * Hosts the product detail screen. It needs an actId or a goodsId extra; with neither, or with no
 * extras at all, the activity finishes. Otherwise it adds a NavigationFragment header whose first
 * button uses OpenMainClickListener and whose history-icon button uses DetailRetryClickListener.
 * It also shows a LoadingFragment and has an ActivityDataManager load the activity, with results
 * going to a DetailResultHandler until onDestroy removes it. showShareDialog lists five share
 * targets in an AlertDialog and passes the chosen row to DetailItemSelectListener.
 */
package com.norrano.wangou.fragment.detail;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.request.ActivityDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailFragment extends BaseFragment {

    /**
     * Created only when at least one id is present; onDestroy and showShareDialog both check it
     * for null.
     */
    ActivityDataManager detailManager;

    // --->listener Start------------------------------------------------
    private View.OnClickListener navBackListener = new OpenMainClickListener(this);

    View.OnClickListener contentClickListener = new DetailReloadClickListener(this);

    private View.OnClickListener navRightListener = new DetailRetryClickListener(this);
    // <---listener End----------------------------------------------
    

    private Handler.Callback dataCallback = new DetailResultHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // finish() does not stop this method, so return right after it when there are no extras.
        if(this.getActivity().getIntent()==null
        ||this.getActivity().getIntent().getExtras()==null){
          this.getActivity().finish();
          return;
        }
        
        // Both ids default to -1 when their key is missing, and either one is enough to continue;
        // for example, actId 5 with no goodsId loads with productId -1.
        long activityId=this.getActivity().getIntent().getExtras().getLong("actId", -1);
        long productId=this.getActivity().getIntent().getExtras().getLong("goodsId", -1);
        if(activityId==-1&&productId==-1){
          this.getActivity().finish();
        }else{
        // ---> 添加头部
        NavigationFragment topFragment = new NavigationFragment();
        topFragment.setTitle(this.getResources().getString(R.string.hs_str_shangpin));
        topFragment.setMiddleIconRes(R.drawable.detail_icon);
        topFragment.setFirstClickListener(this.navBackListener);
        topFragment.setSecondIconRes(R.drawable.history_icon);
        topFragment.setSecondClickListener(this.navRightListener);
        this.addFragment(R.id.top_container, topFragment);
        // <--- 添加头部

        // --->添加相关数据
        this.detailManager = new ActivityDataManager();
        this.detailManager.addListener(this.dataCallback);
        // Both ids are passed even when one is -1; they are set before loadActivity so the request
        // uses them.
        this.detailManager.setActivityId(activityId);
        this.detailManager.setProductId(productId);
        // The LoadingFragment fills product_detail_container while the load is running.
        this.addFragment(R.id.product_detail_container, new LoadingFragment());
        this.detailManager.loadActivity();
        // <---添加相关数据
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.detailManager != null) {
            this.detailManager.removeListener(this.dataCallback);
        }
    }

    final void showShareDialog() {
        // Shows nothing until the manager holds a loaded activity.
        if (this.detailManager == null || this.detailManager.getActivity() == null) {
            return;
        }

        // names and icons are parallel arrays: index i of each forms one row, so both must keep
        // the same length and order.
        String[] names = {"微信好友", "微信朋友圈", "新浪微博", "QQ好友", "QQ空间"};
        int[] icons = {R.drawable.share_weixin, R.drawable.share_pengyouquan, R.drawable.share_xinlang,
                R.drawable.share_qq, R.drawable.share_qzone};

        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("icon", icons[i]);
            item.put("name", names[i]);
            list.add(item);
        }

        // Binds map key "icon" to R.id.icon and map key "name" to R.id.name in each row of
        // dialog_detail_image_share_list.
        SimpleAdapter sa = new SimpleAdapter(this.getContext(), list, R.layout.dialog_detail_image_share_list,
                new String[] {"icon", "name"}, new int[] {R.id.icon, R.id.name});

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        // setAdapter gives the item listener the tapped position, which is the same index as in
        // names; the cancel button uses DialogDismissListener.
        builder.setTitle("分享至：").setAdapter(sa, new DetailItemSelectListener(this))
                .setNegativeButton("取消", new DialogDismissListener(this)).create().show();

    }
}
