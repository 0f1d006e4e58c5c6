/*
 * Binds ActivityVoBean records to rows of a results list, each showing either a drawn result or a
 * countdown to a pending draw. The row height is computed once in the constructor, and row views
 * are reused through an ActivityViewHolder kept in each view's tag. A tap on the lucky-user text
 * goes through ActivityItemClickListener to the listener given to setItemClickListener. A finished
 * countdown goes to CountdownFinishListener, which reads the activity id tagged on the timer.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.util.DensityUtil;
import com.norrano.wangou.view.MarqueeTextView;
import com.norrano.wangou.view.TimerTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新揭晓列表适配器
 */
public class ActivityListAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Holds the adapter's own list of rows; the constructor and replaceActivities copy the
	 * caller's elements into it, so later changes to the caller's list are not shown.
	 */
	private List<ActivityVoBean> activities = new ArrayList<ActivityVoBean>();

	/**
	 * ActivityItemClickListener reads this at click time, so a listener set after rows are bound
	 * still gets taps; while it is null, taps are ignored.
	 */
	OnActivityClickListener itemClickListener;
	
	int itemHeight;
	public ActivityListAdapter(Context context,
			List<ActivityVoBean> activities) {
		super();
		
		WindowManager wm = (WindowManager) context.getSystemService(
				Context.WINDOW_SERVICE);

		int topHeight = DensityUtil.dip2px(context, 135);
		int height = wm.getDefaultDisplay().getHeight() - topHeight;
		// Half of the screen height left after reserving 135dp, so two rows fill that area; e.g. a
		// 1920px display with 405px reserved gives (1920 - 405) / 2 = 757 with integer division.
		itemHeight = height / 2;
		
		this.context = context;
		this.activities.addAll(activities);
	}

	/**
	 * 替换显示内容，并刷新列表显示
	 *
	 * @param activities
	 */
	public void replaceActivities(List<ActivityVoBean> activities) {
		// Clearing first makes this a replacement rather than an append, and notifyDataSetChanged
		// makes the list rebind its rows.
		this.activities.clear();
		this.activities.addAll(activities);

		// 通知列表刷新显示
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return activities.size();
	}

	@Override
	public Object getItem(int position) {
		return activities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Method used to get a view for this object. Convert the view if necessary
	 * and populate its contents.
	 * 
	 * @param position
	 *            Position in the list.
	 * @param parent
	 *            ListView of results.
	 * @return Inflated view element.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivityViewHolder holder;
		// Inflation, lookups and sizing run only for new views; a recycled view keeps its holder
		// and layout params and is only rebound below.
		if (convertView == null) { // 如果列表无可复用的视图实例则新建一个
			holder = new ActivityViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_list_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.activity_image);

			holder.title = (TextView) convertView.findViewById(R.id.title);

			holder.openedLayout = (LinearLayout) convertView
					.findViewById(R.id.opened_layout);
			holder.unopenedLayout = (LinearLayout) convertView
					.findViewById(R.id.unopened_layout);
			holder.periodText = (TextView) convertView
					.findViewById(R.id.period_text);
			holder.luckyUserText = (TextView) convertView
					.findViewById(R.id.lucky_user_text);

			holder.luckyOrderText = (TextView) convertView
					.findViewById(R.id.lucky_order_no_text);

			holder.luckyNumberText = (TextView) convertView
					.findViewById(R.id.lucky_number_text);

			holder.openDateText = (MarqueeTextView) convertView
					.findViewById(R.id.open_date_text);
			holder.countdownLabel = (TextView) convertView
					.findViewById(R.id.countdown_label);
			holder.countdownTimer = (TimerTextView) convertView
					.findViewById(R.id.countdown_timer);

			holder.specialBadge = (ImageView) convertView
					.findViewById(R.id.special_badge);
			convertView.setTag(holder);
			
			// 设置Item视图高度
			AbsListView.LayoutParams  param  =  new  AbsListView.LayoutParams (
				AbsListView.LayoutParams.MATCH_PARENT, itemHeight);
			// The view was inflated without a parent, so it has no list layout params; these give
			// it full width and the fixed itemHeight.
			convertView.setLayoutParams(param);
		} else {
			holder = (ActivityViewHolder) convertView.getTag();
		}

		// Concatenating with an empty string turns a null value into the text "null" instead of
		// throwing; getProductVo and getLuckyUserInfo are dereferenced directly, so both must be
		// non-null.
		ActivityVoBean item = activities.get(position); // Item数据

		long actId = item.getId(); // 活动ID

		// 商品图片地址
		String productImgUrl = "" + item.getProductVo().getImg();
		
		// 商品名称
		String productName = "" + item.getProductVo().getName();

		// A flag of 10 shows the special badge, and any other value hides it, which also clears a
		// badge left on a recycled view.
		int specialFlag = item.getProductVo().getSpecial();

		// 第几期
		String orderNo = "" + item.getQishu();

		// 开奖状况
		int openStatus = item.getOpenStatus();

		// 幸运用户名称
		String luckyUserName = item.getLuckyUserInfo().getName();

		// 幸运用户挂单号
		String luckyOrderNo = "" + item.getLuckyOrderNum();

		String luckyNumber = item.getLuckyNumber();// 中奖号码

		String openDate = item.getOpenDateCustom();// 开奖日期

		// 商品名称
		holder.title.setText(productName);

		// 判断是否为特
		if (specialFlag == 10) { // 特
			holder.specialBadge.setVisibility(View.VISIBLE);
		} else {
			holder.specialBadge.setVisibility(View.GONE);
		}
		
		// 商品图片
		ImageLoader.getInstance().displayImage(productImgUrl,
				holder.image);

		// 已开奖
		if (openStatus == 1) {
			// Status 1 shows the result section and hides the countdown section; both are set
			// because a recycled row may have shown the other state.
			holder.openedLayout.setVisibility(View.VISIBLE);
			holder.unopenedLayout.setVisibility(View.GONE);

			// 第几期[已开奖]
			String periodStr = String.format(
					context.getResources().getString(R.string.win_period),
					orderNo);
			holder.periodText.setText(periodStr);

			// 幸运揭晓用户
			String userNameHtml = "<font color=\"" + context.getResources().getColor(R.color.lucky_user_name) 
							+ "\">" + luckyUserName + "</font>";
			// The name is wrapped in a font tag using the lucky_user_name color and placed into
			// the format string; Html.fromHtml then renders it so that only the name is colored.
			String luckyUserStr = String.format(
					context.getResources().getString(R.string.lucky_user_name),
					userNameHtml);
			holder.luckyUserText.setText(Html.fromHtml(luckyUserStr));
			// A new listener on each bind ties the tap to this row's current position and replaces
			// the one left from the view's earlier use.
			holder.luckyUserText.setOnClickListener(new ActivityItemClickListener(this, position));

			// 幸运用户挂单号
			String orderCodeStr = String.format(
					context.getResources().getString(R.string.lucky_order_no),
					luckyOrderNo);
			holder.luckyOrderText.setText(orderCodeStr);

			// 中奖号码
            String luckyNumberHtml = "<font color=\"" + context.getResources().getColor(R.color.high_light) 
					+ "\">" + luckyNumber + "</font>";
			String luckyNumberStr = String.format(
					context.getResources().getString(R.string.lucky_number),
					luckyNumberHtml);
			holder.luckyNumberText.setText(Html.fromHtml(luckyNumberStr));

			// 开奖日期
			String openDateStr = String.format(
					context.getResources().getString(R.string.open_date),
					openDate);
			holder.openDateText.setText(openDateStr);
			
		} else if (openStatus == 0) {// 待揭晓
			// Status 0 shows the countdown section instead.
			holder.openedLayout.setVisibility(View.GONE);
			holder.unopenedLayout.setVisibility(View.VISIBLE);

			long countdown = item.getRemainSecond();

			// 第几期倒计时
			String countdownStr = String.format(context.getResources()
					.getString(R.string.countdown), orderNo);
			holder.countdownLabel.setText(countdownStr);

			// 待揭晓计时
			holder.countdownTimer.setTag(actId);
			// The timer was tagged with this row's activity id just above, and
			// CountdownFinishListener reads that tag when time runs out, so it reports the
			// activity the view shows at that moment.
			holder.countdownTimer.setOnCountDownListener(new CountdownFinishListener(this,holder.countdownTimer));
			holder.countdownTimer.setStartTime(countdown);
		}

		return convertView;
	}

	/**
	 * 设置Item点击监听
	 * 
	 * @param listener
	 */
	public void setItemClickListener(OnActivityClickListener listener) {
		this.itemClickListener = listener;
	}
}
