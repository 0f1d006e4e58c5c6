package com.norrano.wangou.util;

import com.norrano.wangou.beando.City;
import com.norrano.wangou.beando.Country;
import com.norrano.wangou.beando.Province;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 省市区数据加载类
 * use: 读取随应用发布的 region.xml（类路径资源），每次调用都重新解析，不做缓存
 */
public class RegionXmlLoader {

	private static final String REGION_FILE = "/region.xml";

	/** 全部省份，按文件中的顺序 */
	public static List<Province> loadProvinces() {
		List<Province> provinces = new ArrayList<Province>();
		Document document = read();
		if (document == null) {
			return provinces;
		}
		NodeList nodes = document.getElementsByTagName("Province");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element element = (Element) nodes.item(i);
			Province province = new Province();
			province.setID(element.getAttribute("ID"));
			province.setProvinceName(element.getAttribute("ProvinceName"));
			provinces.add(province);
		}
		return provinces;
	}

	/** 某个省份（按ID）下的城市，每个城市带着它的区县 */
	public static List<City> loadCities(String provinceId) {
		List<City> cities = new ArrayList<City>();
		Document document = read();
		if (document == null) {
			return cities;
		}
		NodeList nodes = document.getElementsByTagName("Province");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element province = (Element) nodes.item(i);
			if (!province.getAttribute("ID").equals(provinceId)) {
				continue;
			}
			for (Element cityElement : children(province, "City")) {
				City city = new City();
				city.setName(cityElement.getAttribute("Name"));
				List<Country> counties = new ArrayList<Country>();
				for (Element countyElement : children(cityElement, "County")) {
					Country county = new Country();
					county.setName(countyElement.getAttribute("Name"));
					counties.add(county);
				}
				city.setCounties(counties);
				cities.add(city);
			}
		}
		return cities;
	}

	private static List<Element> children(Element parent, String tag) {
		List<Element> elements = new ArrayList<Element>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE && tag.equals(node.getNodeName())) {
				elements.add((Element) node);
			}
		}
		return elements;
	}

	private static Document read() {
		InputStream in = RegionXmlLoader.class.getResourceAsStream(REGION_FILE);
		if (in == null) {
			Logger.error(RegionXmlLoader.class, "---找不到省市区数据文件" + REGION_FILE + "---");
			return null;
		}
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
