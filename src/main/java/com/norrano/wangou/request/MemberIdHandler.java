/*
 * Handles the reply to MemberIdStore's exchange request. The server message is always copied
 * first. Code 256 then stores the returned id, 262 clears the current member in MemberManager, and
 * any other code counts as failure; each case raises its own MemberIdStore message.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;

class MemberIdHandler extends Handler {

	final MemberIdStore owner;

	MemberIdHandler(MemberIdStore owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message message) {
		MesData data = (MesData) message.obj;
		owner.errorMessage = data.getErrorMes();
		switch (data.getStateCode()) {
		case 256:
			owner.memberIdValue = (Long) data.getObj();
			owner.notifyCallbacks(MemberIdStore.MSG_4097);
			break;
		case 262:
			MemberVoBean member = null;
			MemberManager.getInstance().setMember(member);
			owner.notifyCallbacks(MemberIdStore.MSG_4099);
			break;
		default: // 兑换失败
			owner.notifyCallbacks(MemberIdStore.MSG_4098);
			break;
		}
	}

}
