/*
 * Lets a user invite friends: it shows the user's id, shares an invite built from the member's
 * friends code through ShopManager, shows that code as a QR image and accepts a scanned code back
 * in onActivityResult. A scanned code is sent through ResultCenter, whose results go to
 * InviteResultCallback, registered in onViewCreated and removed in onDestroy. The four share and
 * QR rows all send their taps to one InviteFragmentClickListener.
 */
package com.norrano.wangou.fragment.friends;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.norrano.wangou.R;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.request.ResultCenter;
import com.norrano.wangou.util.DensityUtil;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.zxing.encoding.QrCodeEncoder;

public class FriendsInviteFragment extends BaseFragment {
    /**
     * Compared with the result code in onActivityResult; -1 is the value Android uses for
     * Activity.RESULT_OK.
     */
    private static final int RESULT_NONE = -1;
    /**
     * Used in onCreate as the result code set on the host activity.
     */
    public static int REQUEST_CODE = 258;
    private MemberManager userManager;
    private ResultCenter inviteManager;
    private TextView userIdView;
    private View.OnClickListener clickListener = new InviteFragmentClickListener(this);
    private Intent resultIntent;
    private Handler.Callback messageCallback = new InviteResultCallback(this);

    public FriendsInviteFragment() {

    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The activity's own launch intent is handed back as its result data, so the caller gets
        // result code 258 with the extras it sent, even if the user leaves without inviting.
        resultIntent = getActivity().getIntent();
        getActivity().setResult(REQUEST_CODE, resultIntent);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(R.layout.layout_friends_invite, viewgroup, false);
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        userManager = MemberManager.getInstance();
        inviteManager = ResultCenter.getInstance();
        inviteManager.addListener(messageCallback);
        bindViews(view);
        showUserId();
    }

    public void onDestroy()
    {
        super.onDestroy();
        // inviteManager is assigned only in onViewCreated, so this relies on the view having been
        // created before the fragment is destroyed.
        inviteManager.removeListener(messageCallback);
    }

    private void bindViews(View view)
    {
        userIdView = (TextView)view.findViewById(R.id.user_id_view);
        view.findViewById(R.id.wx_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.wx_friend_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.qq_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.qr_layout).setOnClickListener(clickListener);
    }

    private void showUserId()
    {
        Long userId = userManager.getMember().getId();
        String useridStr = getResources().getString(R.string.wg_userid, (new StringBuilder()).append("").append(userId).toString());
        userIdView.setText(useridStr);
    }

    public void onActivityResult(int i, int j, Intent intent)
    {
        // Only a result of -1 is handled; the intent must then carry extras with a "result"
        // string, or getExtras or contains throws.
        if(j == RESULT_NONE)
        {
            String s = intent.getExtras().getString("result");
            // The scanned text must contain the same prefix that showQrDialog puts before the
            // friends code; any other text gets an error toast.
            if(!s.contains("\u793a\u4f8b\u9080\u8bf7\u7801:"))
            {
                MyToast.makeText(getContext(), getContext().getResources().getString(R.string.invite_qr_error), 0).show();
            } else
            {
                // The code is whatever follows the last colon; the prefix ends with a colon, so
                // the prefix followed by ab12 yields ab12.
                String InviteCode = s.substring(s.lastIndexOf(":") + 1);
                inviteManager.sendRequest(InviteCode);
                Logger.info(FriendsInviteFragment.class, "\u9080\u8BF7\u7801-->"+InviteCode);
            }
        }
    }

    final void showQrDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        try
        {
            builder.setTitle(getContext().getResources().getString(R.string.qr_img_title));
            // 200 dp converted to pixels for this screen, used both as the encode size and as the
            // ImageView's width and height.
            int qrSize = DensityUtil.dpToPx(getContext(), 200F);
            // Encoding can throw WriterException; the catch below logs it and no dialog is shown.
            Bitmap inviteBitmap = QrCodeEncoder.encode("\u793a\u4f8b\u9080\u8bf7\u7801:"+userManager.getMember().getFriendsCode(), qrSize);
            ImageView inviteImg = new ImageView(getContext());
            inviteImg.setLayoutParams(new TableLayout.LayoutParams(qrSize, qrSize));
            inviteImg.setImageBitmap(inviteBitmap);
            builder.setView(inviteImg);       //显示二维码
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton(getContext().getResources().getString(R.string.qr_scan), new ScanQrDialogListener(this));
            builder.show();
            return;
        }
        catch(WriterException e)
        {
            Logger.error(FriendsInviteFragment.class, "二维码扫描异常");
            e.printStackTrace();
        }
        return;
    }

    void shareInvite(int i)
    {
        Logger.error(FriendsInviteFragment.class, "个人用户邀请码-->"+userManager.getMember().getFriendsCode());
        String inviteTitle = getContext().getResources().getString(R.string.invite_title);
        String inviteContent = getContext().getResources().getString(R.string.invite_desc);
        // The first argument is the share target the caller chose; the shared download address is
        // the configured base with the member's friends code appended.
        ShopManager.getInstance().shareWithSite(i, inviteTitle, inviteContent, "http://assets.example/appIcon/app.png", 
                (new StringBuilder()).append(Config.RequestUrls.s_downLoad).append(userManager.getMember().getFriendsCode()).toString());
    }

}
