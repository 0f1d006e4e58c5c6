/*
 * Groups one icon and nine text views of a row so they are looked up once and then reused.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class BonusStatusHolder {

	ImageView icon;
	
	TextView textOne;
	TextView textTwo;
	TextView textThree;
	TextView textFour;
	TextView textFive;
	TextView textSix;
	TextView textSeven;
	TextView textEight;
	TextView textNine;
	
}
