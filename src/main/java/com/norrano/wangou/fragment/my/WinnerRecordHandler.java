/*
 * Handler callback that replaces one row of the winner record list with a fresh bean held by the
 * LuckyNumberManager singleton, then redraws the list. Every handled code finds the row by looking
 * up the manager's current getLuckyNumberWin object in recordRepository.getLuckyWins(). The codes
 * differ only in which manager getter supplies the replacement, and only code 1 also updates the
 * manager's current win.
 */
package com.norrano.wangou.fragment.my;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.request.LuckyNumberManager;

class WinnerRecordHandler implements Handler.Callback {

    final WinnerRecordListFragment fragment;

    WinnerRecordHandler(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Codes other than 1, 11 and 21 fall to default and change nothing.
        switch (msg.what) {
            case 1:
                // Code 1 takes its replacement from the bean returned by getShip(), which must be
                // non-null here.
                LuckyNumberWinVoBean shipedLuckyNumberWinVo = LuckyNumberManager.getInstance()
                        .getShip().getLuckNumberWin();
                // indexOf compares with equals, so the row is found only if a list element equals
                // the manager's current win; -1 means no match and the message leaves the list
                // alone.
                int shipedIndex = fragment.recordRepository.getLuckyWins().indexOf(LuckyNumberManager
                        .getInstance().getLuckyNumberWin());
                if (-1 != shipedIndex) {
                    // set keeps the list size and order: if the current win sits at index 3, only
                    // index 3 is overwritten. notifyDataSetChanged then makes the adapter redraw
                    // with it.
                    fragment.recordRepository.getLuckyWins().set(shipedIndex, shipedLuckyNumberWinVo);
                    fragment.adapter.notifyDataSetChanged();
                    // Makes the new bean the current win, so a later message looks up this row by
                    // the object now stored in it; codes 11 and 21 leave the current win
                    // unchanged.
                    LuckyNumberManager.getInstance().setLuckyNumberWin(shipedLuckyNumberWinVo);
                }
                break;
            case 11:
                // Code 11 takes its replacement from getLuckyWinInfo and otherwise follows the
                // same find, replace and redraw steps.
                LuckyNumberWinVoBean detialLuckyNumberWinVo = LuckyNumberManager.getInstance()
                        .getLuckyWinInfo();
                int detailIndex = fragment.recordRepository.getLuckyWins().indexOf(LuckyNumberManager
                        .getInstance().getLuckyNumberWin());
                if (-1 != detailIndex) {
                    fragment.recordRepository.getLuckyWins().set(detailIndex, detialLuckyNumberWinVo);
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            case 21:
                // Code 21 takes its replacement from getDetailsWinInfo and otherwise follows the
                // same find, replace and redraw steps.
                LuckyNumberWinVoBean orderDetialLuckyNumberWinVo = LuckyNumberManager.getInstance()
                        .getDetailsWinInfo();
                int orderDetialIndex = fragment.recordRepository.getLuckyWins().indexOf(LuckyNumberManager
                        .getInstance().getLuckyNumberWin());
                if (-1 != orderDetialIndex) {
                    fragment.recordRepository.getLuckyWins().set(orderDetialIndex,
                            orderDetialLuckyNumberWinVo);
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }

        // Returning false leaves the message unconsumed, so the Handler's own handleMessage also
        // runs.
        return false;
    }
}
