/*
 * Form for entering a new delivery address. The receiver name, phone and street are typed into
 * edit fields, while province, city and county are picked in turn from list dialogs built from
 * AddressVo.getProvince(). onViewCreated registers managerCallback with the shared DataCenter and
 * attaches a listener object to each field, clear icon, picker label and the save button;
 * onDestroy unregisters the callback. The three selected fields form a chain: picking a province
 * clears city and county, picking a city clears county, and the city and county dialogs open only
 * once their parent level is set.
 */
package com.norrano.wangou.fragment.my;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.beando.AddressVo;
import com.norrano.wangou.beando.City;
import com.norrano.wangou.beando.Country;
import com.norrano.wangou.beando.Province;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.DataCenter;

import java.util.List;

public class AddressAddFragment extends BaseFragment {
	/**
	 * Custom result code; AddressRecordFragment.onActivityResult checks for it and, when it
	 * arrives, sets it as its own activity's result and finishes.
	 */
	public static final int RESULT_ADDRESS_SAVED = 1618;

	EditText nameEdit;
	ImageView clearNameIcon;
	EditText phoneEdit;
	ImageView clearPhoneIcon;
	TextView provinceText;
	TextView cityText;
	TextView countyText;
	EditText streetEdit;
	ImageView clearStreetIcon;
	private Button saveButton;

	/**
	 * Current picker choices; a null city or county means that level is not chosen yet, which
	 * keeps the next level's dialog from opening.
	 */
	private Province selectedProvince;
	private City selectedCity;
	private Country selectedCountry;

	/**
	 * Comes from DataCenter.getInstance(); the managerCallback added to it in onViewCreated is
	 * removed in onDestroy so the manager stops holding this fragment's callback.
	 */
	DataCenter addressManager;

	/**
	 * Each listener object is built once per fragment instance and receives this fragment, so it
	 * can reach the package-visible views and the select and show methods below.
	 */
	private TextWatcher nameWatcher = new AddressAddTextWatcher(this);
	private TextWatcher phoneWatcher = new AddressAddFirstClearWatcher(this);
	private TextWatcher streetWatcher = new AddressAddSecondClearWatcher(this);

	private View.OnClickListener clearNameListener = new AddressAddClearPhoneListener(this);
	private View.OnClickListener clearPhoneListener = new AddressAddClearDetailListener(this);
	private View.OnClickListener clearStreetListener = new AddressAddClearStreetListener(this);

	private View.OnClickListener provinceClickListener = new AddressAddSaveListener(this);
	private View.OnClickListener cityClickListener = new AddressAddCancelListener(this);
	private View.OnClickListener countyClickListener = new AddressAddPickerListener(this);
	private View.OnClickListener saveClickListener = new AddressAddSubmitClickListener(this);

	private Handler.Callback managerCallback = new AddressAddHandler(this);

	public AddressAddFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_address_add, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		addressManager = DataCenter.getInstance();
		addressManager.addCallback(managerCallback);

		nameEdit = (EditText) view.findViewById(R.id.address_add_name_edit);
		nameEdit.addTextChangedListener(nameWatcher);
		phoneEdit = (EditText) view.findViewById(R.id.address_add_phone_edit);
		phoneEdit.addTextChangedListener(phoneWatcher);
		streetEdit = (EditText) view.findViewById(R.id.address_add_street_edit);
		streetEdit.addTextChangedListener(streetWatcher);

		clearNameIcon = (ImageView) view.findViewById(R.id.address_add_clear_name_icon);
		clearNameIcon.setOnClickListener(clearNameListener);
		clearPhoneIcon = (ImageView) view.findViewById(R.id.address_add_clear_phone_icon);
		clearPhoneIcon.setOnClickListener(clearPhoneListener);
		clearStreetIcon = (ImageView) view.findViewById(R.id.address_add_clear_street_icon);
		clearStreetIcon.setOnClickListener(clearStreetListener);

		provinceText = (TextView) view.findViewById(R.id.address_add_province_text);
		provinceText.setOnClickListener(provinceClickListener);
		cityText = (TextView) view.findViewById(R.id.address_add_city_text);
		cityText.setOnClickListener(cityClickListener);
		countyText = (TextView) view.findViewById(R.id.address_add_county_text);
		countyText.setOnClickListener(countyClickListener);

		saveButton = (Button) view.findViewById(R.id.address_add_save_button);
		saveButton.setOnClickListener(saveClickListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		addressManager.removeCallback(managerCallback);
	}

	/**
	 * A new province invalidates the lower levels, so city and county go back to null and their
	 * labels are emptied; otherwise a city from the previous province could stay selected.
	 */
	void selectProvince(Province province) {
		selectedProvince = province;
		selectedCity = null;
		selectedCountry = null;
		provinceText.setText(selectedProvince.getProvinceName());
		cityText.setText(null);
		countyText.setText(null);
	}

	/**
	 * Same rule one level down: a new city drops the chosen county.
	 */
	void selectCity(City city) {
		selectedCity = city;
		selectedCountry = null;
		cityText.setText(selectedCity.getName());
		countyText.setText(null);
	}

	void selectCounty(Country country) {
		selectedCountry = country;
		countyText.setText(selectedCountry.getName());
	}

	/**
	 * Dialog item positions equal the list indexes, so the listener gets the same province list to
	 * map a tapped position back to its Province.
	 */
	final void showProvinceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle("选择省份");

		final List<Province> provinces = AddressVo.getProvince();
		final int size = provinces.size();
		String[] strings = new String[size];
		for (int i = 0; i < size; i++) {
			strings[i] = provinces.get(i).getProvinceName();
		}
		builder.setItems(strings, new AddressProvinceClickListener(this, provinces));

		builder.show();
	}

	final void showCityDialog() {
		// Does nothing until a province is picked, because the cities come from the selected
		// province.
		if (selectedProvince != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setIcon(R.drawable.ic_launcher);
			builder.setTitle("选择城市");

			final List<City> cities = selectedProvince.getCities();
			final int size = cities.size();
			String[] strings = new String[size];
			for (int i = 0; i < size; i++) {
				strings[i] = cities.get(i).getName();
			}
			builder.setItems(strings, new AddressAddCityListener(this, cities));

			builder.show();
		}
	}

	final void showCountyDialog() {
		// After selectProvince or selectCity resets selectedCity, this is a no-op until a city is
		// picked again.
		if (selectedCity != null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setIcon(R.drawable.ic_launcher);
			builder.setTitle("选择地区");

			final List<Country> counties = selectedCity.getCounties();
			final int size = counties.size();
			String[] strings = new String[size];
			for (int i = 0; i < size; i++) {
				strings[i] = counties.get(i).getName();
			}
			// Unlike the province and city dialogs, this listener receives the name array as well
			// as the county list; both share the same indexes.
			builder.setItems(strings, new AddressAddCountryListener(this, strings, counties));

			builder.show();
		}
	}
}
