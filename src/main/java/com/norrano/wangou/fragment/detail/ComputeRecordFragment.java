/*
 * Hosts the compute record screen. It reads isComputing and actId from the activity intent, adds a
 * NavigationFragment header whose first button uses ReloadClickListener, shows a LoadingFragment,
 * and starts a LastBuyRecordsLoader for that activity id. Results come back through a
 * ComputeRecordResultHandler registered as a Handler.Callback, which onDestroy removes. showDialog
 * shows an alert with the activity-not-open message and a close button.
 */
package com.norrano.wangou.fragment.detail;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.request.LastBuyRecordsLoader;

/**
 * 计算记录
 */
public class ComputeRecordFragment extends BaseFragment {

  LastBuyRecordsLoader computeManager;
  /**
   * Taken from the isComputing extra; getBoolean gives false when the key is absent.
   */
  boolean isComputing = false;

  View.OnClickListener backClickListener = new ShowLoadingClickListener(this);

  private View.OnClickListener rightClickListener = new ReloadClickListener(this);
  

  private Handler.Callback dataCallback = new ComputeRecordResultHandler(this);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_detail_compute_record,
        container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // finish() does not return, so with no extras the method returns here before the getExtras()
    // call below.
    if (this.getActivity().getIntent() == null
        || this.getActivity().getIntent().getExtras() == null) {
      this.getActivity().finish();
      return;
    }
    isComputing = this.getActivity().getIntent().getExtras()
        .getBoolean("isComputing");
    
    // getLong returns -1 when actId is missing, and that value leads to finish().
    long activityId = this.getActivity().getIntent().getExtras()
    .getLong("actId", -1);
    if (activityId == -1) {
      this.getActivity().finish();
    }

    NavigationFragment nfragment = new NavigationFragment();
    nfragment.setTitle(this.getResources().getString(
        R.string.cr_title_compute_record));
    nfragment.setSubtitle(this.getResources()
        .getString(R.string.cr_sub_title));
    this.addFragment(R.id.compute_record_header, nfragment);
    nfragment.setFirstClickListener(this.rightClickListener);

    this.computeManager = new LastBuyRecordsLoader();
    // The callback is registered and the id is set before load(), so the request uses this id and
    // its result reaches dataCallback.
    this.computeManager.addListener(this.dataCallback);
    this.computeManager.setId(activityId);

    // The LoadingFragment fills info_container while the load is running.
    this.addFragment(R.id.info_container, new LoadingFragment());

    this.computeManager.load();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // computeManager is still null after the early return for missing extras, so the removal is
    // guarded.
    if (this.computeManager != null) {
      this.computeManager.removeListener(this.dataCallback);
    }
  }

  /**
   * The negative button is given a null listener, so tapping it only dismisses the dialog.
   */
  final void showDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

    builder.setTitle(R.string.cr_dl_compute_record)
        .setIcon(R.drawable.alert_dialog_icon)
        .setMessage(R.string.cr_err_activity_not_open)
        .setNegativeButton(R.string.nr_str_close, null).show();
  }
}
