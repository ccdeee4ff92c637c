/*
 * Serves the material price pages and JSON endpoints: views resolve under PREFIX, list reads
 * MaterialpriceMapper with an optional exact materialName filter, and update changes only the unit
 * price of a row that already exists.
 */
package com.allevex.mariframe.modular.basic.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.MaterialpriceMapper;
import com.allevex.mariframe.common.persistence.model.Materialprice;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.util.ToolUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *  控制器
 */
@Controller
@RequestMapping("/materialprice")
public class MaterialpriceController extends BaseController {
	@Autowired
	private MaterialpriceMapper materialpriceMapper;

	private String PREFIX = "/basic/materialprice/";

	/**
	 * 跳转到主页面
	 */
	@RequestMapping("")
	public String index() {
		return PREFIX + "materialprice.html";
	}

	/**
	 * 跳转到添加
	 */
	@RequestMapping("/materialprice_add")
	public String materialpriceAdd() {
		return PREFIX + "materialprice_add.html";
	}

	/**
	 * 跳转到修改
	 */
	@RequestMapping("/materialprice_update/{materialpriceId}")
	public String materialpriceUpdate(@PathVariable Integer materialpriceId,
			Model model) {
		// An unknown id yields null from selectById, and that null is placed in the model as it
		// is.
		Materialprice materialprice = materialpriceMapper
				.selectById(materialpriceId);
		model.addAttribute("materialprice", materialprice);
		return PREFIX + "materialprice_edit.html";
	}

	/**
	 * 获取列表
	 */
	@RequestMapping("/list")
	@ResponseBody
	public Object list(String condition) {
		// An empty condition lists all rows; otherwise materialName must match the whole text, so
		// "steel" does not match a row named "steel bar".
		if (ToolUtil.isEmpty(condition)) {
			return materialpriceMapper.selectList(null);
		} else {
			EntityWrapper<Materialprice> materialpriceEntityWrapper = new EntityWrapper<>();
			materialpriceEntityWrapper.eq("materialName", condition);

			return materialpriceMapper.selectList(materialpriceEntityWrapper);
		}
	}

	/**
	 * 新增
	 */
	@RequestMapping("/add")
	@ResponseBody
	@Permission
	public Object add() {
		return SUCCESS_TIP;
	}

	/**
	 * 删除
	 */
	@RequestMapping("/delete")
	@ResponseBody
	@Permission
	public Object delete() {
		return SUCCESS_TIP;
	}

	/**
	 * 修改
	 */
	@RequestMapping("/update")
	@ResponseBody
	@Permission
	public Object update(Materialprice materialprice) {
		// Rejects a request whose bound object or id is empty with REQUEST_NULL before touching
		// the database.
		if (ToolUtil.isOneEmpty(materialprice, materialprice.getId())) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		Materialprice old = materialpriceMapper.selectById(materialprice
				.getId());
		// An id with no stored row is reported with the same REQUEST_NULL error as a missing id.
		if (old == null) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		// Writes through the stored row rather than the request object, so only unitPrice changes:
		// sending id 3 with unitPrice 8.5 sets that row's price to 8.5 and keeps its other
		// columns.
		old.setUnitPrice(materialprice.getUnitPrice());
		old.updateById();
		return SUCCESS_TIP;
	}

	/**
	 * 详情
	 */
	@RequestMapping("/detail")
	@ResponseBody
	public Object detail() {
		return null;
	}
}
