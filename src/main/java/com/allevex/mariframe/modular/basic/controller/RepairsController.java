/*
 * Serves the spare-parts pages and their JSON endpoints. View handlers return template paths under
 * PREFIX, while list, add, delete and update read or write Bsrepairs rows through BsrepairsMapper.
 * The edit page also finds the part's road name by querying RoadMapper on the company and road
 * numbers stored in the part. list narrows its query with DataFilter and then wraps the rows with
 * CompanyRoadWarpper.
 */
package com.allevex.mariframe.modular.basic.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.BussinessLog;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.annotion.UnSubmitted;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.BsrepairsMapper;
import com.allevex.mariframe.common.persistence.dao.RoadMapper;
import com.allevex.mariframe.common.persistence.model.Bsrepairs;
import com.allevex.mariframe.common.persistence.model.Road;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.log.LogObjectHolder;
import com.allevex.mariframe.core.util.ToolUtil;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.CompanyRoadWarpper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/repairs")
public class RepairsController extends BaseController {
	/**
	 * Template folder prefix; every view handler here returns a path built from it.
	 */
	private String PREFIX = "/basic/repairs/";
	@Autowired
	private BsrepairsMapper bsrepairsMapper;
	/**
	 * Used only by repairsUpdate, to find the road name shown on the edit page.
	 */
	@Autowired
	private RoadMapper roadMapper;
	
	@RequestMapping("")
	public String index() {
		return PREFIX + "repairs.html";
	}

	@RequestMapping("/repairs_add")
	public String repairsAdd() {
		return PREFIX + "repairs_add.html";
	}

	@RequestMapping("/repairs_update/{repairsId}")
	public String repairsUpdate(@PathVariable Integer repairsId, Model model) {
		// 根据备件编号查询备件对象
		Bsrepairs bsrepairs = bsrepairsMapper.selectById(repairsId);
		// 备件所属的公司编号
		Integer companyNo = bsrepairs.getCompanyNo();
		// 查询备件所属公路段对象
		Integer roadNo = bsrepairs.getRoadNo();
		
		// A road is matched on both company number and road number, so the same road number under
		// another company is not picked up.
		EntityWrapper<Road> roadEntityWrapper = new EntityWrapper<Road>();
		roadEntityWrapper.eq("companyNo", companyNo).eq("roadNo", roadNo);
		List<Road> roads = roadMapper.selectList(roadEntityWrapper);
		// No matching road gives a null roadName; if several match, the first row returned is
		// used.
		String roadName = roads.isEmpty() ? null : roads.get(0).getRoadName();
		model.addAttribute("roadName", roadName);
		model.addAttribute("bsrepairs", bsrepairs);
		// Stores the loaded record in LogObjectHolder before the edit page is shown.
		LogObjectHolder.me().set(bsrepairs);
		return PREFIX + "repairs_edit.html";
	}

	@RequestMapping("/list")
	@ResponseBody
	public Object list(Integer companyNoSearch,Integer roadNoSearch) {
        // The wrapper starts empty; DataFilter is handed this same object and the query below uses
        // it, so any conditions the filter adds to it limit the rows selected.
        EntityWrapper<Bsrepairs> wrapper = new EntityWrapper<Bsrepairs>();  
        DataFilter dataFilter=new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        dataFilter.getScopeWrapper();
        // Rows come back as maps and pass through CompanyRoadWarpper before being returned as the
        // response body.
        return new CompanyRoadWarpper(bsrepairsMapper.selectMaps(wrapper)).warp();
	}

	@RequestMapping("/add")
	@ResponseBody
	@Permission
	@UnSubmitted
	@BussinessLog(value="新增备品备件",key="id")
	public Object add(Bsrepairs bsrepairs) {
		// Only the bound object itself is checked; its fields are not.
		if (ToolUtil.isOneEmpty(bsrepairs)) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		// The mapper's insert result is returned as the response body.
		return bsrepairsMapper.insert(bsrepairs);
	}

	@RequestMapping("/delete")
	@ResponseBody
	@BussinessLog(value="删除备品备件",key="id")
	@Permission
	@UnSubmitted
	public Object delete(@RequestParam Integer repairsId) {
		if (ToolUtil.isEmpty(repairsId)) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		// Returns the mapper's delete result rather than SUCCESS_TIP.
		return bsrepairsMapper.deleteById(repairsId);
	}

	@RequestMapping("/update")
	@ResponseBody
	@BussinessLog(value="修改备品备件",key="id")
	@Permission
	@UnSubmitted
	public Object update(Bsrepairs bsrepairs) {
		if (ToolUtil.isOneEmpty(bsrepairs, bsrepairs.getId())) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		// An id that names no stored row is rejected with the same REQUEST_NULL error as a missing
		// id.
		Bsrepairs old = bsrepairsMapper.selectById(bsrepairs.getId());
		if (old == null) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		bsrepairs.setId(old.getId());
		// The write goes through the entity's own updateById, not the mapper; SUCCESS_TIP is
		// returned whatever that call reports.
		bsrepairs.updateById();
		return SUCCESS_TIP;
	}

	/**
	 * 获取备品备件详情
	 */
	@RequestMapping("/detail")
	@ResponseBody
	public Object detail() {
		return null;
	}
}
