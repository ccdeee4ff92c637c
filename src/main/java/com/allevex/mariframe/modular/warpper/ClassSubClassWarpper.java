/*
 * Fills deviceClassName and deviceSubClassName into row maps. The wrapper looks up the pair of
 * class number and subclass number in a name table that it takes from ConstantFactory once, when
 * it is built. Each key is a two-element list, matched by element equality. Its value holds the
 * class name at index 0 and the subclass name at index 1.
 */
package com.allevex.mariframe.modular.warpper;

import com.allevex.mariframe.common.constant.factory.ConstantFactory;
import com.allevex.mariframe.core.base.warpper.BaseControllerWarpper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备分类与子类的包装
 *
 */
public class ClassSubClassWarpper extends BaseControllerWarpper {

	Map<List<Integer>, List<String>> classSubClassMap;

	public ClassSubClassWarpper(
			List<Map<String, Object>> list) {
		super(list);
		this.classSubClassMap = ConstantFactory.me().getClassSubClassMap();
	}

	public ClassSubClassWarpper(
			Map<String, Object> map) {
		super(map);
		this.classSubClassMap = ConstantFactory.me().getClassSubClassMap();
	}

	/**
	 * list.add( deviceClassNo );<br/>
	 * list.add( deviceSubClassNo );<br/>
	 * map.put("deviceClassName","deviceClassName1");<br/>
	 * map.put("deviceSubClassName","deviceSubClassName1");<br/>
	 */
	@Override
	public void warpTheMap(
			Map<String, Object> map) {
		// 设备分类与子类是主键
		List list = new ArrayList<>();
		try {
			// The values go in uncast, so they match a key only if they are Integers equal to its
			// elements. A Long 3 does not equal an Integer 3.
			list.add( map.get("deviceClassNo") );
			list.add( map.get("deviceSubClassNo") );
			// If the pair has no entry, get returns null and the next call throws. The catch below
			// only prints a message, so the row keeps no name keys.
			map.put("deviceClassName",classSubClassMap.get(list).get(0));
			map.put("deviceSubClassName",classSubClassMap.get(list).get(1));
		} catch (Exception e) {
			System.out.println("warper系统子系统报错");
		}

	}
}
