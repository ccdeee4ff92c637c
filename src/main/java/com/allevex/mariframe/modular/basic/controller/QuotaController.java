/*
 * Serves the quota pages and JSON endpoints: the edit page loads one row as a column map, list
 * filters quotaName with LIKE, and update writes the submitted quota object over a row that
 * already exists.
 */
package com.allevex.mariframe.modular.basic.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.QuotaMapper;
import com.allevex.mariframe.common.persistence.model.Quota;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.util.ToolUtil;

import java.util.Map;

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
@RequestMapping("/quota")
public class QuotaController extends BaseController {
	@Autowired
	private QuotaMapper quotaMapper;

	private String PREFIX = "/basic/quota/";

	/**
	 * 跳转到主页面
	 */
	@RequestMapping("")
	public String index() {
		return PREFIX + "quota.html";
	}

	/**
	 * 跳转到添加
	 */
	@RequestMapping("/quota_add")
	public String quotaAdd() {
		return PREFIX + "quota_add.html";
	}

	/**
	 * 跳转到修改
	 */
	@RequestMapping("/quota_update/{quotaId}")
	public String quotaUpdate(@PathVariable Integer quotaId, Model model) {

		EntityWrapper<Quota> entityWrapper = new EntityWrapper<>();

		// selectMaps returns rows as maps keyed by column, so the template gets a Map under
		// "quota" rather than a Quota entity; the id is expected to match a row, because with none
		// get(0) throws IndexOutOfBoundsException.
		Map map = quotaMapper.selectMaps(entityWrapper.eq("id", quotaId))
				.get(0);
		model.addAttribute("quota", map);
		return PREFIX + "quota_edit.html";
	}

	/**
	 * 获取列表
	 */
	@RequestMapping("/list")
	@ResponseBody
	public Object list(String condition) {
		if (ToolUtil.isEmpty(condition)) {
			return quotaMapper.selectList(null);
		} else {
			EntityWrapper<Quota> quotaEntityWrapper = new EntityWrapper<>();
			// LIKE filter, so a condition that appears anywhere inside quotaName can match.
			quotaEntityWrapper.like("quotaName", condition);
			return quotaMapper.selectList(quotaEntityWrapper);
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
	public Object update(Quota quota) {
		// Both the bound quota and its id are required; either one empty yields REQUEST_NULL.
		if (ToolUtil.isOneEmpty(quota, quota.getId())) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		Quota old = quotaMapper.selectById(quota.getId());
		if (old == null) {
			throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
		}
		// Here the request object itself is saved instead of copying one field onto old, so the
		// fields bound from the form are written to the row; the id taken from old equals the
		// requested id.
		quota.setId(old.getId());
		quota.updateById();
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
