/*
 * Maps an order choice from ShowView onto a goods category in the DuoBao list's data source.
 */
package com.norrano.wangou.fragment.main;

import com.norrano.wangou.view.ShowView;

class DuoBaoOrderListener implements ShowView.OnOrderListerer {
		  final DuoBaoListFragment fragment;

		  DuoBaoOrderListener(DuoBaoListFragment fragment) {
			this.fragment = fragment;
		}

		@Override
	        public void order(int type) {

	            // Codes 4097 to 4100 map in order to categories 1 to 4, so 4099 gives 3; any other
	            // code changes nothing.
	            switch (type) {
	                case 4097:
	                    fragment.dataSource.setGoodsCategory(1);
	                    break;

	                case 4098:
	                    fragment.dataSource.setGoodsCategory(2);
	                    break;

	                case 4099:
	                    fragment.dataSource.setGoodsCategory(3);
	                    break;

	                case 4100:
	                    fragment.dataSource.setGoodsCategory(4);
	                    break;

	            }
	        }
	    }
