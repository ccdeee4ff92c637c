/*
 * Serves the road pages and their JSON endpoints. View handlers return template paths under
 * PREFIX, list reads Road rows filtered by DataFilter and wrapped by CompanyRoadWarpper, and
 * update writes an edited Road back after checking that it exists.
 */
package com.allevex.mariframe.modular.basic.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.RoadMapper;
import com.allevex.mariframe.common.persistence.model.Road;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.util.ToolUtil;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.CompanyRoadWarpper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/road")
public class RoadController extends BaseController {
	@Autowired
	private RoadMapper roadMapper;
	private String PREFIX = "/basic/road/";

	@RequestMapping("")
	public String index() {
		return PREFIX + "road.html";
	}

	@RequestMapping("/road_add")
	public String roadAdd() {
		return PREFIX + "road_add.html";
	}

	/**
	 * The company name comes from the URL segment after the underscore and is handed to the view
	 * as is; it is not looked up.
	 */
	@RequestMapping("/road_update/{roadId}_{companyName}")
	public String roadUpdate(@PathVariable Integer roadId,@PathVariable String companyName, Model model) {
		Road road = roadMapper.selectById(roadId);
		model.addAttribute("road", road);
		model.addAttribute("companyName", companyName);
		return PREFIX + "road_edit.html";
	}

	@RequestMapping("/list")
	@ResponseBody
	public Object list(Integer companyNoSearch,Integer roadNoSearch) {
        // As in the spare-parts list, DataFilter gets this same wrapper, so any conditions it adds
        // to it restrict the select below.
        EntityWrapper<Road> wrapper = new EntityWrapper<Road>();  
        DataFilter dataFilter=new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        dataFilter.getScopeWrapper();
        return new CompanyRoadWarpper(roadMapper.selectMaps(wrapper)).warp();
	}

	@RequestMapping("/add")
	@ResponseBody
	@Permission
	public Object add() {
		return SUCCESS_TIP;
	}

	@RequestMapping("/delete")
	@ResponseBody
	@Permission
	public Object delete() {
		return SUCCESS_TIP;
	}

	@RequestMapping("/update")
	@ResponseBody
	@Permission
	public Object update(Road road) {
		// Both the bound road and its id must be non-empty before any lookup.
		if (ToolUtil.isOneEmpty(road, road.getId())) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		// A road id with no stored row fails with REQUEST_NULL before any write.
		Road old = roadMapper.selectById(road.getId());
		if (old == null) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		road.setId(old.getId());
		// Saved through the entity's own updateById; SUCCESS_TIP is returned whatever that call
		// reports.
		road.updateById();
		return SUCCESS_TIP;
	}

	/**
	 * 获取路段详情
	 */
	@RequestMapping("/detail")
	@ResponseBody
	public Object detail() {
		return null;
	}
}
