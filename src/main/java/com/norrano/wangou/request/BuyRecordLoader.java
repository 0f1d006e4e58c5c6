/*
 * Loads buy records for the host's activity page by page through ShopManager and turns each result
 * into a listener event on the host. refresh, loadMore and reload each set loadType and the
 * loading flag before starting a fetch. onResult takes the fetch result, picks the event from its
 * state code and that loadType, then clears loading. Only one fetch runs at a time; calls made
 * while loading are ignored.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.BuyRecordVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

class BuyRecordLoader {
   /**
    * 0 for refresh, 1 for load more, 2 for reload; onResult uses it to pick among events 11-13,
    * 14-16 or 17-19.
    */
   private int loadType = 0;
   private List<BuyRecordVoBean> records = new ArrayList<>();
   /**
    * Set from each successful result; once it is false, loadMore does nothing.
    */
   private boolean hasMore = true;
   private boolean loading = false;

   final ActivityDataManager host;


   BuyRecordLoader(ActivityDataManager host) {
      this.host = host;
   }

   final void refresh() {
      if(!this.loading) {
         this.loadType = 0;
         this.loading = true;
         // The flag is false here and true in loadMore; refresh and reload send the same request
         // and differ only in the events their result fires.
         ShopManager.getInstance().fetchBuyRecords(this.host.dataHandler, false, this.host.activityId);
      }

   }

   final void loadMore() {
      if(!this.loading && this.hasMore) {
         this.loadType = 1;
         this.loading = true;
         ShopManager.getInstance().fetchBuyRecords(this.host.dataHandler, true, this.host.activityId);
      }

   }

   final void reload() {
      if(!this.loading) {
         this.loadType = 2;
         this.loading = true;
         ShopManager.getInstance().fetchBuyRecords(this.host.dataHandler, false, this.host.activityId);
      }

   }

   final List<BuyRecordVoBean> getRecords() {
      return this.records;
   }

   final boolean isHasMore() {
      return this.hasMore;
   }

   final void onResult(MesData data) {
      switch(data.getStateCode()) {
      case 256:
         // Each successful result replaces the whole list, including a load-more result; nothing
         // is appended here.
         this.records = (List)data.getObj();
         // On success an error message of "yes" means there are no further pages: "yes" sets
         // hasMore false, any other text keeps it true.
         this.hasMore = !data.getErrorMes().equals("yes");
         switch(this.loadType) {
         case 0:
            this.host.notifyListeners(11);
            break;
         case 1:
            this.host.notifyListeners(14);
            break;
         case 2:
            this.host.notifyListeners(17);
         }
         break;
      // State codes 257 and 260 each fire their own event per loadType; any other code fires no
      // event.
      case 257:
         switch(this.loadType) {
         case 0:
            this.host.notifyListeners(13);
            break;
         case 1:
            this.host.notifyListeners(16);
            break;
         case 2:
            this.host.notifyListeners(19);
         }
         break;
      case 260:
         switch(this.loadType) {
         case 0:
            this.host.notifyListeners(12);
            break;
         case 1:
            this.host.notifyListeners(15);
            break;
         case 2:
            this.host.notifyListeners(18);
         }
      }

      // Cleared for every state code, even ones that fire no event, so a later call can start a
      // new fetch.
      this.loading = false;
   }
}
