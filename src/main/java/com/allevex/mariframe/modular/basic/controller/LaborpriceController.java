/*
 * Serves the labor price pages and their JSON endpoints: page routes return template paths built
 * from PREFIX, list queries LaborpriceMapper with an optional exact name filter, and update
 * rewrites only the labor price of a row that already exists.
 */
package com.allevex.mariframe.modular.basic.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.LaborpriceMapper;
import com.allevex.mariframe.common.persistence.model.Laborprice;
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
@RequestMapping("/laborprice")
public class LaborpriceController extends BaseController {
	@Autowired
	private LaborpriceMapper laborpriceMapper;

	/**
	 * Template folder shared by every page route here; index, for example, resolves to
	 * /basic/laborprice/laborprice.html.
	 */
	private String PREFIX = "/basic/laborprice/";

	/**
	 * 跳转到主页面
	 */
	@RequestMapping("")
	public String index() {
		return PREFIX + "laborprice.html";
	}

	/**
	 * 跳转到添加
	 */
	@RequestMapping("/laborprice_add")
	public String laborpriceAdd() {
		return PREFIX + "laborprice_add.html";
	}

	/**
	 * 跳转到修改
	 */
	@RequestMapping("/laborprice_update/{laborpriceId}")
	public String laborpriceUpdate(@PathVariable Integer laborpriceId,
			Model model) {
		// selectById gives null for an unknown id, so the edit template then receives a null
		// laborprice attribute.
		Laborprice laborprice = laborpriceMapper.selectById(laborpriceId);
		model.addAttribute("laborprice", laborprice);
		return PREFIX + "laborprice_edit.html";
	}

	/**
	 * 获取列表
	 */
	@RequestMapping("/list")
	@ResponseBody
	public Object list(String condition) {
		// When ToolUtil.isEmpty treats the condition as empty, every row is returned; any other
		// value must equal laborName exactly, so a partial name such as "weld" finds no row named
		// "welder".
		if (ToolUtil.isEmpty(condition)) {
			return laborpriceMapper.selectList(null);
		} else {
			EntityWrapper<Laborprice> laborpriceEntityWrapper = new EntityWrapper<>();
			laborpriceEntityWrapper.eq("laborName", condition);

			return laborpriceMapper.selectList(laborpriceEntityWrapper);
		}
	}

	/**
	 * 新增
	 */
	@RequestMapping("/add")
	@ResponseBody
	public Object add() {
		return SUCCESS_TIP;
	}

	/**
	 * 删除
	 */
	@RequestMapping("/delete")
	@ResponseBody
	public Object delete() {
		return SUCCESS_TIP;
	}

	/**
	 * 修改
	 */
	@RequestMapping("/update")
	@ResponseBody
	@Permission
	public Object update(Laborprice laborprice) {
		// Both the bound object and its id must be present, otherwise REQUEST_NULL is thrown
		// before any query runs.
		if (ToolUtil.isOneEmpty(laborprice, laborprice.getId())) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		Laborprice old = laborpriceMapper.selectById(laborprice.getId());
		if (old == null) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		// Only laborPrice is copied onto the stored row before updateById, so a request with id 5,
		// laborPrice 30 and a changed laborName sets the price to 30 and leaves the name as
		// stored.
		old.setLaborPrice(laborprice.getLaborPrice());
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
