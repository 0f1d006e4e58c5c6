/*
 * Shows how a lucky number was calculated, using data already held by a LastBuyRecordsLoader. It
 * fills in the total of the hms values, the draw number with its issue, the resulting lucky
 * number, a table of the last purchase records and the draw time. When a draw number is present,
 * it also writes the full sum and remainder into cr_lucky_desc. In compact mode, only the issue of
 * the draw number is shown and the description view is hidden. Nothing is filled when no loader
 * was passed in.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.LastBuyRecordsVoBean;
import com.norrano.wangou.beando.LastBuyRecordsVo;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.LastBuyRecordsLoader;
import com.norrano.wangou.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 计算记录列表
 */
public class ComputeRecordListFragment extends BaseFragment {

    public ComputeRecordListFragment() {
      
    }

    public ComputeRecordListFragment(LastBuyRecordsLoader computeManager) {
        this.computeManager = computeManager;
    }

    /**
     * This fragment only reads the loader: getRecords, getLuckyNumber and getLastBuyRecords are
     * used as already loaded, and no load is started here.
     */
    private LastBuyRecordsLoader computeManager;
    /**
     * Assigned from getRecords in onViewCreated before showTotalHms and showLuckyNumber run,
     * because both read it.
     */
    LastBuyRecordsVo lastRecord;

    private TextView luckyView;
    /**
     * This constructor uses the device's default locale, and formatting uses the default time
     * zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * True only through the two-argument constructor called with compact set to true.
     */
    private boolean compact = false;
    
    public ComputeRecordListFragment(LastBuyRecordsLoader computeManager,boolean compact) {
      this.computeManager = computeManager;
      this.compact=compact;
  }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_compute_record_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up before the null check and before showLuckyNumber, which hides this view in
        // compact mode.
        this.luckyView=(TextView)view.findViewById(R.id.desc);
        if (this.computeManager != null) {
            this.lastRecord = this.computeManager.getRecords();

            // Must run after lastRecord is assigned above, because both methods read lastRecord.
            this.showTotalHms(view);
            this.showLuckyNumber(view);

            TextView luckyNumberView = (TextView) view.findViewById(R.id.lucky_number);
            int color = this.getResources().getColor(R.color.color_lucky);
            // With no lucky number, the cr_str_no_lucky_number text is shown in its place, with
            // the same colour and format.
            if(this.computeManager.getLuckyNumber()!=null){
              String lkn = "<font color=\"" + color + "\">" + this.computeManager.getLuckyNumber() + "</font>";
              luckyNumberView.setText(Html.fromHtml(String.format(
                  this.getResources().getString(R.string.cr_str_lucky_number), lkn)));              
            }else{
              String lkn = "<font color=\"" + color + "\">" 
            + this.getResources().getString(R.string.cr_str_no_lucky_number) + "</font>";
              luckyNumberView.setText(Html.fromHtml(String.format(
                  this.getResources().getString(R.string.cr_str_lucky_number), lkn)));   
            }

            TableLayout table = (TableLayout) view.findViewById(R.id.record_list);
            // Each record becomes a TableRow holding one inflated item view with its order time,
            // hms and member name, appended in the loader's list order.
            for (LastBuyRecordsVoBean record : this.computeManager.getLastBuyRecords()) {
                TableRow row = new TableRow(this.getContext());
                // Inflated with a null parent, so the item view gets its layout params from the
                // row it is added to.
                View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.list_item_last_buy_record, null);

                TextView timeView = (TextView) itemView.findViewById(R.id.time);
                TextView hmsView = (TextView) itemView.findViewById(R.id.hms);
                TextView userView = (TextView) itemView.findViewById(R.id.user);

                String time = record.getOrderTime();
                String hms = "" + record.getHms();
                String user = record.getMemberName();

                timeView.setText(time);
                hmsView.setText(hms);
                userView.setText(user);

                row.addView(itemView);
                table.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
            int colorCount = this.getResources().getColor(R.color.color_count);
            
            // getOpenDate is treated as milliseconds since the epoch, as the Date(long)
            // constructor expects.
            String openTime=this.dateFormat.format(new Date(lastRecord.getOpenDate()));
            Logger.debug(getClass(), "最后开奖时间-->"+openTime);
            String t="<font color=\"" + colorCount + "\">" + openTime + "</font>";
            ((TextView)view.findViewById(R.id.compute_time)).setText(
                Html.fromHtml(this.getResources().getString(R.string.cr_sub_time, t)));

            //--->添加计算结果----------------------------------------------------
            if (!TextUtils.isEmpty(lastRecord.getSscLuckyNumber())) {
            // Runs only when a draw number is present; for example, total hms 1000 plus draw
            // number 23457 gives 24457, and 24457 % 8 buys gives remainder 1.
            Long totalHms=this.lastRecord.getTotalHms();
            // Throws NumberFormatException if the lottery number is not a plain integer.
            Long luckyNumber=Long.parseLong(lastRecord.getSscLuckyNumber());
            Long luckyTotal=totalHms+luckyNumber;
            Long luckyYu=luckyTotal%lastRecord.getTotalBuyNum();
            
            String totalHmsVal=""+lastRecord.getTotalHms();
            String luckyNumberVal=""+lastRecord.getSscLuckyNumber();
            String totalVal=luckyTotal+"";
            // Shows the operation as text, for example "%8" when there are 8 buys.
            String yuVal="%"+lastRecord.getTotalBuyNum();
            String yuResultVal=""+luckyYu;
            // yuNum repeats the remainder text and yu1Num takes the loader's lucky number, giving
            // the seven arguments cr_lucky_desc is formatted with.
            String yuNum=""+yuResultVal;
            String yu1Num=""+computeManager.getLuckyNumber();
            this.luckyView.setText(this.getResources().getString(R.string.cr_lucky_desc,
                totalHmsVal,luckyNumberVal,totalVal,yuVal,yuResultVal,yuNum,yu1Num));
            }
            // Attached whether or not a draw number is present.
            view.findViewById(R.id.shishicai).setOnClickListener(new OpenShiShicaiWebClickListener(this));
        }
    }

    /**
     * Writes the total hms, wrapped in a font tag with the decimal colour value, into cr_str_hms.
     */
    private void showTotalHms(View view) {
        TextView hmsView = (TextView) view.findViewById(R.id.total_hms);
        int color = this.getResources().getColor(R.color.color_hms);
        
        hmsView.setText(Html.fromHtml(String.format(this.getResources().getString(R.string.cr_str_hms), 
            "<font color=\"" + color + "\">" + lastRecord.getTotalHms() + "</font>")));
    }

    private void showLuckyNumber(View view) {
        TextView numberView = (TextView) view.findViewById(R.id.number);

        int color = this.getResources().getColor(R.color.color_hms);
        // Reuses cr_str_hms as the format; the content is the coloured draw number followed by its
        // issue number inside the literal wrapper below.
        String format=this.getResources().getString(R.string.cr_str_hms);
        String n="<font color=\"" + color + "\">" + lastRecord.getSscLuckyNumber()+"</font>";
        String content=n+" (第"+lastRecord.getSscQiHao()+"期)";
        numberView.setText(Html.fromHtml(String.format(format, content)));
        
        // In compact mode, the text is rebuilt with only the issue inside the coloured font, and
        // luckyView is hidden; the calculation text later set in onViewCreated still goes to that
        // hidden view.
        if(compact){
          numberView.setText("");
          numberView.setText(Html.fromHtml(String.format(format, 
              "<font color=\"" + color + "\"> (第"+lastRecord.getSscQiHao()+"期)</font>")));
          luckyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
