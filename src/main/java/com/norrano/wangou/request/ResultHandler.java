/*
 * Maps the reply to ResultCenter.sendRequest onto a ResultCenter status using the state code
 * alone, without checking the MesData type.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;

class ResultHandler extends Handler {
    final ResultCenter center;

    ResultHandler(ResultCenter resultCenter) {
        center = resultCenter;
    }

    public void handleMessage(Message msg) {
        MesData result = (MesData) msg.obj;
        switch (result.getStateCode()) {
        case 256: {
            // For 256, getObj must be a non-null Boolean because it is unboxed; true gives
            // RESULT_SUCCESS and false gives RESULT_FAILURE.
            if ((Boolean) result.getObj()) {
                center.notifyListeners(ResultCenter.RESULT_SUCCESS);
            } else {
                center.notifyListeners(ResultCenter.RESULT_FAILURE);
            }
            break;
        }

        // 262 passes null to MemberManager.setMember and then sends RESULT_RESET; other codes send
        // nothing.
        case 262: {
            MemberManager.getInstance().setMember((MemberVoBean) null);
            center.notifyListeners(ResultCenter.RESULT_RESET);
            break;
        }

        default:
            break;
        }
    }
}
