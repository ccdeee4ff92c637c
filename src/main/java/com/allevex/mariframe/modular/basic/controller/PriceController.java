/*
 * Serves the price pages and JSON endpoints; the edit page also puts the loaded record into the
 * session-scoped LogObjectHolder, list filters priceName with LIKE, and update changes only
 * priceRate on an existing row.
 */
package com.allevex.mariframe.modular.basic.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.PriceMapper;
import com.allevex.mariframe.common.persistence.model.Price;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.log.LogObjectHolder;
import com.allevex.mariframe.core.util.ToolUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 控制器
 *
 */
@Controller
@RequestMapping("/price")
public class PriceController extends BaseController {

	@Autowired
	private PriceMapper priceMapper;

	private String PREFIX = "/basic/price/";

	/**
	 * 跳转到主页面
	 */
	@RequestMapping("")
	public String index() {
		return PREFIX + "price.html";
	}

	/**
	 * 跳转到添加
	 */
	@RequestMapping("/price_add")
	public String priceAdd() {
		return PREFIX + "price_add.html";
	}

	/**
	 * 跳转到修改
	 */
	@RequestMapping("/price_update/{priceId}")
	public String priceUpdate(@PathVariable Integer priceId, Model model) {
		Price price = priceMapper.selectById(priceId);
		model.addAttribute("price", price);
		// Stores the record in the current session's holder, so a later request in the same
		// session can read the pre-edit values through LogObjectHolder.me().get(); opening the
		// next edit page overwrites it.
		LogObjectHolder.me().set(price);
		return PREFIX + "price_edit.html";
	}

	/**
	 * 获取列表
	 */
	@RequestMapping("/list")
	@ResponseBody
	public Object list(String condition) {
		if (ToolUtil.isEmpty(condition)) {
			return priceMapper.selectList(null);
		} else {
			EntityWrapper<Price> priceEntityWrapper = new EntityWrapper<Price>();
			// Uses like rather than an exact match, so a condition that is only part of priceName
			// can still match rows.
			priceEntityWrapper.like("priceName", condition);
			return priceMapper.selectList(priceEntityWrapper);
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
	public Object update(Price price) {
		// REQUEST_NULL is raised when the bound price or its id is empty, and again below when no
		// row has that id.
		if (ToolUtil.isOneEmpty(price, price.getId())) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		Price old = priceMapper.selectById(price.getId());
		if (old == null) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		// Only priceRate is taken from the request: with id 7 and priceRate 1.2, row 7 gets rate
		// 1.2 and all its other stored columns stay unchanged.
		old.setPriceRate(price.getPriceRate());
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
