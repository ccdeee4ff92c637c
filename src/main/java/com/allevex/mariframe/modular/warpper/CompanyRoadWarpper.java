/*
 * Fills companyName and roadName into row maps. The wrapper looks up the pair of company number
 * and road number in a table that it reads from ConstantFactory when it is constructed. The
 * two-element key is matched by element equality. The value list holds the company name at index 0
 * and the road name at index 1.
 */
package com.allevex.mariframe.modular.warpper;

import com.allevex.mariframe.common.constant.factory.ConstantFactory;
import com.allevex.mariframe.core.base.warpper.BaseControllerWarpper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公司与道路的包装
 *
 */
public class CompanyRoadWarpper extends BaseControllerWarpper {

	Map<List<Integer>, List<String>> companyRoadMap;

	public CompanyRoadWarpper(
			List<Map<String, Object>> list) {
		super(list);
		this.companyRoadMap = ConstantFactory.me().getCompanyRoadMap();
	}

	public CompanyRoadWarpper(
			Map<String, Object> map) {
		super(map);
		this.companyRoadMap = ConstantFactory.me().getCompanyRoadMap();
	}

	/**
	 * list.add( companyNo );<br/>
	 * list.add( roadNo );<br/>
	 * map.put("companyName","companyName1");<br/>
	 * map.put("roadName","roadName1");<br/>
	 */
	@Override
	public void warpTheMap(Map<String, Object> map) {
		// 公司编号与道路编号是主键
		List<Integer> list = new ArrayList<Integer>();
		try {
			// A non-Integer value here throws ClassCastException. The catch below handles it the
			// same way as a missing pair.
			list.add(  (Integer) map.get("companyNo") );
			list.add(  (Integer) map.get("roadNo") );
			// When no entry exists, this throws before either name is stored. Only a printed
			// message records the failure.
			map.put("companyName", companyRoadMap.get(list).get( 0 ));
			map.put("roadName", companyRoadMap.get(list).get( 1 ));
		} catch (Exception e) {
			System.out.println("warper公司道路报错");
		}

	}
}
